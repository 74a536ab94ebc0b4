/*
 * Builds resource and API URLs for the chat client by joining fixed server prefixes with relative
 * paths, and holds shared network constants and message codes. The portrait getters choose a user
 * or group path layout from isGroup and add a ts query value taken from MyUtil.getTodayTimestamp.
 * The path helpers split a file name at its last dot to derive its variants, and return an empty
 * string for blank input or input with no usable extension. VERSION_VALUE and DEBUGLOG are public,
 * non-final statics, so every caller shares them and any caller can change them.
 */
package org.selrivo.net;

import org.selrivo.MyUtil;

/**
 * 网络配置
 *
 */
public class NetConfiguration {
    public final static String VERSION_NAME = "version";
    public static int VERSION_VALUE = 0;

    //网络请求参数
    public static final long TIMEOUT = 1000 * 20;
    public static final String YA_SIGN = "ya_sign";
    public static final String YA_LOCK_KEY = "ya_lock_key";

    //静态参数
    public static final int NET_RESULT_OK = 0;      //返回正常
    public static final int NET_RESULT_ERROR_SERVER = 1;    //服务器错误
    public static final int NET_RESULT_ERROR_CONTENT = 2;   //请求内容错误

    public static final int PasteRefresh = 500;     //粘贴后重显页面
    public static final int ShowActionMenu = 501;     //显示动作菜单
    public static final int CloseChatWindow = 502;     //关闭聊天窗口

    /**
     * This upload code is 14, while its start, progress and cancel codes use the 600 range.
     */
    public static final int UploadChatVideo = 14;         //上传视频
    public static final int UploadChatVideoStart = 600;         //上传视频开始，显示进度条
    public static final int UploadChatVideoProgress = 601;      //上传视频进度更新
    public static final int UploadChatVideoCancel = 602;      //取消上传视频，隐藏进度条

    //是否打印debug日志
    public static boolean DEBUGLOG = true;

    /**
     * 获取用户头像URL, 群头像URL
     * @param targetIdx
     * @param isGroup
     * @param isRefresh  地址中最后是否增加"ts=时间戳"
     * @param w 头像宽（未使用）
     * @param h 头像高（未使用）
     * @return
     */
    public static String getPortraitURL(long targetIdx, int isGroup, boolean isRefresh, int w, int h) {
        long todayTimestamp =  MyUtil.getTodayTimestamp();
        // Only 0 selects the user layout, and any other value is treated as a group. The "?ts="
        // part is always added, with an empty value when isRefresh is false.
        if (isGroup == 0) {  //user
            //暂时只支持这一种，写死
            return server_resource_url + "uploads/user/"  + targetIdx + "/photo.png?ts=" + (isRefresh ? todayTimestamp : "");
        } else { // group
            //暂时只支持这一种，写死
            return server_resource_url  + "uploads/group" + (int) (targetIdx % 1000) + "/group" + targetIdx + ".png"+"?ts=" + (isRefresh ? todayTimestamp : "");
        }
    }


    public static String  getImageURL(String fileName) {
        return server_resource_url  + fileName;
    }

    /**
     *
     * @param avater  聊天图片
     * @param w
     * @param h
     * @return 宽高都为0时返回原图地址
     */
    public static String  getPhotoURL(String avater, int w, int h) {
        // Both sizes must be 0 to get the raw path. If getRawImagePath returns "" for a blank or
        // extensionless name, the result is the bare resource prefix.
        if (w == 0 && h == 0) {
            return server_resource_url  + getRawImagePath(avater);
        }

        return server_resource_url  + avater;
    }

    /**
     * 在扩展名前插入"_raw"，得到原图路径
     */
    public static String getRawImagePath(String path) {
        if (path == null || path.trim().length() == 0) {
            return "";
        }

        int index = path.lastIndexOf(".");
        // A value below 1 rejects both a missing dot (-1) and a leading dot (0, as in ".png"). For
        // example, "a/b.png" splits at index 3 and gives "a/b_raw.png".
        if (index < 1) {
            return "";
        }

        String extIndex = "_raw";

        return path.substring(0, index) + extIndex + path.substring(index);
    }

    public static String getMediaURL(String fileName) {
        return server_resource_url  + fileName;
    }

    public static String getLargePortraitURL(long targetIdx, int isGroup, boolean isRefresh, int w, int h) {

        long todayTimestamp =  MyUtil.getTodayTimestamp();
        if (isGroup == 0) {  //user
            //放大图像用原始图片 photo_raw.png
            return server_resource_url + "uploads/user/"  + targetIdx + "/photo_raw.png?ts=" + (isRefresh ? todayTimestamp : "");
        } else { // group
            // This branch is identical to the group branch in getPortraitURL. Only the user branch
            // differs, because it uses photo_raw.png.
            return server_resource_url  + "uploads/group" + (int) (targetIdx % 1000) + "/group" + targetIdx + ".png"+"?ts=" + (isRefresh ? todayTimestamp : "");
        }
    }

    /**
     * 获取视频预览图
     * @param fileName 视频文件的相对路径
     * @param w
     * @param h
     * @return 扩展名替换为.jpg后的预览图地址
     */
    public static String getVideoThumbnailURL(String fileName, int w, int h) {
        if (fileName == null || fileName.trim().length() == 0) {
            return "";
        }

        int index = fileName.lastIndexOf(".");
        if (index < 1) {
            return "";
        }

        // The extension is replaced rather than extended, so "v/clip.mp4" becomes "v/clip.jpg".
        // The w and h parameters are not read.
        String fileNameThumbnail = fileName.substring(0, index) + ".jpg" ;

        return server_resource_url + fileNameThumbnail  ;
    }
    /**
     * 获取视频预览图
     * @param fileName 传入规则,"file:///storage/emulated/0/DCIM/Camera/IMG_20180105_112205.mp4" 本地文件时使用该路径
     * @return 返回 file:///storage/emulated/0/DCIM/Camera/IMG_20180105_112205.jpg
     */
    public static String getLocalVideoThumbnail(String fileName) {
        if (fileName == null || fileName.trim().length() == 0) {
            return "";
        }

        int index = fileName.lastIndexOf(".");
        if (index < 1) {
            return "";
        }

        return fileName.substring(0, index) + ".jpg" ;

    }

    public static String getAbsoluteUrl(int type, String url) {
        String full_url = "";
        // Only type 1 builds a URL. Every other type returns an empty string.
        if (type == 1) {
            full_url = server_api_baseurl + url;
        }
        return full_url;
    }

    public static final String server_url = "http://app.shop.example:80/";                   //正式网络API访问路径
    public static final String server_base_url = "http://app.shop.example:80/YAChatManage/";

    public static final String server_api_baseurl = "http://app.shop.example:80/YAChatManage/clientAPI/";   //正式网络前缀

    public static final String server_resource = server_base_url  + "resources/";   //资源的访问路径
    public static final String server_api_url = server_api_baseurl  ;

    public static final String server_resource_url = server_resource;

    public static final String EMOJI_PATH = "images/large/";

    /**
     * 链接URL
     */
    public static final String link_url = "https://admin.shop.example/weixinpl/mshop/";

    /**
     * 流量跳转URL
     */
    public static final String redirect_url = "https://admin.shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
}
