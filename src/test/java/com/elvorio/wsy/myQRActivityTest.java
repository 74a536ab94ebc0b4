/*
 * Robolectric tests of myQRActivity on a 1080 px wide xxhdpi screen, with images served by the
 * local StubServer. One user has a weixin account and one has none. Each test sets its user on
 * MyGlobal before building the activity.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-xxhdpi")
public class myQRActivityTest {
	private HttpServer server;

	/**
	 * One server per test, stopped afterwards, since each binds the same fixed port.
	 */
	@Before
	public void startServer() throws Exception {
		server = StubServer.start(new File("stubs/aboutus.json"), new File("stubs/resources"));
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private myQRActivity showFor(String userJson) throws Exception {
		// as sign-in would
		((MyGlobal) RuntimeEnvironment.getApplication()).user.setPropertys(new JSONObject(userJson));
		return Robolectric.buildActivity(myQRActivity.class).setup().get();
	}

	@Test
	public void showsNamePortraitAndBothQrImages() throws Exception {
		myQRActivity activity = showFor("{\"userIdx\":7,\"userName\":\"张三\",\"weixin\":\"zhangsan\","
				+ "\"weixinQR\":\"http://app.shop.example:80/YAChatManage/resources/uploads/user/7/weixin.png\"}");
		ImageView photo = activity.findViewById(R.id.iv_photo);
		ImageView qr1 = activity.findViewById(R.id.ivQR1);
		ImageView qr2 = activity.findViewById(R.id.ivQR2);

		assertEquals("我的二维码", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("张三", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());
		// (1080px - 40dp * 3) / 2
		for (ImageView qr : new ImageView[] {qr1, qr2}) {
			assertEquals(480, qr.getLayoutParams().width);
			assertEquals(480, qr.getLayoutParams().height);
		}

		// The portrait and both QR images load asynchronously from the local server, hence the
		// wait.
		MainLooper.idleUntil(() -> photo.getDrawable() != null && qr1.getDrawable() != null && qr2.getDrawable() != null);
		assertNotNull(photo.getDrawable());
		assertNotNull(qr1.getDrawable());
		assertNotNull(qr2.getDrawable());
	}

	@Test
	public void userWithoutWeixinHasNoWeixinBlock() throws Exception {
		myQRActivity activity = showFor("{\"userIdx\":8,\"userName\":\"李四\",\"weixin\":\"\",\"weixinQR\":\"\"}");
		ImageView qr2 = activity.findViewById(R.id.ivQR2);

		// An empty weixin hides the whole weixin block.
		assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());
		MainLooper.idleUntil(() -> qr2.getDrawable() != null);
		assertNotNull(qr2.getDrawable());
		// ivQR1 stays empty when weixinQR is empty, while ivQR2 still loads without any weixin
		// data.
		assertNull(((ImageView) activity.findViewById(R.id.ivQR1)).getDrawable());
	}
}
