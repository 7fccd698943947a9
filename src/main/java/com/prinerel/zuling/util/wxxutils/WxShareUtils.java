/*
 * Shares a web page link to WeChat through the Tencent open SDK. It creates an API handle for the
 * given app id and stops with a short toast if the WeChat app is not installed. Otherwise it wraps
 * the URL, title, description and thumbnail into a send request.
 */
package com.prinerel.zuling.util.wxxutils;

import android.content.Context;
import android.graphics.Bitmap;

import com.prinerel.zuling.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {
    public static void shareWeb(Context context, String appId, String url, String title, String des, Bitmap thumb) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort( "您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = des;
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // 0 is the SDK's WXSceneSession value, which sends the link to a chat.
        req.scene = 0;
        api.sendReq(req);
    }
}
