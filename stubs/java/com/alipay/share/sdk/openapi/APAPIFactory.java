// Stand-in for the Alipay share SDK's APAPIFactory (com.alipay.share.sdk). The Alipay app's share
// protocol is not reproduced: sendReq reaches no app and answers false.
package com.alipay.share.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class APAPIFactory {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /**
     * This stub ignores appId and checkSignature, while the real factory binds the returned api to
     * the given appId.
     */
    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        Context app = context.getApplicationContext();
        return new IAPApi() {
            @Override
            public boolean handleIntent(Intent intent, IAPAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || !extras.containsKey(BaseResp.EXTRA_ERR_CODE)) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.errCode = extras.getInt(BaseResp.EXTRA_ERR_CODE);
                resp.errStr = extras.getString(BaseResp.EXTRA_ERR_STR);
                handler.onResp(resp);
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public int getZFBVersionCode() {
                try {
                    return app.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    return 0;
                }
            }
        };
    }
}
