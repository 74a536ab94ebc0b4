package com.elvorio.wsy;

/**
 * 商城页面，在WebView中打开GlobalConst.WEB_LOAD_URL
 */
public class WebviewTabPageActivity extends webviewActivity {
}
