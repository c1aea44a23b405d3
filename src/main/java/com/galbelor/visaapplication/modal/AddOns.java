/*
 * Add-on as the API shows it: id, name and price.
 */
package com.galbelor.visaapplication.modal;

public class AddOns {

	private Long id;

	private String name;

	private Long price;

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

	public Long getPrice() {
		return price;
	}

	public void setPrice(Long price) {
		this.price = price;
	}

}
