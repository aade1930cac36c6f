/*
 * Reads the host's moregame XML resource and appends one DownloadItemView per MoreGame element to
 * the shared AppState.moreGames list. It pauses for 100 ms before parsing. Attributes are read by
 * position rather than by name, so their order in the XML decides which field each one fills.
 */
package com.quatavia.sdk.core;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.quatavia.sdk.model.DownloadItemView;

public final class MoreGameParser {
	private Context context;

	public MoreGameParser(Context context) {
		this.context = context;
	}

	public final void loadMoreGames() {
		try {
			Thread.sleep(100L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		Resources res = this.context.getResources();
		DownloadItemView item = null;
		XmlResourceParser parser = null;
		try {
			parser = res.getXml(GameConfig.getInstance().getResourceId("xml", "moregame"));
			// Steps through pull-parser events until END_DOCUMENT. Only START_TAG events are
			// inspected, and every other event just advances.
			while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
				item = new DownloadItemView();
				switch (parser.getEventType()) {
				case XmlPullParser.START_TAG:
					if (parser.getName().equals("MoreGame")) {
						item.setUrl(parser.getAttributeValue(0));
						item.setDescription(parser.getAttributeValue(1));
						// A non-numeric size throws NumberFormatException. Nothing here catches
						// it, so it ends the parse.
						item.fileSize = Double.parseDouble(parser.getAttributeValue(2));
						item.title = parser.getAttributeValue(3);
						item.packageName = parser.getAttributeValue(4);
						item.iconUrl = parser.getAttributeValue(5);
						AppState.moreGames.add(item);
					}
					break;
				}
				parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing releases the XML resource even when parsing stops early.
			if (parser != null)
				parser.close();
		}
	}
}
