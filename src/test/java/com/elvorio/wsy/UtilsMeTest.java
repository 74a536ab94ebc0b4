/*
 * Robolectric tests of what UtilsMe and NetConfiguration are expected to return: preference
 * defaults and round trips, the mute list, the announcement image, profile labels, resource and
 * crop URLs, and storage setup. Robolectric gives each test fresh SharedPreferences, so every test
 * starts from the defaults.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.MyUtil;
import org.selrivo.net.NetConfiguration;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {
	/**
	 * Expected prefixes of UtilsMe's resource and API URLs; resourceUrls reads NetConfiguration's
	 * own prefix from the class instead.
	 */
	private static final String RES = "http://app.chat-server.example:80/YAChatManage/resources/";
	private static final String API = "http://app.chat-server.example:80/YAChatManage/clientAPI/";
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void preferencesKeepWhatIsSetAndStartFromTheirDefaults() {
		assertEquals(0, UtilsMe.getScreenW(context));
		assertEquals(0, UtilsMe.getScreenH(context));
		assertFalse(UtilsMe.isLogin(context));
		assertEquals(0, UtilsMe.getPinTaiMsgCount(context, 42));
		assertEquals("", UtilsMe.getPinTaiMsgContent(context, 42));
		assertEquals(0, UtilsMe.getPingtaiAdminIdx(context));
		assertEquals(0, UtilsMe.getPingtaiOldAdminIdx(context));
		assertEquals("{}", UtilsMe.getTabInfoJObj(context));
		assertEquals("{}", UtilsMe.getGonggaoInfoJArr(context));
		assertEquals("{}", UtilsMe.getBlockMenu(context));
		assertEquals("", UtilsMe.getAppData(context));
		assertEquals(0, UtilsMe.getXinpengyouBadge(context) + UtilsMe.getPengyouquanBadge(context) + UtilsMe.getFaxianBadge(context));
		assertEquals("zh", UtilsMe.getLanguage(context));
		assertEquals("", UtilsMe.getSouyePageUrl(context));

		UtilsMe.setScreenW(context, 1080);
		UtilsMe.setScreenH(context, 1920);
		UtilsMe.setIsLogin(context, true);
		UtilsMe.setPinTaiMsgCount(context, 42, 3);
		UtilsMe.setPinTaiMsgContent(context, 42, "新消息");
		UtilsMe.setPingtaiAdminIdx(context, 9);
		UtilsMe.setPingtaiOldAdminIdx(context, 8);
		UtilsMe.setTabInfoJObj(context, "{\"tab\":1}");
		// Setting null after a value must keep the earlier value, as the later check expects, so
		// null is ignored.
		UtilsMe.setTabInfoJObj(context, null);
		UtilsMe.setGonggaoInfoJArr(context, "{\"gonggao\":1}");
		UtilsMe.setBlockMenu(context, "/ad; /vip");
		UtilsMe.setAppData(context, "{\"app\":1}");
		UtilsMe.setXinpengyouBadge(context, 1);
		UtilsMe.setPengyouquanBadge(context, 2);
		UtilsMe.setFaxianBadge(context, 3);
		UtilsMe.setLanguage(context, "en");
		UtilsMe.setSouyePageUrl(context, "http://s.example/");

		assertEquals(1080, UtilsMe.getScreenW(context));
		assertEquals(1920, UtilsMe.getScreenH(context));
		assertTrue(UtilsMe.isLogin(context));
		assertEquals(3, UtilsMe.getPinTaiMsgCount(context, 42));
		// Counts are kept per platform id: 43 was never set and still reads 0.
		assertEquals(0, UtilsMe.getPinTaiMsgCount(context, 43));
		assertEquals("新消息", UtilsMe.getPinTaiMsgContent(context, 42));
		assertEquals(9, UtilsMe.getPingtaiAdminIdx(context));
		assertEquals(8, UtilsMe.getPingtaiOldAdminIdx(context));
		assertEquals("{\"tab\":1}", UtilsMe.getTabInfoJObj(context));
		assertEquals("{\"gonggao\":1}", UtilsMe.getGonggaoInfoJArr(context));
		assertEquals("/ad; /vip", UtilsMe.getBlockMenu(context));
		// The test expects a URL that contains one of the ';'-separated entries to be blocked, the
		// space after ';' being ignored, since the URL holds "/vip" but not " /vip".
		assertTrue(UtilsMe.isBlockUrl(context, "http://x.example/vip/1"));
		assertFalse(UtilsMe.isBlockUrl(context, "http://x.example/shop"));
		assertEquals("{\"app\":1}", UtilsMe.getAppData(context));
		assertEquals(1, UtilsMe.getXinpengyouBadge(context));
		assertEquals(2, UtilsMe.getPengyouquanBadge(context));
		assertEquals(3, UtilsMe.getFaxianBadge(context));
		assertEquals("en", UtilsMe.getLanguage(context));
		assertEquals("http://s.example/", UtilsMe.getSouyePageUrl(context));
	}

	@Test
	public void muteListAddsOnceAndRemoves() {
		// An empty list answers false for any id.
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
		UtilsMe.setMiantimoshiYonghu(context, 5, true);
		UtilsMe.setMiantimoshiYonghu(context, 5, true);
		UtilsMe.setMiantimoshiYonghu(context, 6, true);
		assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));

		// one remove is enough: the second add wrote no duplicate
		UtilsMe.setMiantimoshiYonghu(context, 5, false);
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
		assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 6));
		// Removing an id that was never added changes nothing.
		UtilsMe.setMiantimoshiYonghu(context, 7, false);
		assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 6));
	}

	@Test
	public void announcementImageUrlComesFromStoredJson() {
		// With nothing stored (the default "{}") the answer is an empty string, while stored JSON
		// without filePath gives null, so callers must handle both.
		assertEquals("", UtilsMe.getGonggaoImgUrl(context));
		UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"uploads/gonggao/1.jpg\"}");
		// A relative filePath gets the resource prefix; an absolute https one is kept as it is.
		assertEquals(RES + "uploads/gonggao/1.jpg", UtilsMe.getGonggaoImgUrl(context));
		UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"https://cdn.example/1.jpg\"}");
		assertEquals("https://cdn.example/1.jpg", UtilsMe.getGonggaoImgUrl(context));
		UtilsMe.setGonggaoInfoJArr(context, "{\"other\":1}");
		assertNull(UtilsMe.getGonggaoImgUrl(context));

		assertEquals(GlobalConst.DIR_TEMP + "gonggao_loading.jpg", UtilsMe.getGonggaoFilePath(true));
		assertEquals(GlobalConst.DIR_TEMP + "gonggao.jpg", UtilsMe.getGonggaoFilePath(false));
	}

	@Test
	public void profileLabelsFallBack() {
		// 0 is expected to read female, 1 male, and any other value an empty label.
		assertEquals("女", UtilsMe.getSex(context, 0));
		assertEquals("男", UtilsMe.getSex(context, 1));
		assertEquals("", UtilsMe.getSex(context, 2));
		// Marriage state: 0 and any unknown value read as private, 1 as single, 2 as married.
		assertEquals("保密", UtilsMe.getMarryState(context, 0));
		assertEquals("单身", UtilsMe.getMarryState(context, 1));
		assertEquals("已婚", UtilsMe.getMarryState(context, 2));
		assertEquals("保密", UtilsMe.getMarryState(context, 3));
	}

	@Test
	public void resourceUrls() {
		// Local midnight today; the ts query of refreshed image URLs must equal it, so such an
		// address changes once a day.
		long ts = MyUtil.getTodayTimestamp();
		assertEquals(RES + "a.png", UtilsMe.getImgUrl("a.png"));
		assertEquals("https://x.example/a.png", UtilsMe.getImgUrl("https://x.example/a.png"));
		// Only width 150 is expected to become a getCropImage URL, with equal height. A width of
		// 120, or of 0 with height 410, leaves the URL unchanged.
		assertEquals(API + "getCropImage?url=u&w=150&h=150", UtilsMe.getImgCrop("u", 150));
		assertEquals("u", UtilsMe.getImgCrop("u", 120));
		assertEquals("u", UtilsMe.getImgCrop("u", 0, 410));
		assertEquals(RES + "uploads/user/7/photo.png", UtilsMe.getUserImg(7, false));
		assertEquals(RES + "uploads/user/7/photo.png?ts=" + ts, UtilsMe.getUserImg(7, true));
		assertEquals(RES + "uploads/user/7/photo_raw.png", UtilsMe.getUserImgRaw(7, false));
		assertEquals(RES + "uploads/manager/3/portrait.jpg?ts=" + ts, UtilsMe.getAdminImg(3, true));
		// A bare banner file name goes into the user's portrait folder and is cropped to 750×410,
		// while a full http URL is returned untouched.
		assertEquals(API + "getCropImage?url=" + RES + "uploads/user/7/portrait/b.jpg&w=750&h=410",
				UtilsMe.getUserBannerCrop(7, "b.jpg"));
		assertEquals("http://x.example/b.jpg", UtilsMe.getUserBannerURL(7, "http://x.example/b.jpg"));
		assertEquals(RES + "uploads/user/7/photo_action.png", UtilsMe.getUserPengyouquanBannerUrl(7, false));
		assertEquals(RES + "uploads/group2/group7.png", UtilsMe.getGroupImg(7, 2, false));
		assertEquals(API + "checkQRCodeUrl?platformId=41&kind=0&idx=5", UtilsMe.getQrcodeUrl(0, 5));

		String res = NetConfiguration.server_resource_url;
		// Unlike UtilsMe, NetConfiguration keeps an empty ts= when refresh is false instead of
		// dropping the query.
		assertEquals(res + "uploads/user/7/photo.png?ts=" + ts, NetConfiguration.getPortraitURL(7, 0, true, 0, 0));
		// Kind 1 uses the group path: idx 1234 is expected in folder group234, while getGroupImg
		// takes its folder number as a separate argument.
		assertEquals(res + "uploads/group234/group1234.png?ts=", NetConfiguration.getPortraitURL(1234, 1, false, 0, 0));
		assertEquals(res + "uploads/user/7/photo_raw.png?ts=", NetConfiguration.getLargePortraitURL(7, 0, false, 0, 0));
		// Width 0 asks for the _raw file, inserted before the extension; a nonzero width keeps the
		// name.
		assertEquals(res + "chat/a_raw.jpg", NetConfiguration.getPhotoURL("chat/a.jpg", 0, 0));
		assertEquals(res + "chat/a.jpg", NetConfiguration.getPhotoURL("chat/a.jpg", 100, 0));
		// A name without an extension gives an empty string, as does a video name that is only its
		// extension.
		assertEquals("", NetConfiguration.getRawImagePath("noext"));
		assertEquals(res + "chat/v.jpg", NetConfiguration.getVideoThumbnailURL("chat/v.mp4", 0, 0));
		assertEquals("", NetConfiguration.getVideoThumbnailURL(".mp4", 0, 0));
		// Local file URLs only get .mp4 swapped for .jpg, with no server prefix.
		assertEquals("file:///sd/v.jpg", NetConfiguration.getLocalVideoThumbnail("file:///sd/v.mp4"));
		assertEquals(res + "m.amr", NetConfiguration.getMediaURL("m.amr"));
		assertEquals(res + "i.png", NetConfiguration.getImageURL("i.png"));
		assertEquals(NetConfiguration.server_api_baseurl + "x", NetConfiguration.getAbsoluteUrl(1, "x"));
		// Type 1 prefixes the API base URL; type 0 gives an empty string.
		assertEquals("", NetConfiguration.getAbsoluteUrl(0, "x"));
	}

	@Test
	public void initStorageMakesCacheFolders() {
		// File.delete removes a directory only if it is empty, so the check proves initStorage
		// created DIR_TEMP only when that folder started out empty.
		new File(GlobalConst.ROOT_DIR).mkdirs();
		new File(GlobalConst.DIR_TEMP).delete();
		new File(GlobalConst.CACHE_DIR).delete();
		UtilsMe.initStorage();
		assertTrue(new File(GlobalConst.DIR_TEMP).isDirectory());
	}
}
