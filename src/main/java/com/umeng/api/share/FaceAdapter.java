/*
 * Supplies a list or grid with face icons for one sharing platform and records which face text
 * each icon stands for. The constructor resolves the twelve drawables named in faceResourceNames
 * and pairs each, by index, with the matching entry of that platform's face text array. It fills
 * the static resourceIds, faceTexts and textByResourceId tables, and getView draws resourceIds by
 * position. Because those tables are static, each new adapter replaces them for every reader,
 * including ShareUtils.replaceImages.
 */
package com.umeng.api.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.umeng.api.sns.Platform;

import java.util.HashMap;

public final class FaceAdapter extends BaseAdapter {
	public static final String[] renrFaces = { "(谄笑)", "(调皮)", "(色)",
		"(大笑)", "(哭)", "(害羞)", "(住嘴)", "(汗)", "(可爱)", "(生气)", "(生病)",
		"(惊恐)" };

	public static final String[] sinaFaces = { "[呵呵]", "[馋嘴]", "[花心]",
		"[哈哈]", "[泪]", "[害羞]", "[闭嘴]", "[汗]", "[可爱]", "[怒]", "[困]",
		"[吃惊]" };
	public static final String[] tencentFaces = { "/微笑", "/撇嘴", "/色",
		"/得意", "/流泪", "/害羞", "/闭嘴", "/冷汗", "/可爱", "/发怒", "/睡", "/惊讶" };
	/**
	 * Maps a resource id, as a decimal string, to the face text of the platform last built;
	 * ShareUtils.replaceImages looks up image src values here.
	 */
	public static HashMap textByResourceId;
	private String[] faceResourceNames = { "umeng_share_face_01",
		"umeng_share_face_02", "umeng_share_face_03", "umeng_share_face_04",
		"umeng_share_face_05", "umeng_share_face_06", "umeng_share_face_07",
		"umeng_share_face_08", "umeng_share_face_09", "umeng_share_face_10",
		"umeng_share_face_11", "umeng_share_face_12" };
	public static Integer[] resourceIds;
	public static String[] faceTexts;
	private Context context;
	private int count;

	public FaceAdapter(Context context, Platform platform) {
		this.context = context;
		// The map is replaced before the platform check. For a platform other than SINA, TENC or
		// RENR it therefore ends up empty, count stays 0, and resourceIds and faceTexts keep their
		// earlier contents.
		textByResourceId = new HashMap();
		if (platform == Platform.SINA) {
			count = faceResourceNames.length;
			resourceIds = new Integer[count];
			faceTexts = new String[count];
			for (int i = 0; i < count; ++i) {
				resourceIds[i] = Integer.valueOf(ShareUtils.getResourceId(
							context, "drawable", faceResourceNames[i]));
				faceTexts[i] = sinaFaces[i];
				textByResourceId.put(resourceIds[i].toString(), faceTexts[i]);
			}
			return;
		}
		if (platform == Platform.TENC) {
			count = faceResourceNames.length;
			resourceIds = new Integer[count];
			faceTexts = new String[count];
			for (int i = 0; i < count; ++i) {
				resourceIds[i] = Integer.valueOf(ShareUtils.getResourceId(
							context, "drawable", faceResourceNames[i]));
				faceTexts[i] = tencentFaces[i];
				textByResourceId.put(resourceIds[i].toString(), faceTexts[i]);
			}
		} else if (platform == Platform.RENR) {
			this.count = faceResourceNames.length;
			resourceIds = new Integer[count];
			faceTexts = new String[count];
			for (int i = 0; i < count; ++i) {
				resourceIds[i] = Integer.valueOf(ShareUtils.getResourceId(
							context, "drawable", faceResourceNames[i]));
				faceTexts[i] = renrFaces[i];
				textByResourceId.put(resourceIds[i].toString(), faceTexts[i]);
			}
		}
	}

	public final int getCount() {
		return count;
	}

	public final Object getItem(int position) {
		return Integer.valueOf(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageView view;
		if (convertView == null)
			view = new ImageView(context);
		else
			view = (ImageView) convertView;
		// Cells are 32 dp square, rounded up to whole pixels: density 1.5 gives 48 px and density
		// 1.33 gives 43 px.
		int dip = (int) Math.ceil((32 * context.getResources()
					.getDisplayMetrics().density));
		view.setLayoutParams(new AbsListView.LayoutParams(dip, dip));
		view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		view.setImageResource(resourceIds[position].intValue());
		return view;
	}
}
