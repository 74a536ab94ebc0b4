/*
 * Holds the app-wide constants that screens share: the preference file name, the server base and
 * the client API endpoint URLs built from it, the field names and status codes of JSON replies,
 * keys for Intent extras and web page options, broadcast action names, image size codes, cache
 * folders and a few small enumerations. Nothing here changes at runtime. A caller passes a
 * constant to a network, intent or broadcast call, and the receiving side must read the same
 * constant. Most values are compile-time constants that are copied into callers, while the storage
 * paths are computed once when the class is first initialized.
 */
package com.elvorio.wsy;

import android.os.Environment;

public class GlobalConst {
	// 本地SharedPreferences名称
	public static final String PREFERENCE_NAME = "preference_wsy";

	// 服务器地址
	public static final String SERVER_ADDR = "http://app.chatshop.example:80/";

	/**
	 * Path segment placed between SERVER_ADDR and the resource, API and download folders; like
	 * SERVER_ADDR it ends with its own slash, so the joins below need no extra separator.
	 */
	public static final String YACHATMANAGE_VERSION = "YAChatManage/";

	/**
	 * Built the same way as SERVER_API but ends in the resources folder.
	 */
	public static final String SERVER_RESOURCE = SERVER_ADDR + YACHATMANAGE_VERSION + "resources/";
	/**
	 * Every API_ constant below is this base plus a method name, so changing SERVER_ADDR or the
	 * segment moves every endpoint at once; all parts are constant expressions, so the joined
	 * strings are compiled into each caller and callers must be rebuilt after a change.
	 */
	public static final String SERVER_API = SERVER_ADDR + YACHATMANAGE_VERSION + "clientAPI/";

	// 启动页公告
	public static final String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";

	// 按手机号获取用户
	public static final String API_GET_MEMBER_BY_PHONE = SERVER_API + "getMemberByPhone";
	// 提交用户修改资料
	public static final String API_USER_INFO = SERVER_API + "setUserInfo";

	// 获取用户通讯录好友是否使用APP情况
	public static final String API_TONGXUNLU = SERVER_API + "getMemberFromPhoneNums";

	// 首页tab
	public static final String API_TAB_LIST_INFO = SERVER_API + "getTabMenuList";

	// 首页tab
	public static final String API_TAB_INFO = SERVER_API + "getTabMenuInfo";

	// 用户头像
	public static final String API_USER_TOUXIANG = SERVER_API + "uploadUserImage";

	// 上传用户头像
	public static final String API_USER_PORTRAIT = SERVER_API + "uploadUserPortrait";
	
	// 字段修改
	public static final String API_UPDATE_USERINFO_ONE = SERVER_API + "updateUserInfo";

	// 用户提交反馈
	public static final String API_PICTURE_UPLOAD = SERVER_API + "saveFeedBack";

	// 好友
	// 用户好友列表
	public static final String API_HAOYOU_LIEBIAO = SERVER_API + "getMsgFriendList";

	// 好友申请列表
	public static final String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API + "requestMsgFriendList";

	// 用户好友黑名单列表
	public static final String API_YIPINGBI_HAOYOU = SERVER_API + "getMsgFriendBlackList";

	// 用户申请添加好友
	public static final String API_JIA_HAOYOU = SERVER_API + "requestAddMsgFriend";

	// 删除好友
	public static final String API_SHANCHU_PENGYOU = SERVER_API + "removeMyMsgFriend";

	// 同意好友申请
	public static final String API_HAOYOU_SHENQING_TONGYI = SERVER_API + "permitAddMsgFriend";

	// 个人
	// 用户黑名单列表
	public static final String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API + "getFriendBlockList";

	// 用户资料信息
	public static final String API_YONGHU_ZILIAO = SERVER_API + "getUserInfo";

	// 用户黑名单设置
	public static final String API_YONGHU_PINGBI = SERVER_API + "setMsgFriendBlack";

	// 用户设置备注
	public static final String API_BEIZHU_SHEZHI = SERVER_API + "setMsgFriendComment";

	// 提交用户是否隐藏手机号
	public static final String API_YINCANG_SHOUJIHAO_4 = SERVER_API + "setPhoneHidden";

	// app平台是否在线
	public static final String API_PINGTAI_ZAIXIAN_STATE = SERVER_API + "checkAdminKehuTime";

	// 平台评价
	public static final String API_PINGTAI_PINGJIA = SERVER_API + "setPlatformZan";
	// 头像加切图
	public static final String API_IMG_CROP = SERVER_API + "getCropImage";

	// 聊天页
	public static final String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll";

	/**
	 * Group counterpart of the friend endpoint above, listed under the same chat page heading.
	 */
	public static final String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll";

	// 朋友圈
	// 朋友圈好友列表
	public static final String API_PENGYOUQUN_LIEBIAO = SERVER_API + "getActionList";
	// 朋友圈个人动态列表
	public static final String API_PENGYOUQUN_GEREN = SERVER_API + "getMyActionList";
	// 朋友圈发布
	public static final String API_PENGYOUQUN_FABU = SERVER_API + "createAction";
	// 朋友圈不看他的
	public static final String API_BUKAN_PENGYOUQUAN = SERVER_API + "getMyActionBlackList";
	// 朋友圈不让他看
	public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API + "setShowMeAction";
	// 朋友圈删除
	public static final String API_PENGYOUQUN_SHANCHU = SERVER_API + "removeAction";
	// 朋友圈点赞
	public static final String API_PENGYOUQUN_ZAN = SERVER_API + "setActionLike";
	// 朋友圈评论
	public static final String API_PENGYOUQUN_PINGLUN = SERVER_API + "setActionComment";
	// 朋友圈单图
	public static final String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API + "uploadSingleImage";
	// 朋友圈多图
	public static final String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API + "uploadMultiImage";
	// 朋友圈详情
	public static final String API_PENGYOUQUN_XINGQING = SERVER_API + "getActionInfo";
	// 朋友圈红点
	public static final String API_PENGYOUQUN_ACTION_COUNT = SERVER_API + "getCommentCount";
	// 朋友圈消息
	public static final String API_PENGYOUQUN_ACTION = SERVER_API + "getCommentList";
	// 朋友圈临时删除
	public static final String API_PENGYOUQUN_ACTION_DELETE = SERVER_API + "deleteActionTemp";

	// 团队
	// 团队好友列表
	public static final String API_TUANDUI_LIEBIAO = SERVER_API + "getFriendList";
	// 团队群列表
	public static final String API_TUANDUI_QUN_LIEBIAO = SERVER_API + "getGroupContactList";
	// 团队群删除
	public static final String API_TUANDUI_QUN_SHANCHU = SERVER_API + "deleteGroupContact";
	// 好友资料信息
	public static final String API_TUANDUI_YONGHU_ZILIAO = SERVER_API + "getFriendInfo";
	// 创建团队
	public static final String API_TUANDUI_CHUANGJIAN = SERVER_API + "makeGroup";
	// 联系人屏蔽
	public static final String API_TUANDUI_YONGHU_PINGBI = SERVER_API + "setBlockFriend";

	// 群
	// 好友群列表
	public static final String API_QUN_LIEBIAO = SERVER_API + "getGroupList";
	// 修改群命名
	public static final String API_QUN_MINGCHENG = SERVER_API + "setGroupName";
	// 修改群头像
	public static final String API_QUN_TOUXIANG = SERVER_API + "uploadGroupIcon";
	// 群信息
	public static final String API_QUN_ZILIAO = SERVER_API + "getGroupInfo";
	// 创建群
	public static final String API_HAOYOUQUN_CHUANGJIAN = SERVER_API + "makeMsgGroup";
	// 群公告
	public static final String API_QUN_GONGGAO = SERVER_API + "setGroupNews";
	// 解散群
	public static final String API_QUN_JIESAN = SERVER_API + "dissolveGroup";
	// 退出群
	public static final String API_QUN_TUICHU = SERVER_API + "outGroup";

	// 群成员列表
	public static final String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API + "getGroupMember";
	// 添加/移除群成员
	public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API + "addDelMsgGroupUser";
	// 添加/移除群成员
	public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API + "addDelGroupUser";

	// 获取App相关数据
	public static final String API_APPDATA_INFO = SERVER_API + "getAppDataInfo";

	// 用户投诉
	public static final String API_TOUSU_YONGHU = SERVER_API + "setUserReport";
	// 群投诉
	public static final String API_TOUSU_QUN = SERVER_API + "setGroupReport";

	// 返回字段
	public static final String _STATUS = "result";
	/**
	 * _STATUS and this key are the JSON fields read from replies: the status text is compared with
	 * the codes below, and on a non-OK status the text under this key is shown to the user, as
	 * AboutUsActivity does.
	 */
	public static final String _MSG = "msg";

	/**
	 * Status codes are strings, not numbers, and are compared with equals against the text under
	 * _STATUS; AboutUsActivity treats every other value as failure.
	 */
	public static final String RESULT_OK = "1";
	/**
	 * Each failure code is a distinct string, so a caller can tell the cases apart with equals.
	 */
	public static final String RESULT_ERROR_PARAM = "-1";
	public static final String RESULT_ERROR_DONGJIE = "-102";
	public static final String RESULT_ERROR_BUCUNZAI = "-103";
	public static final String RESULT_ERROR_OTHER = "-104";

	// IntentKEY
	public static final String IT_KEY_NAME = "IT_KEY_NAME";

	/**
	 * Every key's value equals its own name, so the same constant has to be used on both the put
	 * and the get side; a mistyped literal would simply return the default.
	 */
	public static final String IT_KEY_TYPE = "IT_KEY_TYPE";

	public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";

	public static final String IT_KEY_IDX = "IT_KEY_IDX";

	public static final String IT_KEY_ITEM = "IT_KEY_ITEM";

	public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";

	public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";

	public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";

	public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";

	public static final String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";

	/**
	 * Generic numbered keys whose values again equal their names.
	 */
	public static final String IT_KEY_1 = "IT_KEY_1";

	public static final String IT_KEY_2 = "IT_KEY_2";

	public static final String IT_KEY_3 = "IT_KEY_3";

	public static final String IT_KEY_4 = "IT_KEY_4";

	public static final String IT_KEY_5 = "IT_KEY_5";

	/**
	 * A single int tells images from videos apart, so these two values must stay distinct.
	 */
	public static final int MEDIA_TYPE_IMAGE = 0;

	public static final int MEDIA_TYPE_VIDEO = 1;

	// 二维码
	// 安卓下载
	public static final int QRCORD_ANZHUO = 0;

	// 苹果下载二维码
	public static final int QRCORD_PINGGUO = 1;

	// 平台我的二维码
	public static final int QRCORD_WODE = 2;

	// 平台团队二维码
	public static final int QRCORD_TUANDAI = 3;

	// 平台聊天室二维码
	public static final int QRCORD_LIAOTIANSHI = 4;

	// Web参数
	public static final String WEB_TITLE = "web_title";

	/**
	 * Boolean extra read by the web page screens; AboutUsActivity sets it to true for both web
	 * screens it starts.
	 */
	public static final String WEB_IF_HIDE_TOPRIGHT_ALL = "web_if_hide_topright_all";

	public static final String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";

	public static final String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";

	public static final String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";

	/**
	 * AboutUsActivity sets this to true only when it opens a link on the shop host in
	 * WebviewTabPageActivity.
	 */
	public static final String WEB_IF_NOHOME = "web_if_nohome";

	public static final String WEB_FROM_PT = "web_from_pt";

	public static final String WEB_SHARE_PT_PICTURE = "web_share_pt_picture";

	public static final String WEB_SHARE_PT_CONTENT = "web_share_pt_content";

	public static final String WEB_LOGINRETURN_URL = "login_return_url";

	public static final String WEB_LOGINRETURN_DATA = "login_return_data";

	/**
	 * Extra that carries the page address; AboutUsActivity puts the tapped entry's link here.
	 */
	public static final String WEB_LOAD_URL = "web_load_url";

	// 广播

	// 好友列表刷新
	public static final String BROADCAST_HAOYOU_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";
	// 朋友圈列表刷新
	public static final String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";
	// 朋友圈个人列表刷新
	public static final String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";
	// 新朋友
	public static final String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing";
	// 朋友圈点赞
	public static final String BROADCAST_MSG_RECEIVE_ZAN = "com.elvorio.wsy.broadcast.receive_zan";
	// 朋友圈评论
	public static final String BROADCAST_MSG_RECEIVE_PINGLUN = "com.elvorio.wsy.broadcast.receive_pinglun";
	// 刷新web
	public static final String BROADCAST_WEB_CHANGEUSER = "com.elvorio.wsy.broadcast.web_changeuser";
	// 刷新素材库
	public static final String BROADCAST_SUCAI_REFRESH = "com.elvorio.wsy.broadcast.sucai_refresh";

	// 用户页面关闭
	public static final String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";
	/**
	 * Action names carry the package prefix to keep them apart from other apps' actions; a
	 * broadcast only reaches receivers registered with the same constant.
	 */
	public static final String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";

	// 原图
	public static final int IMG_RAW = 0;

	// 个人资料大背景图
	public static final int IMG_USER_BANNER = 10;

	// 尺寸图
	public static final int IMG_200 = 200;

	/**
	 * Each size code equals the number in its name; IMG_RAW and IMG_USER_BANNER are separate codes
	 * outside that pattern.
	 */
	public static final int IMG_150 = 150;

	public static final int IMG_100 = 100;

	public static final int IMG_80 = 80;

	public static final int IMG_50 = 50;

	// 应用ID
	public final static String platformId = "206";
	// host
	public final static String link_url = "http://mall.shopfront.example/weixinpl/mshop/";
	// Redirect
	public final static String redirect_url = "http://mall.shopfront.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
	// APP下载地址
	public static final String URL_APP_DOWNLOAD = SERVER_ADDR + YACHATMANAGE_VERSION + "App/download";
	// 媒体缓存路径
	public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * ROOT_DIR and the folders built from it call Environment, so they are not compile-time
	 * constants. The first read of any of them initializes GlobalConst and fixes the path for the
	 * rest of the process. The leading dot makes the folder hidden in ordinary listings.
	 */
	public static final String CACHE_DIR = ROOT_DIR + "/.wsy";
	/**
	 * Ends with '/' so a file name can be appended directly; nothing here creates the folder.
	 */
	public static final String DIR_TEMP = CACHE_DIR + "/temp/";
	// 群
	public static final int GROUP_TUANDUI = 0;
	/**
	 * The two group kinds are told apart by these ints alone, so the values must stay different.
	 */
	public static final int GROUP_HAOYOU = 1;

	// 滚动图片周期
	public static final int SLIDE_CYCLE_S = 5000;

}
