// Stand-in for the Alipay share SDK's BaseReq (com.alipay.share.sdk).
package com.alipay.share.sdk.openapi;

public abstract class BaseReq {
    public String transaction;
}
