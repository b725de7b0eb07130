package com.sms;

/**
 * The outcome of the last payment, where the game reads it: paid or not, and the number given.
 */
public class sms {
	public boolean paid;
	public int number;

	public void smsOK(int number) {
		paid = true;
		this.number = number;
	}

	public void smsCancel(int number) {
		paid = false;
		this.number = number;
	}
}
