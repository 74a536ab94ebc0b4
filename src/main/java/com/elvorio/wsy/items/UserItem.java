/*
 * Signed-in user, filled from JSON by setPropertys and read through getters. Missing keys, like an
 * item never filled, give 0 or empty strings, never Java null.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

/**
 * 登录用户
 */
public class UserItem {
	private long userIdx;
	private String userName = "";
	private String weixin = "";
	private String weixinQR = "";

	public void setPropertys(JSONObject jsonObj) {
		userIdx = jsonObj.optLong("userIdx");
		userName = jsonObj.optString("userName");
		weixin = jsonObj.optString("weixin");
		weixinQR = jsonObj.optString("weixinQR");
	}

	public long getUserIdx() {
		return userIdx;
	}

	public String getUserName() {
		return userName;
	}

	public String getWeixin() {
		return weixin;
	}

	public String getWeixinQR() {
		return weixinQR;
	}
}
