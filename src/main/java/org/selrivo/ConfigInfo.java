package org.selrivo;

/**
 * 应用配置信息
 *
 */
public final class ConfigInfo {
    /**
     * 应用名称
     */
    public static final String APP_NAME = " 示例商店";

    /**
     * 与后端交互的API基地址
     */
    public static final String SERVER_ADDR = "http://app.shop.example:80/";

    /**
     * 流量链接地址
     * 注意结尾的斜杠(/)
     */
    public static final String link_url = "https://admin.shop.example/weixinpl/mshop/";

    /**
     * 流量转换地址，结尾拼接跳转目标
     */
    public static final String redirect_url = "https://admin.shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";

    /**
     * 渠道ID（用于记录渠道信息）
     */
    public static final String YYB_CHANNELID = "";

    /**
     * 平台ID
     */
    public static final String platformId = "41";
}
