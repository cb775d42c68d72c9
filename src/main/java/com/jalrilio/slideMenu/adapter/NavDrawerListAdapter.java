package com.jalrilio.slideMenu.adapter;

public class NavDrawerListAdapter {
	public static boolean isProMode = false;
}
