/*
 * Provides an IOException whose own cause field is returned by getCause ahead of the inherited
 * cause, and is printed after the stack trace when the runtime lacks getStackTrace.
 */
package org.a.a.a;

import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;

public final class a extends IOException {

	private Throwable a;

	@Override
	public Throwable getCause() {
			return this.a != null ? this.a : super.getCause();
	}

	@Override
	public void printStackTrace() {
	  this.printStackTrace(System.err);
	}

	@Override
	public void printStackTrace(PrintStream s) {
		try {
		    // If this lookup succeeds, the standard printer is used, which already prints
		    // getCause; otherwise the cause is appended by hand.
		    super.getClass().getMethod("getStackTrace");
		    super.printStackTrace(s);
		} catch (Exception e) {
		    super.printStackTrace(s);
		    if (this.a != null) {
		        s.print("Caused by: ");
		        this.a.printStackTrace(s);
		    }
		}
	}

	@Override
	public void printStackTrace(PrintWriter s) {
		try {
		    super.getClass().getMethod("getStackTrace");
		    super.printStackTrace(s);
		} catch (Exception e) {
		    super.printStackTrace(s);
		    if (this.a != null) {
		        s.print("Caused by: ");
		        this.a.printStackTrace(s);
		    }
		}
	}
}
