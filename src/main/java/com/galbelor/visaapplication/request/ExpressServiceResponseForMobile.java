/*
 * Express service of a visa type as the mobile application shows it, in one language.
 */
package com.galbelor.visaapplication.request;

public class ExpressServiceResponseForMobile {

	private Long id;

	private String name;

	private String notice;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

}
