/*
 * Static entry points that share text, or text with image bytes, to the RENR, SINA and TENC
 * platforms, and that start each platform's authorization. Every public call first writes fields
 * of the static ShareState, so two calls made close together overwrite each other's platform and
 * context. The app key comes from manifest meta-data under UMENG_APPKEY and the dev state from a
 * string resource. When either is missing, a toast is shown and ShareException is thrown. SINA
 * posts are dropped as repeated using the last text and time stored in the SNS preferences.
 */
package com.umeng.api.sns;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.umeng.api.exception.ShareException;
import com.umeng.api.share.ContentType;
import com.umeng.api.share.ShareApi;
import com.umeng.api.share.ShareState;
import com.umeng.api.share.ShareUtils;
import com.umeng.api.activity.OauthActivity;

import java.util.Map;

public final class ShareHelper {
	/**
	 * One listener per platform, replaced by each oauth or rebind call for that platform; a null
	 * listener is rejected before any field changes.
	 */
	public static RequestListener sinaCallback;
	public static RequestListener tencCallback;
	public static RequestListener renrCallback;
	/**
	 * The most recent share popup; each showSharePopup call replaces it.
	 */
	static PopupWindow popupWindow;
	static String authResult;
	static String renrButtonId;
	static String sinaButtonId;
	static String tencButtonId;
	private static String renrLabelRes;
	private static String sinaLabelRes;
	private static String tencLabelRes;
	private static String schemeKey;
	private static String animationStyle;
	static {
		renrButtonId = "btnToRenR";
		sinaButtonId = "btnToSina";
		tencButtonId = "btnToTenc";
		renrLabelRes = "umeng_share_renr";
		sinaLabelRes = "umeng_share_sina";
		tencLabelRes = "umeng_share_tenc";
		schemeKey = "schema";
		animationStyle = "InfoPopAnimation";
	}
	private static String layoutName;
	
	private static String appKeyName;
	
	private static String devStateName;
	static String noNetworkRes;
	static String linkServerRes;
	static String oauthFailedRes;
	static String oauthSucceededRes;

	static {
		layoutName = "umeng_share_shareto";
		appKeyName = "UMENG_APPKEY";
		devStateName = "umeng_share_dev_state";
		noNetworkRes = "umeng_share_snsservice_noNetwork";
		linkServerRes = "umeng_share_snsservice_linkServer";
		oauthFailedRes = "umeng_share_snsservice_oauthFailed";
		oauthSucceededRes = "umeng_share_snsservice_oauthSuccessed";
	}
	static Handler handler = new ShareHandler();
	public static ShareStatus updateStatus(Context context, String pUid, Platform platform, String text) throws ShareException {
		String result = null;
		ShareState.platform = platform;
		ShareState.appContext = context;
		ShareState.enabledFlag = getStringResource(context, devStateName);
		// Both lookups can throw ShareException before any request is sent, with
		// ShareState.platform and appContext already changed.
		String dummyKey = getAppKey(context, appKeyName);
		if (platform == Platform.RENR) {
			result = ShareApi.sendUpdate("http://sns.whalecloud.com/renr/update?uid=" + pUid, text, dummyKey, "renr");
		}
		else if (platform == Platform.SINA) {
			// The time is read once and used both for the repeat check and as the stored
			// timestamp, so the two agree.
			long currentTime = System.currentTimeMillis();
			if (isRepeatedSinaStatus(context, text, currentTime)) {
				// No request is made; the literal "repeated" goes to ShareUtils.parseStatus like a
				// server reply.
				result = "repeated";
			}
			else {
				result = ShareApi.sendUpdate("http://sns.whalecloud.com/sina/update?uid=" + pUid, text, dummyKey, "sina");
				// Only a reply equal to "updated", ignoring case, is remembered, so a post that
				// did not succeed can be retried at once with the same text.
				if (result.equalsIgnoreCase("updated")) {
					saveLastSinaStatus(context, text, currentTime);
				}
			}
		}
		else if (platform == Platform.TENC) {
			result = ShareApi.sendUpdate("http://sns.whalecloud.com/tenc/update?uid=" + pUid, text, dummyKey, "tenc");
		}
		
		// A platform other than the three leaves result null for parseStatus.
		return ShareUtils.parseStatus(result);
	}
	
	/**
	 * Same flow as updateStatus, but byteArray is sent with the text through sendUpload. The SINA
	 * repeat check looks at the text only, so a new image with the same text inside the window
	 * still counts as repeated.
	 */
	public static ShareStatus uploadStatus(Context context, String pUid, Platform platform, String text, byte[] byteArray) throws ShareException {
		String result = null;
		ShareState.platform = platform;
		ShareState.appContext = context;
		ShareState.enabledFlag = getStringResource(context, devStateName);
		String dummyKey = getAppKey(context, appKeyName);
		if (platform == Platform.RENR) {
			result = ShareApi.sendUpload("http://sns.whalecloud.com/renr/upload?uid=" + pUid, text, byteArray, dummyKey, "renr");
		}
		else if (platform == Platform.SINA) {
			long currentTime = System.currentTimeMillis();
			if (isRepeatedSinaStatus(context, text, currentTime)) {
				result = "repeated";
			}
			else {
				result = ShareApi.sendUpload("http://sns.whalecloud.com/sina/upload?uid=" + pUid, text, byteArray, dummyKey, "sina");
				if (result.equalsIgnoreCase("updated")) {
					saveLastSinaStatus(context, text, currentTime);
				}
			}
		}
		else if (platform == Platform.TENC) {
			result = ShareApi.sendUpload("http://sns.whalecloud.com/tenc/upload?uid=" + pUid, text, byteArray, dummyKey, "tenc");
		}
		
		return ShareUtils.parseStatus(result);
	}
	/**
	 * Turns any lookup failure into a toast plus a ShareException that carries the caught
	 * exception's message and its cause.
	 */
	private static String getStringResource(Context context, String resId) throws ShareException {
		try {
			Resources res = context.getResources();
			return res.getString(ShareUtils.getResourceId(context, "string", resId));
		}
		catch (Exception e) {
			Toast t = Toast.makeText(context, "resource not found, " + e.getMessage(), Toast.LENGTH_SHORT);
			t.setGravity(Gravity.CENTER, 0, 150);
			t.show();
			throw new ShareException(e.getMessage(), e.getCause());
		}
	}
	/**
	 * Hides the button when the string resource holds "close" in any letter case; any other value
	 * leaves it as inflated.
	 */
	private static void hideIfClose(Context context, RelativeLayout button, int id) throws ShareException {
		String status;
		try {
			status = context.getResources().getString(id);
			if (status.equalsIgnoreCase("close")) {
				button.setVisibility(View.GONE);
			}
		}
		catch (Resources.NotFoundException e) {
			Log.e("UmengShare Exception", "resource of shareto destination not found");
			throw new ShareException(e.getMessage(), e.getCause());
		}
	}
	/**
	 * Same steps as oauthRenren; only the message used for a null listener differs.
	 */
	public static void rebindRenren(Context context, RequestListener listener) throws ShareException {
		if (listener == null) {
			Log.e("UMengShare Exception", "reBindingRenRenCount, callback listener can not be null");
			Toast t = Toast.makeText(context, "reBindingRenRenCount, callback listener can not be null", Toast.LENGTH_SHORT);
			t.setGravity(Gravity.CENTER, 0, 150);
			t.show();
			throw new ShareException("reBindingRenRenCount, callback listener can not be null");
		}
		renrCallback = listener;
		ShareState.shareTitle = getImei(context);
		ShareState.dummyKey = getAppKey(context, appKeyName);
		ShareState.enabledFlag = getStringResource(context, devStateName);
		ShareState.platform = Platform.RENR;
		Intent oauthIntent = new Intent(context, OauthActivity.class);
		context.startActivity(oauthIntent);
	}
	/**
	 * Called only after a successful SINA post; these two keys are what isRepeatedSinaStatus reads
	 * back.
	 */
	private static void saveLastSinaStatus(Context context, String status, long currentTime) {
		SharedPreferences preferences = context.getSharedPreferences("SNS", Context.MODE_PRIVATE);
		preferences.edit().putString("sina_last_status", status).commit();
		preferences.edit().putLong("sina_last_update_timestamp", currentTime).commit();
	}
	public static void showSharePopup(Context context, Map commons) throws ShareException {
		ShareState.shareLink = "";
		ShareState.contentType = ContentType.TEXT;
		ShareState.sending = true;
		ShareState.shareTitle = getImei(context);
		SharedPreferences preferences = context.getSharedPreferences("SNS", Context.MODE_PRIVATE);
		preferences.edit().putString("imei", ShareState.shareTitle).commit();
		ShareState.dummyKey = getAppKey(context, appKeyName);
		ShareState.enabledFlag = getStringResource(context, devStateName);
		ShareState.shareContent = "";
		ShareState.appContext = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		LinearLayout contentView = (LinearLayout) inflater.inflate(ShareUtils.getResourceId(context, "layout", layoutName), null);
		final RelativeLayout btnToRenR = (RelativeLayout) contentView.findViewById(ShareUtils.getResourceId(context, "id", renrButtonId));
		final RelativeLayout btnToSina = (RelativeLayout) contentView.findViewById(ShareUtils.getResourceId(context, "id", sinaButtonId));
		final RelativeLayout btnToTenc = (RelativeLayout) contentView.findViewById(ShareUtils.getResourceId(context, "id", tencButtonId));
		popupWindow = new PopupWindow(contentView, LinearLayout .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// PopupWindow reacts to outside touches and Back only when it has a background, so an
		// empty BitmapDrawable is set along with focusability.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setAnimationStyle(ShareUtils.getResourceId(context, "style", animationStyle));
		// The TENC button serves only as the anchor whose window token is used; the popup itself
		// is centred on screen.
		popupWindow.showAtLocation(btnToTenc, Gravity.CENTER, 0, 0);
		btnToRenR.setOnClickListener(new ShareClickListener(context));
		btnToSina.setOnClickListener(new ShareClickListener(context));
		btnToTenc.setOnClickListener(new ShareClickListener(context));
		// These checks run after the popup is already showing, so a missing label resource throws
		// ShareException with the popup on screen and the binding task not started.
		hideIfClose(context, btnToRenR, ShareUtils.getResourceId(context, "string", renrLabelRes));
		hideIfClose(context, btnToSina, ShareUtils.getResourceId(context, "string", sinaLabelRes));
		hideIfClose(context,btnToTenc, ShareUtils.getResourceId(context, "string", tencLabelRes));
		// The task runs on its own thread, so showSharePopup returns without waiting for it.
		new Thread(new BindingMessagesTask(commons, context)).start();
	}
	private static String getAppKey(Context context, String keyName) throws ShareException {
		return (String) getMetaValue(context, keyName);
	}
	// A Sina status counts as repeated when it equals the last one sent within the past 30 minutes
	private static boolean isRepeatedSinaStatus(Context context, String status, long newTime) {
		// With no stored timestamp the default is newTime, so the difference is 0 and the text
		// check decides. With no stored text the comparison is against "", and an empty status is
		// never repeated.
		boolean isRepeated = false;
		SharedPreferences preferences = context.getSharedPreferences("SNS", Context.MODE_PRIVATE);
		long lastUpdatetime = preferences.getLong("sina_last_update_timestamp", newTime);
		Log.i("UMengShare", "lastUpdatetime: " + lastUpdatetime);
		Log.i("UMengShare", "currentTime: " + newTime);
		// Example: last SINA post at 1,000,000 ms and a new one at 2,500,000 ms gives a difference
		// of 1,500,000, which is within 1,800,000, so the text is compared. At 2,800,001 ms the
		// difference is 1,800,001 and the post goes through.
		if (newTime - lastUpdatetime > 1800000)
			isRepeated = false;
		else {
			String lastStatus = preferences.getString("sina_last_status", "");
			Log.i("UMengShare", "lastStatus: " + lastStatus);
			Log.i("UMengShare", "newStatus: " + status);
			// The comparison ignores case, so text differing only in letter case counts as
			// repeated.
			if (status.length() > 0 && status.equalsIgnoreCase(lastStatus)) {
				isRepeated = true;
				Log.i("UMengShare", "repeated!");
			}
			else
				isRepeated = false;
		}
		return isRepeated;
	}
	private static Object getMetaValue(Context context, String keyName) throws ShareException {
		// The initial 0 is either overwritten or followed by a throw. An absent key yields null,
		// while a missing meta-data bundle or a failed package lookup ends in the toast and
		// ShareException.
		Object keyVal = 0;
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			keyVal = appInfo.metaData.get(keyName);
		}
		catch (Exception e) {
			e.printStackTrace();
			Toast t = Toast.makeText(context, "UMENG_APPKEY not found in AndroidMainfest.xml" + e.getMessage(), Toast.LENGTH_SHORT);
			t.setGravity(Gravity.CENTER, 0, 150);
			t.show();
			throw new ShareException("UMENG_APPKEY not found in the AndroidMainfest.xml");
		}
		return keyVal;
	}
	public static void oauthRenren(Context context, RequestListener listener) throws ShareException {
		if (listener == null) {
			Log.e("UMengShare Exception", "listener can not be null");
			Toast t = Toast.makeText(context, "oauthRenren, callback listener can not be null", Toast.LENGTH_SHORT);
			t.setGravity(Gravity.CENTER, 0, 150);
			t.show();
			throw new ShareException("oauthRenren, callback listener can not be null");
		}
		// The intent carries no extras; the platform is recorded only in ShareState.
		renrCallback = listener;
		ShareState.shareTitle = getImei(context);
		ShareState.dummyKey = getAppKey(context, appKeyName);
		ShareState.enabledFlag = getStringResource(context, devStateName);
		ShareState.platform = Platform.RENR;
		Intent oauthRenrenIntent = new Intent(context, OauthActivity.class);
		context.startActivity(oauthRenrenIntent);
	}
	/**
	 * Same as oauthRenren but for SINA, storing the listener as sinaCallback.
	 */
	public static void oauthSina(Context context, RequestListener listener) throws ShareException {
		if (listener == null) {
			Log.e("UMengShare Exception", "listener can not be null");
			Toast t = Toast.makeText(context, "oauthSina, callback listener can not be null", Toast.LENGTH_SHORT);
			t.setGravity(Gravity.CENTER, 0, 150);
			t.show();
			throw new ShareException("oauthSina, callback listener can not be null");
		}
		sinaCallback = listener;
		ShareState.shareTitle = getImei(context);
		ShareState.dummyKey = getAppKey(context, appKeyName);
		ShareState.enabledFlag = getStringResource(context, devStateName);
		ShareState.platform = Platform.SINA;
		Intent oauthSinaIntent = new Intent(context, OauthActivity.class);
		context.startActivity(oauthSinaIntent);
	}
	/**
	 * Unlike the other two, this authorizes in a browser through ACTION_VIEW rather than
	 * OauthActivity, and it also sets appContext.
	 */
	public static void oauthTenc(Context context, RequestListener listener) throws ShareException {
		if (listener == null) {
			Log.e("UMengShare Exception", "listener can not be null");
			Toast t = Toast.makeText(context, "oauthTenc, callback listener can not be null", Toast.LENGTH_SHORT);
			t.setGravity(Gravity.CENTER, 0, 150);
			t.show();
			throw new ShareException("oauthTenc, callback listener can not be null");
		}
		tencCallback = listener;
		ShareState.shareTitle = getImei(context);
		ShareState.dummyKey = getAppKey(context, appKeyName);
		ShareState.enabledFlag = getStringResource(context, devStateName);
		ShareState.platform = Platform.TENC;
		ShareState.appContext = context;
		// The query carries the device id, the app key and a schema parameter whose value is
		// "schema" followed by the app key.
		Intent oauthTencIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://sns.whalecloud.com/tenc/oauth?imei=" + ShareState.shareTitle + 
				"&appkey=" + ShareState.dummyKey + "&" + schemeKey + "=" + schemeKey + ShareState.dummyKey + "&version=1.1.1.255"));
		context.startActivity(oauthTencIntent);
	}
	// After a short wait on a worker thread, has the handler dismiss the popup, then posts the message to it
	static void sendDelayedMessage(int messageType) {
		new Thread(new DismissTask(messageType)).start();
	}
	/**
	 * Returns TelephonyManager.getDeviceId; the share and auth calls store it as
	 * ShareState.shareTitle.
	 */
	private static String getImei(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}
}
