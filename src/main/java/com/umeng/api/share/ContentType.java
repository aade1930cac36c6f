/*
 * Kinds of content a share can carry, with UNKNOW as the starting value held in ShareState.
 */
package com.umeng.api.share;

public enum ContentType {
	TEXT, PICTURE, UNKNOW;
}
