/*
 * Checked exception that carries a numeric error code along with its message. The code is 5000
 * unless the two-argument constructor supplies another.
 */
package com.umeng.api.exception;

public final class ShareException extends Exception {
	protected int errorCode;
	private String message;
	{
		// The instance initialiser runs before each constructor body, so only the (code, msg)
		// constructor replaces this default.
		errorCode = 5000;
		message = "";
	}
	 public ShareException(int code,String msg) {
		 super(msg);
		 this.errorCode = code;
		 this.message = msg;
	 }
	public ShareException(String msg) {
		 super(msg);
		 this.message = msg;
	}
	      
	 public ShareException(String msg, Throwable cause) {
		 super(msg, cause);
		 this.message = msg;
	}
	
	 public final int getErrorCode(){
		return errorCode;
	}
	
	public final String getMessage() {
		return message;
	}
}
