/*
 * Packs an entLoginAccount and entUserPwd pair into a signed request, putting both into params
 * before setSign is called.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class EntLoginReqBean extends BaseReqEntity {
	private String entLoginAccount;
	private String entUserPwd;

	/**
	 * The two String arguments are account first and password second; passing them the other way
	 * round still compiles.
	 */
	public EntLoginReqBean(String entLoginAccount, String entUserPwd) {
		this.entLoginAccount = entLoginAccount;
		this.entUserPwd = entUserPwd;

		params.put("entLoginAccount", entLoginAccount);
		params.put("entUserPwd", entUserPwd);
		setSign();
	}

	public String getEntLoginAccount() {
		return entLoginAccount;
	}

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
