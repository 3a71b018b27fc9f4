/*
 * Wraps an emailId as the only entry this class adds to params, then signs the request with
 * setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class DeleteEmailReqBean extends BaseReqEntity {
	private String emailId;

	public DeleteEmailReqBean(String emailId) {
		this.emailId = emailId;

		params.put("emailId", emailId);
		setSign();
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

}
