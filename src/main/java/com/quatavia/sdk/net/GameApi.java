/*
 * Fetches update data for one game by posting its id to the Game/getGameById endpoint and copies
 * url, update_policy and versionCode from the games object into a GameUpdateInfo. A network error
 * or a non-200 reply yields the default item; malformed JSON or a missing games key is thrown as
 * JSONException.
 */
package com.quatavia.sdk.net;

import com.quatavia.sdk.model.GameUpdateInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public final class GameApi {
	public static GameUpdateInfo fetchGameById(String gameId) throws JSONException {
		GameUpdateInfo item = new GameUpdateInfo();
		List http_params = new ArrayList();
		http_params.add(new BasicNameValuePair("gameId",gameId));
		
		String responseText = null;
		try {
			responseText = HttpUtil.post(HttpUtil.buildUrl("Game", "getGameById"), http_params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// post returns null on a non-OK status, and a caught network error also leaves null, so
		// both give the default item.
		if(responseText == null)
			return item;
		
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(responseText);
			
			jsonObject = jsonObject.getJSONObject("games");
			if (jsonObject == null)
				return item;
			
			String url = jsonObject.optString("url");
			// Absent numeric fields become 0 and an absent url becomes an empty string.
			int updatePolicy =  jsonObject.optInt("update_policy");
			int versionCode =  jsonObject.optInt("versionCode");
			
			item.url = url;
			item.updatePolicy = updatePolicy;
			item.versionCode = versionCode;
		} catch (JSONException ex) {
			throw rethrow(ex);
		}
		return item;
	}

	// rethrows the parse error unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
