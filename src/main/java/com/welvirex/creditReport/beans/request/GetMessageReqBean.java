/*
 * Wraps a mobile value under the key mobile in params and then calls setSign to sign the request.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class GetMessageReqBean extends BaseReqEntity {
	private String mobile;

	public GetMessageReqBean(String mobile) {
		this.mobile = mobile;

		params.put("mobile", mobile);
		setSign();
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
