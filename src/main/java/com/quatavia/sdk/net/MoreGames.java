/*
 * Requests the other games for this game and channel from the Game/moreGameChannel endpoint and
 * turns each entry of the games array into a DownloadItemView. The display name is read from a
 * JSON key named by a localized string resource, so each language can read a different field. A
 * network error or an empty reply yields an empty list, and malformed JSON or a missing games key
 * is thrown as JSONException.
 */
package com.quatavia.sdk.net;

import android.content.Context;

import com.quatavia.sdk.core.GameConfig;
import com.quatavia.sdk.model.DownloadItemView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MoreGames {
	public static List fetchMoreGames(Context context) {
		List items = new ArrayList();
		List http_params = new ArrayList();
		http_params.add(new BasicNameValuePair("gameId",GameConfig.getInstance().gameId));
		// gameTitle is sent as the channel parameter.
		http_params.add(new BasicNameValuePair("channel",GameConfig.getInstance().gameTitle));
		String responseText = null;
		try {
			responseText = HttpUtil.post(HttpUtil.buildUrl("Game", "moreGameChannel"), http_params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(responseText == null||"".equals(responseText))
			return items;
		// The resource value serves as the JSON key for the display name, e.g. a value of name_en
		// reads the name_en field.
		String language = context.getString(GameConfig.getInstance().getResourceId("string", "moregame_name"));
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(responseText);
			JSONArray jsonArray = jsonObject.getJSONArray("games");
			if (jsonArray == null)
				return items;
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = (JSONObject) jsonArray.opt(i);
				String iconUrl = jsonObject.optString("icon");
				String name = jsonObject.optString(language);
				String description = jsonObject.optString("description");
				String packageUrl = jsonObject.optString("url");
				// The image field is stored as the item's md5.
				String md5 = jsonObject.optString("image");
				DownloadItemView item = new DownloadItemView();
				item.iconUrl = iconUrl;
				item.title = name;
				// Ids are 1-based positions in the reply, so they follow the server's order.
				item.id = i+1;
					item.packageName = jsonObject.optString("packageName");
					// optDouble yields NaN for a missing score or fileSize.
					item.score = jsonObject.optDouble("score");
					item.setDescription(description);
					item.setUrl(packageUrl);
					item.versionCode = jsonObject.optInt("versionCode");
					item.fileSize = jsonObject.optDouble("fileSize");
					item.setMd5(md5);
				items.add(item);
			}
			return items;
		} catch (JSONException ex) {
			throw rethrow(ex);
		}
	}

	// rethrows the parse error unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

}
