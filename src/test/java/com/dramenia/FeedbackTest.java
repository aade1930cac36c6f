/*
 * Robolectric tests of the feedback form opened from the share chooser. Each test sends text
 * through the dialog, then checks the outcome broadcast and the request the test server received.
 * It also checks which preference list, feedback_sent or feedback_failed, keeps the item as JSON.
 */
package com.dramenia;

import static com.quatavia.CollectionBean.GameTestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import java.io.File;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends com.umeng.ChooserTestBase {
	// Opens the form from the chooser's fourth icon, sends the text and waits for the outcome broadcast
	Intent sendFeedback(String text) throws Exception {
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// The count taken before the tap marks where this send's broadcast will land, so earlier
		// broadcasts are ignored.
		int before = sent.size();
		tapChooserIcon(3);
		AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(form).getView()).setText(text);
		form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The post completes off the main thread; waitFor idles the looper until a new broadcast
		// arrives or 10 s pass.
		waitFor(() -> sent.size() > before);
		assertEquals("postFeedbackFinished", sent.get(before).getAction());
		assertTrue(server.lastBody().startsWith("feedback="));
		// Whatever the outcome, feedback_temp must end empty.
		assertEquals(0, prefs("feedback_temp").getAll().size());
		return sent.get(before);
	}

	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * Fails unless the named list holds exactly one entry, then parses that entry's string as
	 * JSON.
	 */
	static JSONObject only(String list) throws Exception {
		assertEquals(1, prefs(list).getAll().size());
		return new JSONObject((String) prefs(list).getAll().values().iterator().next());
	}

	@Test
	public void sentFeedbackIsStoredWithTheServersId() throws Exception {
		// This is the only setup that differs from failedPostIsStoredAsFailed; with this directory
		// under data the post reports succeed.
		new File(data, "feedback.whalecloud.com/feedback/feedbacks").mkdirs();
		Intent first = sendFeedback("more beans"), second = sendFeedback("more stars");
		assertEquals("succeed", first.getStringExtra("PostFeedbackBroadcast"));
		assertNotEquals(first.getStringExtra("feedback_id"), second.getStringExtra("feedback_id"));
		assertEquals(2, prefs("feedback_sent").getAll().size());
		for (Object stored : prefs("feedback_sent").getAll().values()) {
			JSONObject item = new JSONObject((String) stored);
			assertEquals("sent", item.getString("state"));
			// Stored items are matched back to their broadcast by content, since the order of
			// preference values is not fixed.
			Intent done = item.getString("content").equals("more beans") ? first : second;
			assertEquals(done.getStringExtra("feedback_id"), item.getString("feedback_id"));
		}
		assertTrue(server.requests().contains("POST /feedback/feedbacks"));
	}

	@Test
	public void failedPostIsStoredAsFailed() throws Exception {
		// Without the directory the same flow reports fail, and the item's sequence_num ties it to
		// the broadcast.
		Intent done = sendFeedback("hello");
		assertEquals("fail", done.getStringExtra("PostFeedbackBroadcast"));
		JSONObject item = only("feedback_failed");
		assertEquals("fail", item.getString("state"));
		assertEquals(item.getString("sequence_num"), done.getStringExtra("sequence_num"));
		assertEquals(0, prefs("feedback_sent").getAll().size());
	}
}
