/*
 * Stand-in for the AdWhirl targeting settings: keeps the values the app sets for ad requests.
 */
package com.adwhirl;

public class AdWhirlTargeting {
	public enum Gender { UNKNOWN, MALE, FEMALE }

	static int age;
	static Gender gender = Gender.UNKNOWN;
	static String keywords;
	static String postalCode;
	static boolean testMode;

	public static void setAge(int value) {
		age = value;
	}

	public static void setGender(Gender value) {
		gender = value;
	}

	public static void setKeywords(String value) {
		keywords = value;
	}

	public static void setPostalCode(String value) {
		postalCode = value;
	}

	public static void setTestMode(boolean value) {
		testMode = value;
	}
}
