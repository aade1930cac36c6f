package com.quatavia.sdk.model;

public final class ServerConfig {
	private String host;
	private String path;
	private String user;
	private String password;
	public final String getHost() {
		return host;
	}
	public final void setHost(String host) {
		this.host = host;
	}
	public final String getPath() {
		return path;
	}
	public final void setPath(String path) {
		this.path = path;
	}
	public final String getPassword() {
		return password;
	}
	public final void setUser(String user) {
		this.user = user;
	}
	public final void setPassword(String password) {
		this.password = password;
	}
	
}
