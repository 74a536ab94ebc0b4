package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class UtilsMe {
	
	// 初始化
	public static void initStorage(){
		// 创建需要的目录
		File _dir, _dir_tmp;
		// mkdir creates only the last path element, so it succeeds only if the parent already
		// exists; its boolean result is ignored.
		_dir = new File(GlobalConst.CACHE_DIR);
		if(!_dir.exists()) _dir.mkdir();
		
		// Same check for the temp directory, which getGonggaoFilePath later uses as a path prefix.
		_dir_tmp = new File(GlobalConst.DIR_TEMP);
		if(!_dir_tmp.exists()) _dir_tmp.mkdir();
	}
	
	public static int getScreenW(Context context) {
		SharedPreferences userInfo = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		// Returns 0 until setScreenW has stored a width.
		return userInfo.getInt("my_screen_w_", 0);
	}
	
	public static void setScreenW(Context context, int nW) {
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		
		editor.putInt("my_screen_w_", nW);
		// commit writes synchronously on the calling thread; its success flag is not checked.
		editor.commit();
	}
	
	public static int getScreenH(Context context) {
		SharedPreferences userInfo = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return userInfo.getInt("my_screen_h_", 0);
	}
	
	public static void setScreenH(Context context, int nH) {
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		
		editor.putInt("my_screen_h_",nH);
		editor.commit();
	}

	public static String getSex(Context context, int nType) {
		// 0 and 1 map to the two labels; any other value yields an empty string rather than a
		// label.
		if (nType == 0)
			return context.getResources().getString(R.string.label_nv);
		else if (nType == 1)
			return context.getResources().getString(R.string.label_nan);
		return "";
	}
	
	public static String getMarryState(Context context, int nType){
		// Both 0 and any value outside 0..2 give the same label, so for example 5 reads the same
		// as 0.
		if(nType==0){
			return context.getResources().getString(R.string.label_baomi);
		} else if(nType==1){
			return context.getResources().getString(R.string.label_danshen);
		} else if(nType==2){
			return context.getResources().getString(R.string.label_yihun);
		} else{
			return context.getResources().getString(R.string.label_baomi);
		}
	}
	
	// 指定用户是否免提示
	public static void setMiantimoshiYonghu(Context context, long m_lIdx, boolean bAdd) {
		// The list is stored as JSON array text of user ids under one key; any parse or other
		// exception is printed and swallowed, and the stored list is left unchanged.
		try {
			SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
			
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);
			if(bAdd){
				// Adding is idempotent: an id already present returns early without rewriting the
				// preference.
				for(int i=0;i<jArrUser.size();i++){
					if(m_lIdx==jArrUser.getLongValue(i)){
						return;
					}
				}
				jArrUser.add(m_lIdx);
			} else{
				// Removal drops only the first match; since the add branch skips ids already
				// present, this method never stores duplicates.
				for(int i=0;i<jArrUser.size();i++){
					if(m_lIdx==jArrUser.getLongValue(i)){
						jArrUser.remove(i);
						break;
					}
				}
			}
			
			SharedPreferences.Editor editor = _pref.edit();

			editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// 是否是指定用户
	public static boolean isSetMiantiFalseByUserIdx(Context context, long m_lIdx) {
		try {
			SharedPreferences userInfo = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
			// Reads the same key that setMiantimoshiYonghu writes, defaulting to an empty array,
			// so an unset list gives false.
			String strJsonUserList = userInfo.getString("_miantiimoshi_user_list", "[]");
			
			JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);
			for(int i=0;i<jArrUser.size();i++){
				if(m_lIdx==jArrUser.getLongValue(i)){
					return true;
				}
			}
			
			return false;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Reached only when parsing or reading throws; an error counts as not listed.
		return false;
	}

	public static String getImgUrl(String strFile){
		// A string containing a scheme anywhere is returned unchanged; otherwise the relative path
		// is appended to the resource base, e.g. uploads/x.png becomes the base followed by
		// uploads/x.png. A null argument throws.
		if(strFile.indexOf("http://") < 0 && strFile.indexOf("https://") < 0){
			return String.format("%s%s", "http://app.chat-server.example:80/YAChatManage/resources/", strFile);
		}

		return strFile;
	}
	
	public static String getImgCrop(String strImgUrl, int nW, int nH) {
		// The URL is wrapped only when both sizes are non-zero, e.g. (url, 0, 100) returns url
		// unchanged; the source URL is inserted into the query as-is, without encoding.
		if (nW != 0 && nH != 0) {
			return String.format("%s?url=%s&w=%d&h=%d",
					"http://app.chat-server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, nW, nH);
		}
		return strImgUrl;
	}

	public static String getImgCrop(String strImgUrl, int nType) {
		String strTmp = strImgUrl;

		// Only the preset square sizes 100, 150, 200, 50 and 80 produce a crop URL; any other
		// type, e.g. 120, returns the input unchanged.
		if (nType == 100) {
			strTmp = String.format("%s?url=%s&w=%d&h=%d",
					"http://app.chat-server.example:80/YAChatManage/clientAPI/getCropImage", strTmp, 100, 100);
		} else if (nType == 150) {
			strTmp = String.format("%s?url=%s&w=%d&h=%d",
					"http://app.chat-server.example:80/YAChatManage/clientAPI/getCropImage", strTmp, 150, 150);
		} else if (nType == 200) {
			strTmp = String.format("%s?url=%s&w=%d&h=%d",
					"http://app.chat-server.example:80/YAChatManage/clientAPI/getCropImage", strTmp, 200, 200);
		} else if (nType == 50) {
			strTmp = String.format("%s?url=%s&w=%d&h=%d",
					"http://app.chat-server.example:80/YAChatManage/clientAPI/getCropImage", strTmp, 50, 50);
		} else if (nType == 80) {
			strTmp = String.format("%s?url=%s&w=%d&h=%d",
					"http://app.chat-server.example:80/YAChatManage/clientAPI/getCropImage", strTmp, 80, 80);
		}
		return strTmp;
	}
	
	// 用户登录
	public static boolean isLogin(Context context){
		SharedPreferences userInfo = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		// Defaults to false when no login state has been saved.
		return userInfo.getBoolean("user_is_login", false);
	}
	
	// 保存登录状态
	public static void setIsLogin(Context context, boolean bFlag){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putBoolean("user_is_login", bFlag);
		editor.commit();
	}
	
	public static int getPinTaiMsgCount(Context context, long userId){
		SharedPreferences sp = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		// The key is the prefix followed by the user id, e.g. id 42 gives pingtai_msg_count42, so
		// each user has a separate count.
		return sp.getInt("pingtai_msg_count" + userId, 0);
	}

	public static void setPinTaiMsgCount(Context context, long userId, int count){
		SharedPreferences sp = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("pingtai_msg_count" + userId, count);
        
        editor.commit();
	}
	
	public static String getPinTaiMsgContent(Context context, long userId){
		SharedPreferences sp = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		// Keyed per user in the same way as the count, with an empty string as the default.
		return sp.getString("pingtai_msg_content" + userId, "");
	}

	public static void setPinTaiMsgContent(Context context, long userId, String content){
		SharedPreferences sp = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("pingtai_msg_content" + userId, content);
        
        editor.commit();
	}


	// 获取用户头像
	public static String getUserImg(long lUserIdx, boolean bRefresh) {
		String strUrl = "";
		// Without refresh the URL is stable per user; with refresh a ts query parameter holding
		// the value from MyUtil.getTodayTimestamp is appended, so the URL differs from the plain
		// one.
		if (!bRefresh) {
			strUrl = String.format("%suploads/user/%s/photo.png",
					"http://app.chat-server.example:80/YAChatManage/resources/", "" + lUserIdx);
		} else {
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/user/%s/photo.png?ts=%s",
					"http://app.chat-server.example:80/YAChatManage/resources/", "" + lUserIdx, "" + timestamp);
		}
		return strUrl;
	}

    // 获取商家头像
    public static String getAdminImg(long lAdminIdx, boolean bRefresh){
        String strUrl = "";
        if (!bRefresh) {
            // Same plain-or-ts scheme as getUserImg, but under the manager folder with a jpg file.
            strUrl = String.format("%suploads/manager/%s/portrait.jpg", "http://app.chat-server.example:80/YAChatManage/resources/", "" + lAdminIdx);
        } else {
            long timestamp = MyUtil.getTodayTimestamp();
            strUrl = String.format("%suploads/manager/%s/portrait.jpg?ts=%s", "http://app.chat-server.example:80/YAChatManage/resources/", "" + lAdminIdx, "" + timestamp);
        }
		return strUrl;
	}

	// 获取用户头像(清晰)
	public static String getUserImgRaw(long lUserIdx, boolean bRefresh) {
		String strUrl = "";
		// Same scheme as getUserImg for the photo_raw.png file.
		if (!bRefresh) {
			strUrl = String.format("%suploads/user/%s/photo_raw.png",
					"http://app.chat-server.example:80/YAChatManage/resources/", "" + lUserIdx);
		} else {
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/user/%s/photo_raw.png?ts=%s",
					"http://app.chat-server.example:80/YAChatManage/resources/", "" + lUserIdx, "" + timestamp);
		}
		return strUrl;
	}
	
	// 获取用户banner图片
    public static String getUserBannerURL(long lUserIdx, String strFilename){
        String strUrl = "";
        // Absolute URLs pass through; a bare file name goes under the user's portrait folder, e.g.
        // user 7 and a.png give the base followed by uploads/user/7/portrait/a.png.
        if(strFilename.indexOf("http://")<0 && strFilename.indexOf("https://")<0){
            strUrl = String.format("%suploads/user/%s/portrait/%s", "http://app.chat-server.example:80/YAChatManage/resources/", "" + lUserIdx, strFilename);
        } else{
            strUrl = strFilename;
        }
        return strUrl;
    }

    // 获取用户banner图片(裁剪)
    public static String getUserBannerCrop(long lUserIdx, String strFilename){
        String strBaseUrl = getUserBannerURL(lUserIdx, strFilename);
        // Both sizes are non-zero, so the banner URL is always wrapped in a 750 by 410 crop
        // request.
        return UtilsMe.getImgCrop(strBaseUrl, 750, 410);
    }
	
	// 用户朋友圈背景图片
	public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh) {
		String strUrl = "";
		// Same plain-or-ts scheme as getUserImg for the photo_action.png file.
		if (!bRefresh) {
			strUrl = String.format("%suploads/user/%s/photo_action.png",
					"http://app.chat-server.example:80/YAChatManage/resources/", "" + lUserIdx);
		} else {
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/user/%s/photo_action.png?ts=%s",
					"http://app.chat-server.example:80/YAChatManage/resources/", "" + lUserIdx, "" + timestamp);
		}
		return strUrl;
	}
	
	// 获取群头像
	public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh) {
		String strUrl = "";
		if (!bRefresh) {
			// The type picks the folder and the group id the file name, e.g. type 2 and group 9
			// give the base followed by uploads/group2/group9.png.
			strUrl = String.format("%suploads/group%d/group%s.png",
					"http://app.chat-server.example:80/YAChatManage/resources/", nType, "" + lGroupIdx);
		} else {
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/group%d/group%s.png?ts=%s",
					"http://app.chat-server.example:80/YAChatManage/resources/", nType, "" + lGroupIdx, ""
							+ timestamp);
		}
		return strUrl;
	}

	// 获取二维码链接
	public static String getQrcodeUrl(int nKind, long lIdx) {
		String strUrl = "";
		// The platform id comes from ConfigInfo; kind and idx are inserted as given.
		strUrl = String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s",
				"http://app.chat-server.example:80/YAChatManage/clientAPI/", ConfigInfo.platformId, nKind, ""+lIdx);
		return strUrl;
	}
	
	public static void setPingtaiAdminIdx(Context context, long lIdx) {
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putLong("pingtai_admin_idx",lIdx);
		editor.commit();
	}
	
	public static long getPingtaiAdminIdx(Context context) {
		SharedPreferences userInfo = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		// Returns 0 when no index has been stored.
		return userInfo.getLong("pingtai_admin_idx", 0);
	}
	
	public static void setPingtaiOldAdminIdx(Context context, long lIdx){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        // Stored under its own key, separate from the current index written by setPingtaiAdminIdx.
        editor.putLong("pingtai_old_admin_idx",lIdx);
        editor.commit();
	}

	public static long getPingtaiOldAdminIdx(Context context){
		SharedPreferences userInfo = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return userInfo.getLong("pingtai_old_admin_idx", 0);
	}

	public static void setTabInfoJObj(Context context, String strInfo) {
		// A null value is ignored, so the stored tab info keeps its previous contents.
		if(strInfo==null) return;

		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("tab_info_jsonobj_info", strInfo);
		editor.commit();
	}
	
	public static String getTabInfoJObj(Context context){
		SharedPreferences userInfo = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		// Defaults to the empty JSON object text.
		return userInfo.getString("tab_info_jsonobj_info", "{}");
	}

	
	/**
	 * A null strInfo goes straight to putString, which Android treats as removing the key, so the
	 * getter then returns its default.
	 */
	public static void setGonggaoInfoJArr(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("gonggao_info_json_info", strInfo);
		editor.commit();
	}
	
	public static String getGonggaoInfoJArr(Context context){
		SharedPreferences userInfo = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		// The default "{}" is what getGonggaoImgUrl treats as no announcement.
		return userInfo.getString("gonggao_info_json_info", "{}");
	}
	
	// 获取公告路径
	public static String getGonggaoImgUrl(Context context){
		String strImgUrl = "";
		try {
			String strJsonInfo = getGonggaoInfoJArr(context);
			// Empty or "{}" means nothing to show; otherwise the filePath field is read and, if
			// relative, made absolute by getImgUrl. Exceptions are swallowed and whatever
			// strImgUrl holds at that point is returned.
			if( !strJsonInfo.equals("")&&!strJsonInfo.equals("{}") ){
				JSONObject jObjInfo = JSONObject.parseObject(strJsonInfo);
				strImgUrl = jObjInfo.getString("filePath");
				strImgUrl = getImgUrl(strImgUrl);
			}
		} catch (Exception e) {}
		return strImgUrl;
	}

	public static String getGonggaoFilePath(boolean bLoading){
		String strFilePath = "";
		// Plain concatenation, so the file sits inside the temp directory only if DIR_TEMP ends
		// with a separator.
		if(bLoading){
			strFilePath = String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao_loading.jpg");
		} else{
			strFilePath = String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao.jpg");
		}
		return strFilePath;
	}
	
	public static void setBlockMenu(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("block_menu_info_json_info", strInfo);
		editor.commit();
	}
	
	public static String getBlockMenu(Context context){
		SharedPreferences userInfo = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		// Defaults to "{}", which isBlockUrl treats as a single entry.
		return userInfo.getString("block_menu_info_json_info", "{}");
	}
	
	public static void setAppData(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("appdata_json_info", strInfo);
		editor.commit();
	}
	
	public static String getAppData(Context context){
		SharedPreferences sp = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		// Defaults to an empty string when no app data is stored.
		return sp.getString("appdata_json_info", "");
	}
	
	// 是否是屏蔽链接
	public static boolean isBlockUrl(Context context, String strUrl){
		try {
			String strBlockMenu = getBlockMenu(context);
			// Entries are separated by semicolons and each trimmed entry is matched as a substring
			// of the URL; an empty leading or middle entry, e.g. ";a", trims to "" and matches
			// every URL, while split drops trailing empty entries.
			String[] lstBlockMenu = strBlockMenu.split(";");
			
			for(int i=0;i<lstBlockMenu.length;i++){
				if(strUrl.contains(lstBlockMenu[i].trim())){
					return true;
				}
			}
		} catch (Exception e) {
			// A null strUrl throws here and ends up as false.
			e.printStackTrace();
		}
		return false;
	}
	
	public static void setXinpengyouBadge(Context context, int nCnt) {
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		// The badge counters below each use their own key and default to 0.
		editor.putInt("xinpengyou_badge_cnt",nCnt);
		editor.commit();
	}

	public static int getXinpengyouBadge(Context context) {
		SharedPreferences userInfo = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return userInfo.getInt("xinpengyou_badge_cnt", 0);
	}
	
	public static void setPengyouquanBadge(Context context, int nCnt) {
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("pengyouquan_badge_cnt",nCnt);
		editor.commit();
	}

	public static int getPengyouquanBadge(Context context) {
		SharedPreferences userInfo = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return userInfo.getInt("pengyouquan_badge_cnt", 0);
	}

	public static void setFaxianBadge(Context context, int nCnt) {
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("faxian_badge_cnt",nCnt);
		editor.commit();
	}
	
	public static int getFaxianBadge(Context context) {
		SharedPreferences userInfo = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return userInfo.getInt("faxian_badge_cnt", 0);
	}
	
	// 应用语言
	public static void setLanguage(Context context, String strInfo){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("_app_language", strInfo);
		editor.commit();
	}
	
	public static String getLanguage(Context context){
		SharedPreferences userInfo = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		// Defaults to "zh" until a language is saved.
		return userInfo.getString("_app_language", "zh");
	}

  // 搜页url
	public static void setSouyePageUrl(Context context, String strInfo){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("souye_page_url", strInfo);
		editor.commit();
	}
	
	public static String getSouyePageUrl(Context context){
		SharedPreferences userInfo = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		// Defaults to an empty string when no page URL is saved.
		return userInfo.getString("souye_page_url", "");
	}

}
