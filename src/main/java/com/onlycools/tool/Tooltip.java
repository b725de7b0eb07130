/*
 * Holds one static Tooltip reference, null until assigned.
 */
package com.onlycools.tool;

public class Tooltip {
	public static Tooltip tooltip;
}
