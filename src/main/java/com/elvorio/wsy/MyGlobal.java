/*
 * Application object, created before any activity. onCreate records the screen width in pixels,
 * runs UtilsMe.initStorage, then initializes the ImageLoader singleton that showImageByLoader
 * depends on; user stays empty until setPropertys fills it.
 */
package com.elvorio.wsy;

import android.app.Application;

import com.elvorio.wsy.items.UserItem;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用全局数据：屏幕宽度、当前登录用户、图片加载器
 */
public class MyGlobal extends Application {
	// 屏幕宽度(像素)
	public int SCR_WIDTH;

	// 当前登录用户
	public UserItem user = new UserItem();

	@Override
	public void onCreate() {
		super.onCreate();

		SCR_WIDTH = getResources().getDisplayMetrics().widthPixels;

		UtilsMe.initStorage();

		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
