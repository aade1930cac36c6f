/*
 * Three platform constants that select preference keys, auth endpoints and handler message codes
 * across the share flow.
 */
package com.umeng.api.sns;

public enum Platform {
	SINA, TENC, RENR;
}
