/*
 * Its constructor does nothing except call setSign; no keys are added to params.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class MeReqBean extends BaseReqEntity {
	
	public MeReqBean(String sign) {

		setSign();
	}
}
