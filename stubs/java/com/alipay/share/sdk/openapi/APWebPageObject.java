// Stand-in for the Alipay share SDK's APWebPageObject (com.alipay.share.sdk).
package com.alipay.share.sdk.openapi;

public class APWebPageObject implements APMediaMessage.IMediaObject {
    public String webpageUrl;
}
