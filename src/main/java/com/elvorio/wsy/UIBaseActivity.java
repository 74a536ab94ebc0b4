/*
 * Adds showing and hiding of a waiting overlay; a subclass must assign waitingBox before either
 * call, or it throws NullPointerException.
 */
package com.elvorio.wsy;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * 带等待框的页面基类
 */
public abstract class UIBaseActivity extends MyBaseActivity {
	// 等待框
	protected RelativeLayout waitingBox;

	public void showWaitingView() {
		waitingBox.setVisibility(View.VISIBLE);
	}

	public void hideWaitingView() {
		waitingBox.setVisibility(View.GONE);
	}
}
