/*
 * Plain holder for server connection settings (host, path, user, password) and the subject and
 * body text for email and SMS messages. Every field is private and reached only through these
 * accessors. user and smsBody have setters but no getters here, so code outside this class can
 * write them but cannot read them back.
 */
package com.quatavia.sdk.model;

public final class ServerConfig {
	private String host;
	private String path;
	private String user;
	private String password;
	private String emailSubject;
	private String emailBody;
	private String smsSubject;
	private String smsBody;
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
	public final String getEmailSubject() {
		return emailSubject;
	}
	public final void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}
	public final String getEmailBody() {
		return emailBody;
	}
	public final void setEmailBody(String emailBody) {
		this.emailBody = emailBody;
	}
	public final String getSmsSubject() {
		return smsSubject;
	}
	public final void setSmsSubject(String smsSubject) {
		this.smsSubject = smsSubject;
	}
	public final void setSmsBody(String smsBody) {
		this.smsBody = smsBody;
	}
	
}
