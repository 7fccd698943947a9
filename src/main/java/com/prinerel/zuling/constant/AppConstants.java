/*
 * Holds shared constants: the API base URL and an update endpoint built from it, SharedPreferences
 * file names and keys, payment type codes, and string keys for passing values between screens.
 */
package com.prinerel.zuling.constant;

/**
 * @Description 常量集合
 */

public class AppConstants {

    //Debug level
    public static final int DEBUGLEVEL = 7;
    //appSign日志tag
    public static final String TAG = "FR_LOG";
    /**
     * Ends with a slash, so paths are appended without a leading one, as UPDATE_URL does with
     * "api/user/about".
     */
    public static final String BASE_URL = "https://api.rental-app.example/";
    //微信分享appid
    public static final String WXSHARE = "WX_APP_ID_PLACEHOLDER";

    //这里用于更新版本使用
    public static String UPDATE_URL = BASE_URL + "api/user/about";

    //token的sp名称和key
    public static final String SP_TOKEN_NAME = "token_share_preference";//sp文件名称
    /**
     * Key inside the SP_TOKEN_NAME preferences file.
     */
    public static final String TOKEN_NAME = "fr_token";//token

    //SP名称sp文件名称
    public static final String SP_START_NAME = "first_start_preference";//sp文件名称
    /**
     * Key inside the SP_START_NAME preferences file.
     */
    public static final String START_NAME = "first_start_name";//key

    public static final int PAY_WX = 3;//微信支付
    public static final int PAY_BALANCE = 4;//租金账户余额支付

    //支付宝分享appid
    public static final String AliShareID = "ALIPAY_APP_ID_PLACEHOLDER";
    public static final String HTML_ID = "html_id";
    public static final String PROTOCOL_NAME = "protocol_name";

    public static final String ORDER_ID = "order_id";
    public static final String VIDEO_ID = "video_id";

    public final static String INDEX = "index";

}
