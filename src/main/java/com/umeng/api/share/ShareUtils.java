/*
 * Helpers for the share code. They resolve app resources by name through reflection on the
 * generated R classes and map server status text to ShareStatus. They also fill {key} templates,
 * turn HTML back into plain text with face images rewritten as face text, and split URL parameters
 * into a Bundle. replaceImages reads the face table built by FaceAdapter.
 */
package com.umeng.api.share;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.umeng.api.sns.ShareStatus;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Map;

public final class ShareUtils {
  public static int getResourceId(Context context, String id, String name)
  {
    int resourceId = 0;
    try {
      // Loads the nested class R$<id> of the app package, e.g. R$drawable, and reads its static
      // field; the argument to getInt is ignored for a static field.
      Field field = Class.forName(context.getPackageName() + ".R$" + id).getField(name);
      resourceId = field.getInt(name);
    }
    catch (Exception e) {
      // Any failure, such as a missing class or field, is logged and toasted, and the method
      // returns 0.
      Log.e("UMengShare Error", e.getMessage()); Toast toast = Toast.makeText(context, "resource not found, " + e.getMessage(), Toast.LENGTH_SHORT); toast.setGravity(Gravity.CENTER, 0, 150); toast.show();
    }
    return resourceId;
  }

  public static ShareStatus parseStatus(String text) {
    boolean updated = text.equalsIgnoreCase("updated");
    ShareStatus status;
    if (updated || (text.equalsIgnoreCase("1")))
      status = ShareStatus.UPDATED;
    else if (text.equalsIgnoreCase("repeated"))
      status = ShareStatus.REPEATED;
    else if (text.equalsIgnoreCase("to_large"))
      status = ShareStatus.FILE_TO_LARGE;
    else if (text.equalsIgnoreCase("extends_limit"))
      status = ShareStatus.SEND_TIME_EXTENDS_LIMIT;
    else {
      // Any text not matched above, including an empty string, is reported as NETWORK_UNAVAILABLE.
      status = ShareStatus.NETWORK_UNAVAILABLE;
    }
    return status;
  }

  public static String getResourceString(Context context, String name) {
    String value = null;
    try {
      // When the id lookup yields 0, getString throws, and the catch returns a message string in
      // place of the resource.
      value = context.getResources().getString(getResourceId(context, "string", name));
    } catch (Exception e) {
      e.printStackTrace();
      value = "resource not found, " + e.getMessage();
    }
    return value;
  }

  // Replaces each {key} in text with its value from the map; unknown keys are kept as they are.
  public static String formatTemplate(Map values, String text) {
    // Example: values {name=Ann} and "Hi {name}!" give "Hi Ann!". "a {b" has no closing brace, so
    // the loop stops and the tail "{b" is appended unchanged.
    int start = text.indexOf("{", 0);
    String rest;
    if (start != -1) {
      String result = "";
      rest = text;
      while (start != -1) {
        String prefix = result + rest.substring(0, start);
        int end = rest.indexOf("}", start);
        if (end == -1) {
          result = prefix;
          rest = rest.substring(start);
          break;
        }

        String key = rest.substring(start + 1, end);
        String value = (String)values.get(key);
        result = value != null ? prefix + value : prefix + '{' + key + '}';

        if (end >= rest.length() - 1)
        {
          rest = "";
          break;
        }

        rest = rest.substring(end + 1);
        start = rest.indexOf("{");
      }
      rest = (result + rest);
    } else {
      rest = text;
    }

    return rest;
  }

  public static String htmlToText(String text) {
    // Drops every tag except those starting with br or img, which stay in the text; replaceImages
    // rewrites the img tags later.
    String stripped = text.replaceAll("<(?!br|img)[^>]+>", "").trim();
    // The -1 limit keeps trailing empty parts, so a text ending in ";" keeps that semicolon.
    String[] parts = stripped.split(";", -1);
    String result = "";

    for (int i = 0; i < parts.length; ++i) {
      int index = parts[i].indexOf("&#");
      String tempString = parts[i];
      if (index >= 0) {
        if (index > 0) {
          String prefix = tempString.substring(0, index);
          result = result + prefix;
          tempString = tempString.substring(index);
        }

        // A part holding a numeric reference has its digits up to the split semicolon. For
        // example, "a&#38;b" splits into "a&#38" and "b", which gives "a" plus char 38 ('&') plus
        // "b", i.e. "a&b".
        char c = (char)Integer.parseInt(tempString.replace("&#", ""));
        result = result + c;
      } else {
        result = result + parts[i] + (i < parts.length - 1 ? ";" : "");
      }
    }

    String replaceImages = replaceImages(result);
    return replaceImages.trim();
  }

  public static Bundle parseUrlParams(String url) {
    try {
      URL u = new URL(url);
      Bundle parsedBundle = parseQuery(u.getQuery());
      // Fragment parameters are added after the query ones, so a key present in both keeps the
      // fragment value; a malformed URL gives an empty Bundle.
      parsedBundle.putAll(parseQuery(u.getRef()));
      return parsedBundle;
    } catch (MalformedURLException e) { }
    return new Bundle();
  }

  // Replaces face images with the face text registered for their resource id.
  private static String replaceImages(String text)
  {
    int start = text.indexOf("<img src=", 0);
    String result;
    if (start != -1) {
      result = "";
      String rest = text;
      while ( start != -1) {
        String prefix = result + rest.substring(0, start);
        int end = rest.indexOf(">", start + "<img src=".length());
        // Skips the 9 characters of "<img src=" plus the opening quote, and end - 1 drops the
        // closing quote: "<img src="123">" yields the key "123".
        int keyStart = start + 10;
        String key = rest.substring(keyStart, end - 1);
        String value = (String)FaceAdapter.textByResourceId.get(key);
        result = prefix + value;
        rest = rest.substring(end + 1);
        start = rest.indexOf("<img src=");
      }

      result = (result + rest);
    }
    else {
      result = text;
    }
    return result;
  }

  private static Bundle parseQuery(String query) {
    Bundle bundle = new Bundle();
    if (query != null) {
      String[] pairs = query.split("&");
            for (String keyAndValue: pairs) {
        String[] keyValue = keyAndValue.split("=");
        String key = keyValue[0];
        String value = keyValue.length > 1 ? keyValue[1] : "";
        // A pair without "=" gets an empty value; keys and values are URL-decoded, so "+" becomes
        // a space.
        bundle.putString(URLDecoder.decode(key), URLDecoder.decode(value));
      }
    }
    return bundle;
  }
}
