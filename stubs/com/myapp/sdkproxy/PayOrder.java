package com.myapp.sdkproxy;

/**
 * Stand-in for the SDK proxy's order, which can't be had here: the pay code, the item's name,
 * the amount, the order number and a description.
 */
public class PayOrder {
	private final String code;
	private final String name;
	private final int amount;
	private final String id;
	private final String desc;

	public PayOrder(String code, String name, int amount, String id, String desc) {
		this.code = code;
		this.name = name;
		this.amount = amount;
		this.id = id;
		this.desc = desc;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public int getAmount() {
		return amount;
	}

	public String getId() {
		return id;
	}

	public String getDesc() {
		return desc;
	}
}
