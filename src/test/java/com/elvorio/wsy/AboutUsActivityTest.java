/*
 * Robolectric tests of AboutUsActivity against the local StubServer. The first test loads the
 * list, clicks each entry to check which activity and extras it starts, then follows one link into
 * webviewActivity. The second walks the network, non-JSON and error-result paths and checks each
 * toast.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
	private HttpServer server;

	@After
	public void stopServer() {
		// Null when a test has not started a server; errorsAreToasted begins without one. Each
		// server must be stopped so the next can bind the same fixed port.
		if (server != null) server.stop(0);
	}

	@Test
	public void listsEntriesAndOpensEachLinkInItsScreen() throws Exception {
		server = StubServer.start(new File("stubs/aboutus.json"), new File("stubs/resources"));
		AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		ListView listView = activity.findViewById(R.id.detail_us_lv);
		// The list fills only after the request answers and its message is handled on the paused
		// main looper, hence the wait for both entries.
		MainLooper.idleUntil(() -> listView.getAdapter().getCount() == 2);

		assertEquals("2.10.2", ((TextView) activity.findViewById(R.id.version_code_aboutus_tv)).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.section_progress).getVisibility());
		assertEquals("商城介绍", title(listView, 0));
		assertEquals("用户协议", title(listView, 1));

		// The first entry is expected to open in WebviewTabPageActivity with the no-home and
		// hide-top-right flags set; the second opens in plain webviewActivity.
		shadowOf(listView).performItemClick(0);
		Intent shop = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebviewTabPageActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals("https://admin.chatshop.example/weixinpl/mshop/about.php", shop.getStringExtra(GlobalConst.WEB_LOAD_URL));
		assertTrue(shop.getBooleanExtra(GlobalConst.WEB_IF_NOHOME, false));
		assertTrue(shop.getBooleanExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, false));

		shadowOf(listView).performItemClick(1);
		Intent other = shadowOf(activity).getNextStartedActivity();
		assertEquals(webviewActivity.class.getName(), other.getComponent().getClassName());
		assertTrue(other.getBooleanExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, false));

		// Starting webviewActivity with the very intent the click produced shows that its
		// WEB_LOAD_URL reaches WebView.loadUrl.
		webviewActivity web = Robolectric.buildActivity(webviewActivity.class, other).setup().get();
		assertEquals("http://app.shop.example:80/YAChatManage/resources/agreement.html",
				shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
		// Both back buttons are expected to finish their own activity.
		web.findViewById(R.id.btnBack).performClick();
		assertTrue(web.isFinishing());
		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void errorsAreToasted() throws Exception {
		// no server
		AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		// Nothing is listening, so the request fails and the network error toast is awaited.
		MainLooper.idleUntil(() -> ShadowToast.shownToastCount() == 1);
		assertEquals(activity.getString(R.string.error_msg_network), ShadowToast.getTextOfLatestToast());

		// an answer that is not JSON
		Bundle data = new Bundle();
		data.putInt("type", 1);
		data.putString("content", "<html>502</html>");
		Message msg = activity.handler.obtainMessage();
		msg.setData(data);
		// Calls handleMessage directly, skipping the network. With no state key, Bundle.getInt
		// reads 0, and content that is not JSON should give the content error.
		activity.handler.handleMessage(msg);
		assertEquals(activity.getString(R.string.error_msg_content), ShadowToast.getTextOfLatestToast());

		// result other than "1": the answer's msg
		File noEntries = File.createTempFile("aboutus", ".json");
		// Only a different platform's key is present, so the requested platform gets no list and
		// the server answers RESULT_ERROR_BUCUNZAI with its msg.
		Files.writeString(noEntries.toPath(), "{\"206\":[]}");
		server = StubServer.start(noEntries, new File("stubs/resources"));
		activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		// Three toasts by now: the network one, the content one, then this answer's msg.
		MainLooper.idleUntil(() -> ShadowToast.shownToastCount() == 3);
		assertEquals("平台41没有关于我们的内容", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ListView) activity.findViewById(R.id.detail_us_lv)).getAdapter().getCount());
	}

	private static String title(ListView listView, int position) {
		// Asks the adapter for a fresh row (null convertView) and reads its name TextView.
		View item = listView.getAdapter().getView(position, null, listView);
		return ((TextView) item.findViewById(R.id.name_aboutusdetail_tv)).getText().toString();
	}
}
