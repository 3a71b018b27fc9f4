/*
 * Builds a signed request from the keys entLoginAccount and entUserPwd, both added to params
 * before setSign is called.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class EntModifyPassReqBean extends BaseReqEntity {
	private String entLoginAccount;
	private String entUserPwd;

	public EntModifyPassReqBean(String entLoginAccount, String entUserPwd) {
		this.entLoginAccount = entLoginAccount;
		this.entUserPwd = entUserPwd;

		params.put("entLoginAccount", entLoginAccount);
		params.put("entUserPwd", entUserPwd);
		setSign();
	}

	public String getEntLoginAccount() {
		return entLoginAccount;
	}

	/**
	 * Setters change the fields only; the values already put in params stay as given to the
	 * constructor.
	 */
	public void setEntLoginAccount(String entLoginAccount) {
		this.entLoginAccount = entLoginAccount;
	}

	public String getEntUserPwd() {
		return entUserPwd;
	}

	public void setEntUserPwd(String entUserPwd) {
		this.entUserPwd = entUserPwd;
	}

}
