/*
 * Stores subsId in the field and under the key subsId in params, then calls setSign to sign the
 * request.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class DeleteSubReqBean extends BaseReqEntity {
	private String subsId;

	public DeleteSubReqBean(String subsId) {
		this.subsId = subsId;
		
		params.put("subsId", subsId);
		setSign();
	}

	public String getSubsId() {
		return subsId;
	}

	public void setSubsId(String subsId) {
		this.subsId = subsId;
	}

}
