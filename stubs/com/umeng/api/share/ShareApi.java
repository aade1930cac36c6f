/*
 * Stand-in for the weibo service client of the share library (com.umeng.api); only the members the
 * sns classes call. It speaks HTTP to the URLs it is handed, through HttpURLConnection, so the
 * JVM's http.proxyHost/http.proxyPort settings reach it too. Requests run on a worker thread, as
 * Android refuses network use on the main thread; toasts go to the main thread.
 */
package com.umeng.api.share;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.widget.Toast;

import com.umeng.api.exception.ShareException;
import com.umeng.api.sns.Platform;
import com.umeng.api.sns.ShareHelper;
import com.umeng.api.sns.ShareStatus;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

public final class ShareApi {
	// Posts a status; answers the service's word for the outcome ("updated", "repeated", ...)
	public static String sendUpdate(String url, String text, String appKey, String platform) throws ShareException {
		return post(url, "status=" + encode(text) + "&appkey=" + encode(appKey) + "&platform=" + platform);
	}

	public static String sendUpload(String url, String text, byte[] image, String appKey, String platform) throws ShareException {
		return post(url, "status=" + encode(text) + "&appkey=" + encode(appKey) + "&platform=" + platform
				+ "&pic=" + encode(Base64.encodeToString(image, Base64.NO_WRAP)));
	}

	// The message templates the service keeps for this app; "" when it cannot be reached
	public static String fetchDefaultMessages(String imei, String appKey, String url) {
		try {
			return post(url, "imei=" + encode(imei) + "&appkey=" + encode(appKey));
		} catch (ShareException e) {
			e.printStackTrace();
			return "";
		}
	}

	// The uid the service has bound to this device for the platform, "" when there is none
	public static String requestAuthInfo(String imei, String appKey, String content, String url, Platform platform) throws ShareException {
		String answer = post(url, "imei=" + encode(imei) + "&appkey=" + encode(appKey) + "&content=" + encode(content));
		try {
			return answer.trim().length() == 0 ? "" : new JSONObject(answer).optString("uid");
		} catch (Exception e) {
			throw new ShareException("bad answer from " + url, e);
		}
	}

	// Sends the platform's default message with the bound uid in the background and toasts the outcome
	public static void startSharing(final Context context) {
		final Platform platform = ShareState.platform;
		new Thread() {
			public void run() {
				String name = platform.name().toLowerCase();
				android.content.SharedPreferences preferences = context.getSharedPreferences("SNS", Context.MODE_PRIVATE);
				String uid = preferences.getString(name + "_uid", "");
				String text = preferences.getString(name + "_default_msg", ShareState.shareContent);
				try {
					ShareStatus status = ShareHelper.updateStatus(context, uid, platform, text);
					toast(context, statusString(status));
				} catch (ShareException e) {
					handleException(e);
				}
			}
		}.start();
	}

	public static void handleException(ShareException e) {
		toast(ShareState.appContext, "umeng_share_update_networkUnavailable");
	}

	private static String statusString(ShareStatus status) {
		switch (status) {
		case UPDATED: return "umeng_share_update_updated";
		case REPEATED: return "umeng_share_update_repeated";
		case FILE_TO_LARGE: return "umeng_share_update_fileToLarge";
		case SEND_TIME_EXTENDS_LIMIT: case UPDATE_STATUS_TOFREQUENT: return "umeng_share_update_extendsSendLimit";
		default: return "umeng_share_update_networkUnavailable";
		}
	}

	private static void toast(final Context context, final String name) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Toast t = Toast.makeText(context, ShareUtils.getResourceString(context, name), Toast.LENGTH_LONG);
				t.setGravity(Gravity.CENTER, 0, 150);
				t.show();
			}
		});
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String post(final String url, final String form) throws ShareException {
		FutureTask<String> task = new FutureTask<String>(new Callable<String>() {
			public String call() throws Exception {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				try {
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(10000);
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = connection.getOutputStream();
					out.write(form.getBytes("UTF-8"));
					out.close();
					int code = connection.getResponseCode();
					if (code != HttpURLConnection.HTTP_OK)
						throw new ShareException(code, "HTTP " + code + " from " + url);
					InputStream in = connection.getInputStream();
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					for (int n; (n = in.read(buffer)) > 0;)
						bytes.write(buffer, 0, n);
					in.close();
					return bytes.toString("UTF-8");
				} finally {
					connection.disconnect();
				}
			}
		});
		new Thread(task).start();
		try {
			return task.get();
		} catch (java.util.concurrent.ExecutionException e) {
			Throwable cause = e.getCause();
			throw cause instanceof ShareException ? (ShareException) cause : new ShareException(String.valueOf(cause), cause);
		} catch (InterruptedException e) {
			throw new ShareException("interrupted", e);
		}
	}
}
