/*
 * Runnable for a worker thread that waits 200 ms, posts a dismiss of the shared popup to
 * ShareHelper's handler, then sends that handler the given message code.
 */
package com.umeng.api.sns;

final class DismissTask implements Runnable {
	private final int messageWhat;

	DismissTask(int messageWhat) {
		this.messageWhat = messageWhat;
	}
	
	public final void run() {
		try {
			Thread.sleep(200L);
			ShareHelper.handler.post(new Runnable() { public void run() { ShareHelper.popupWindow.dismiss(); } });
			Thread.sleep(10L);
			ShareHelper.handler.sendEmptyMessage(messageWhat);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
