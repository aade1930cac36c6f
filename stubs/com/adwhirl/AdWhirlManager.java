/*
 * Stand-in for the AdWhirl manager: keeps how long a fetched ad configuration stays valid.
 */
package com.adwhirl;

public class AdWhirlManager {
	public static long configExpireTimeout = 30 * 60 * 1000;

	public static void setConfigExpireTimeout(long timeout) {
		configExpireTimeout = timeout;
	}
}
