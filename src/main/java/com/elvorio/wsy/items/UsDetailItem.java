/*
 * One about-us entry parsed from JSON; an absent title or toUrl key becomes an empty string.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

/**
 * 关于我们条目
 */
public class UsDetailItem {
	public String title;
	public String toUrl;

	public void setPropertys(JSONObject jsonObj) {
		title = jsonObj.optString("title");
		toUrl = jsonObj.optString("toUrl");
	}
}
