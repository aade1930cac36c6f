package com.umeng.api.share2;

public enum Platform {
	SINA, TENC, RENR;
}
