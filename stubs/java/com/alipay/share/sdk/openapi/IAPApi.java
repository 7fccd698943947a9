// Stand-in for the Alipay share SDK's IAPApi (com.alipay.share.sdk): the app's handle on Alipay.
package com.alipay.share.sdk.openapi;

import android.content.Intent;

public interface IAPApi {
    /** Hands a response carried by the intent to the handler; false when the intent carries none. */
    boolean handleIntent(Intent intent, IAPAPIEventHandler handler);

    boolean sendReq(BaseReq req);

    /** 0 when Alipay is not installed. */
    int getZFBVersionCode();
}
