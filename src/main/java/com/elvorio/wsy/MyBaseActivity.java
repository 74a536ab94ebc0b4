/*
 * Base of the app's activities. onCreate stores the activity as mContext and the Application as
 * myglobal, so subclasses must call super.onCreate before using either. Each subclass also acts as
 * its own click listener. Two image option sets are offered: portraits are cached only in memory,
 * while other images are also cached on disk and scaled to fill the view exactly.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * 页面基类
 */
public abstract class MyBaseActivity extends Activity implements View.OnClickListener {
	protected Context mContext;
	protected MyGlobal myglobal;

	// 头像：按天刷新的地址，只缓存在内存
	protected DisplayImageOptions optionsPortrait = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.build();

	// 图片
	protected DisplayImageOptions optionsBanner = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.build();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		myglobal = (MyGlobal) getApplication();
	}

	/**
	 * @param type 0:头像 1:图片
	 */
	public void showImageByLoader(String url, ImageView view, DisplayImageOptions options, int type) {
		ImageLoader.getInstance().displayImage(url, view, options);
	}
}
