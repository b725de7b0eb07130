package com.myapp.sdkproxy;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SDK proxy, which can't be had here: it keeps each event it gets, its name and
 * then its values, in events, and prints it.
 */
public class SdkProxy {
	public static final List<String> events = new ArrayList<String>();
	public static Activity activity;

	public static void init(Activity a) {
		activity = a;
	}

	public static void onEvent(String name, Map<String, String> values) {
		String event = name + " " + values;
		events.add(event);
		System.out.println("SdkProxy " + event);
	}
}
