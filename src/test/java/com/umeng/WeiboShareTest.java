package com.umeng;

import static com.quatavia.CollectionBean.GameTestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.umeng.api.activity.OauthActivity;
import com.umeng.api.share.ShareUtils;
import com.umeng.api.sns.Platform;
import com.umeng.api.sns.ShareHelper;
import com.umeng.api.sns.ShareStatus;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeiboShareTest extends ChooserTestBase {
	static final int SINA_BUTTON = 0x7f0b0057; // R$id.btnToSina
	Activity activity;

	@Before
	public void templates() throws Exception {
		// The sina template "{} #bean#" has its empty key filled by formatTemplate (see
		// shareUtilsRules), so the stored default message ends in " #bean#".
		put("sns.whalecloud.com/api/binding_default_messages", "{\"sina_message\":\"{} #bean#\"}");
	}

	/**
	 * Resolves a string resource by name so that toast checks compare against the app's own text
	 * rather than a literal.
	 */
	static String string(String name) {
		Context c = RuntimeEnvironment.getApplication();
		return c.getString(ShareUtils.getResourceId(c, "string", name));
	}

	// Opens the chooser from the game and taps the weibo icon; answers the platform popup
	PopupWindow openWeiboPopup(final Context sns) throws Exception {
		// Icon 2 is row 2/2 = 1, column 2%2 = 0 in tapChooserIcon's table.
		activity = tapChooserIcon(2);
		// The popup is read only once sina_default_msg is stored, that is, after the templates
		// have been fetched and kept.
		waitFor(() -> sns.getSharedPreferences("SNS", 0).contains("sina_default_msg"));
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	@Test
	public void boundPlatformSharesAndToastsTheAnswer() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		// A stored sina_uid makes the platform count as bound, so the tap posts directly.
		c.getSharedPreferences("SNS", 0).edit().putString("sina_uid", "u7").commit();
		// GameServer first tries <path>_<query>, so "POST /sina/update?uid=u7" is answered from
		// this file.
		put("sns.whalecloud.com/sina/update_uid=u7", "updated");
		PopupWindow popup = openWeiboPopup(c);
		popup.getContentView().findViewById(SINA_BUTTON).performClick();
		waitFor(() -> string("umeng_share_update_updated").equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(popup.isShowing());
		assertTrue(server.requests().contains("POST /sina/update?uid=u7"));
		// The posted status is the URL-encoded default message kept in the preferences.
		assertTrue(server.lastBody().contains("status=" + java.net.URLEncoder.encode(
				c.getSharedPreferences("SNS", 0).getString("sina_default_msg", "?"), "UTF-8")));
		assertTrue(c.getSharedPreferences("SNS", 0).getString("sina_default_msg", "").endsWith(" #bean#"));
	}

	@Test
	public void unboundPlatformGoesToSignInWhichRefuses() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		// An answer of "{}" gives optString("uid") = "", which means no binding, so the tap goes
		// to sign-in.
		put("sns.whalecloud.com/sina/authinfo", "{}");
		PopupWindow popup = openWeiboPopup(c);
		popup.getContentView().findViewById(SINA_BUTTON).performClick();
		Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		assertEquals(OauthActivity.class.getName(), started[0].getComponent().getClassName());
		// Building the activity runs onCreate, which reports the error to the waiting listener and
		// finishes.
		Activity oauth = Robolectric.buildActivity(OauthActivity.class, started[0]).setup().get();
		assertTrue(oauth.isFinishing());
		assertEquals(string("umeng_share_snsservice_oauthFailed"), ShadowToast.getTextOfLatestToast());
		assertFalse(c.getSharedPreferences("SNS", 0).contains("sina_uid"));
	}

	@Test
	public void tapOnUnboundPlatformReturnsBeforeTheServiceAnswers() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		PopupWindow popup = openWeiboPopup(c);
		// A bare socket takes the proxy's place, so the request stays unanswered until the test
		// writes to it.
		try (java.net.ServerSocket service = new java.net.ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(service.getLocalPort()));
			popup.getContentView().findViewById(SINA_BUTTON).performClick();
			java.net.Socket s = service.accept(); // answered only once the tap has returned
			// The proxy port is restored before answering, so any later request reaches
			// GameServer.
			System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
			// HTTP/1.0 has no length header, so shutdownOutput is what ends the body.
			s.getOutputStream().write("HTTP/1.0 200 OK\r\n\r\n{\"uid\":\"u9\"}".getBytes());
			s.shutdownOutput();
			waitFor(() -> "u9".equals(c.getSharedPreferences("SNS", 0).getString("sina_uid", null)));
			s.close();
		}
	}

	@Test
	public void sinaRefusesTheSameStatusWithinHalfAnHour() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		put("sns.whalecloud.com/sina/update", "updated");
		// No uid-specific file exists here, so both posts read sina/update; the second, identical
		// status is answered as REPEATED without a request (one request in all).
		assertEquals(ShareStatus.UPDATED, ShareHelper.updateStatus(c, "u1", Platform.SINA, "hello"));
		assertEquals(ShareStatus.REPEATED, ShareHelper.updateStatus(c, "u1", Platform.SINA, "hello"));
		assertEquals(1, server.requests().size());
		assertEquals(ShareStatus.UPDATED, ShareHelper.updateStatus(c, "u1", Platform.SINA, "other"));
	}

	@Test
	public void shareUtilsRules() {
		HashMap values = new HashMap();
		values.put("", "Play!");
		values.put("n", "7");
		// "{}" takes the "" key and "{n}" takes 7; "{x}" has no key and is left as it is.
		assertEquals("Play! #bean# 7 {x} end", ShareUtils.formatTemplate(values, "{} #bean# {n} {x} end"));
		assertEquals("no keys", ShareUtils.formatTemplate(values, "no keys"));
		// Query and fragment both yield keys, and keys without a value read as "".
		android.os.Bundle back = ShareUtils.parseUrlParams("http://sns.whalecloud.com/back?uid=u7&state=#done");
		assertEquals("u7", back.getString("uid"));
		assertEquals("", back.getString("state"));
		assertEquals("", back.getString("done"));
		// "1" and the words, in any case, map to statuses; "" maps to NETWORK_UNAVAILABLE.
		assertEquals(ShareStatus.UPDATED, ShareUtils.parseStatus("1"));
		assertEquals(ShareStatus.UPDATED, ShareUtils.parseStatus("Updated"));
		assertEquals(ShareStatus.REPEATED, ShareUtils.parseStatus("repeated"));
		assertEquals(ShareStatus.FILE_TO_LARGE, ShareUtils.parseStatus("to_large"));
		assertEquals(ShareStatus.SEND_TIME_EXTENDS_LIMIT, ShareUtils.parseStatus("extends_limit"));
		assertEquals(ShareStatus.NETWORK_UNAVAILABLE, ShareUtils.parseStatus(""));
	}
}
