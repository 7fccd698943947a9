// Stand-in for the Alipay share SDK's IAPAPIEventHandler (com.alipay.share.sdk).
package com.alipay.share.sdk.openapi;

public interface IAPAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
