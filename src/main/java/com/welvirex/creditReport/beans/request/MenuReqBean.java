/*
 * Takes no arguments, adds no keys to params, and just calls setSign.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class MenuReqBean extends BaseReqEntity {

	public MenuReqBean() {

		setSign();
	}
}
