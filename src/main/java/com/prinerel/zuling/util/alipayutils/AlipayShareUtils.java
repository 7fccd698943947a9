/*
 * Builds Alipay share requests for web pages, text, local image files, bitmaps and image URLs, and
 * hands each one to the API object held by BaseApplication. Each sender wraps its content object
 * in an APMediaMessage inside a SendMessageToZFB.Req. Every sender except the text one tags the
 * request with a transaction string from buildTransaction. Only the web page sender sets a scene,
 * and only after checking the installed Alipay version through isAlipayIgnoreChannel.
 */
package com.prinerel.zuling.util.alipayutils;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.alipay.share.sdk.openapi.APImageObject;
import com.alipay.share.sdk.openapi.APMediaMessage;
import com.alipay.share.sdk.openapi.APTextObject;
import com.alipay.share.sdk.openapi.APWebPageObject;
import com.alipay.share.sdk.openapi.SendMessageToZFB;
import com.prinerel.zuling.base.BaseApplication;

import java.io.File;

public class AlipayShareUtils {

    /**
     * Holds the instance that Singleton.getInstance creates on first use; because it is public and
     * static, other code can also read or replace it directly.
     */
    public static AlipayShareUtils alipayShareUtils;



    /**
     * getInstance is static and never touches the INSTANCE constant; the first call creates the
     * object and later calls return that same one.
     */
    public enum Singleton {
        INSTANCE;

        public static AlipayShareUtils getInstance() {
            if (alipayShareUtils == null) {
                alipayShareUtils = new AlipayShareUtils();
            }
            return alipayShareUtils;
        }
    }

    /**
     * Shares a link with a title, description and thumbnail URL. When the installed Alipay reports
     * a version code below 101, isTooFriend picks the scene: 1 when true, 0 when false. At 101 or
     * above the scene is left at the request's default and isTooFriend is never unboxed, so a null
     * flag fails only on the older versions.
     */
    public static void sendWebPageMessage(String title, String disc, String thumbImgUrl, String pageUrl, Boolean isTooFriend) {
        APWebPageObject webPageObject = new APWebPageObject();
        webPageObject.webpageUrl = pageUrl;
        APMediaMessage mediaMessage = new APMediaMessage();
        mediaMessage.title = title;
        mediaMessage.description = disc;
        mediaMessage.mediaObject = webPageObject;
        mediaMessage.thumbUrl = thumbImgUrl;
        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = mediaMessage;
        req.transaction = buildTransaction("webpage");
        if (!isAlipayIgnoreChannel()) {
            req.scene = isTooFriend ? 1 : 0;
        }
        BaseApplication.getAlipayApi().sendReq(req);
    }

    /**
     * 分享文本
     * @param text
     */
    public static void sendTextMessage(String text) {
        APTextObject textObject = new APTextObject();
        textObject.text = text;
        APMediaMessage mediaMessage = new APMediaMessage();
        mediaMessage.mediaObject = textObject;
        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = mediaMessage;
        BaseApplication.getAlipayApi().sendReq(req);
    }

    /**
     * 发送本地图片
     * @param imagePath
     */
    private static void sendLocalImage(String imagePath) {
        // A missing file is reported with a short toast and the method returns without sending
        // anything.
        File file = new File(imagePath);
        if (!file.exists()) {
            Toast.makeText(BaseApplication.getInstance().getApplicationContext(),
                    "选择的文件不存在",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        APImageObject imageObject = new APImageObject();
        imageObject.imagePath = imagePath;
        APMediaMessage mediaMessage = new APMediaMessage();
        mediaMessage.mediaObject = imageObject;
        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = mediaMessage;
        req.transaction = buildTransaction("image");
        BaseApplication.getAlipayApi().sendReq(req);
    }



    private static void sendByteImage(Bitmap bitmap) {
        APImageObject imgObj = new APImageObject(bitmap);

        APMediaMessage msg = new APMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = msg;
        req.transaction = buildTransaction("image");
        // The bitmap is recycled before the request is sent, so callers must not draw or reuse it
        // after this call.
        bitmap.recycle();

        BaseApplication.getAlipayApi().sendReq(req);
    }

    /**
     * 发网络图片
     * @param url
     */
    private static void sendOnlineImage(String url) {
        APImageObject imageObject = new APImageObject();
        imageObject.imageUrl = url;
        APMediaMessage mediaMessage = new APMediaMessage();
        mediaMessage.mediaObject = imageObject;
        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = mediaMessage;
        req.transaction = buildTransaction("image");
        BaseApplication.getAlipayApi().sendReq(req);
    }


    /**
     * 判断支付宝是否忽略跳转渠道
     * @return
     */
    private static boolean isAlipayIgnoreChannel() {
        // Reads the version code of the installed Alipay through the shared API; 101 and above
        // counts as ignoring the channel, which makes sendWebPageMessage skip setting the scene.
        return BaseApplication.getAlipayApi().getZFBVersionCode() >= 101;
    }




    /**
     * Appends the current time in milliseconds to the type tag; for example, "image" at millis 123
     * gives "image123", and a null tag yields just "123".
     */
    private static String buildTransaction(String s) {
        return (s == null) ? String.valueOf(System.currentTimeMillis()) : s + System.currentTimeMillis();
    }
}
