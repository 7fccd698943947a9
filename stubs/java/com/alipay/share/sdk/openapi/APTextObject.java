// Stand-in for the Alipay share SDK's APTextObject (com.alipay.share.sdk).
package com.alipay.share.sdk.openapi;

public class APTextObject implements APMediaMessage.IMediaObject {
    public String text;
}
