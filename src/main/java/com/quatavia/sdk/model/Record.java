package com.quatavia.sdk.model;

import java.io.Serializable;

public final class Record implements Serializable{
	public String name;
	public int index;
	public int priority;
}
