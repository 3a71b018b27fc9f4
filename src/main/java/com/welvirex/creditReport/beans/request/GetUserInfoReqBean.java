/*
 * Adds no entries to params; the constructor only calls setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class GetUserInfoReqBean extends BaseReqEntity {

	public GetUserInfoReqBean(String sign) {
		setSign();
	}
}
