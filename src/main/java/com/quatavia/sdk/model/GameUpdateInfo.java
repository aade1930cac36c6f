/*
 * Holds an update's URL, policy number and version code as public fields, Serializable so Java
 * serialization can write it out and read it back.
 */
package com.quatavia.sdk.model;

import java.io.Serializable;

public final class GameUpdateInfo implements Serializable{
	public String url;
	public int updatePolicy;
	public int versionCode;
}
