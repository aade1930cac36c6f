/*
 * Blocking HTTP helpers over the Apache client: get and post return the response body as a string
 * only for status 200 and null otherwise, and buildUrl forms endpoint addresses from the
 * configured server URL. Each call builds a fresh client with a 3-second connect and 5-second read
 * timeout, so no connection state is shared between calls. Calls wait for the reply or a timeout,
 * so on Android they belong on a background thread.
 */
package com.quatavia.sdk.net;

import com.quatavia.sdk.core.GameConfig;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public final class HttpUtil {
	public static String get(String url) throws IOException {
		HttpGet get = new HttpGet(url);
		HttpClient client = createClient();
		HttpResponse response = client.execute(get);
		String result = null;
		int statusCode = response.getStatusLine().getStatusCode();
		if (statusCode == HttpStatus.SC_OK)
			result = EntityUtils.toString(response.getEntity());
		return result;
	}

	/**
	 * Plain concatenation, so serverUrl needs a trailing slash, e.g. a base ending in api/ with
	 * Game and getGameById gives api/Game/getGameById.
	 */
	public static String buildUrl(String controller, String action) {
		return GameConfig.getInstance().serverUrl + controller + "/" + action;
	}
	
	public static String post(String url, List params) throws IOException {
		HttpPost post = new HttpPost(url);
        // Params are form-encoded as UTF-8; null sends a POST with no body.
        if (params != null)
            post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
		HttpResponse response = createClient().execute(post);
		String result = null;
		int statusCode = response.getStatusLine().getStatusCode();
		// A 200 reply with no entity also yields null, the same as a failed status.
		if (statusCode == HttpStatus.SC_OK) {
			if (response.getEntity() != null)
				result = EntityUtils.toString(response.getEntity());
		}
		return result;
	}

	private static HttpClient createClient() {
		HttpParams httpParams = new BasicHttpParams();
		// Either timeout expiring surfaces as an IOException from execute.
		HttpConnectionParams.setConnectionTimeout(httpParams, 3 * 1000);
		HttpConnectionParams.setSoTimeout(httpParams, 5 * 1000);
		DefaultHttpClient client = new DefaultHttpClient(httpParams);
		return client;
	}
}
