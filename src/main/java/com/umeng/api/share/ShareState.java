/*
 * Process-wide mutable share settings held in static fields for the share classes; contentType
 * starts as UNKNOW, shareLink as an empty string and sending as false.
 */
package com.umeng.api.share;

import android.content.Context;

import com.umeng.api.sns.Platform;

public final class ShareState {
	public static Context appContext;
	public static ContentType contentType = ContentType.UNKNOW;
	public static String dummyKey = "fake_key";
	public static String enabledFlag = "true";
	public static byte[] imageBytes;
	public static Platform platform;
	public static String shareContent;
	public static String shareLink = "";
	public static String shareTitle;
	public static boolean sending = false;
}
