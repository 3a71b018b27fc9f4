/*
 * A no-argument request whose constructor calls setSign and adds no parameters.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class HotSearchReqBean extends BaseReqEntity {

	public HotSearchReqBean() {
		setSign();
	}
}
