/*
 * Receives Alipay share callbacks. The intent that starts or re-enters the activity goes to the
 * SDK, which calls back onResp. The result code becomes a toast, and the activity finishes without
 * ever showing a layout.
 */
package com.prinerel.zuling.apshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.share.sdk.openapi.BaseReq;
import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.IAPAPIEventHandler;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.util.ToastUtils;

public class ShareEntryActivity  extends Activity implements IAPAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 此处需要获取到 alipayapi 实例，然后将 intent 传递给其 handleIntent 方法
        Intent intent = getIntent();
        // handleIntent dispatches the intent's request or response to onReq or onResp on this
        // activity; the API must already have been created by BaseApplication.onCreate.
        BaseApplication.getAlipayApi().handleIntent(intent, this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this one, not the launch
        // intent.
        setIntent(intent);
        BaseApplication.getAlipayApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        switch (baseResp.errCode) {
            case 0:
                // 返回码：0，请求成功
                ToastUtils.showShort("分享成功");
                break;
            case -2:
                // 返回码：-2，用户取消
                ToastUtils.showShort("错误用户取消");
                break;
            case -3:
                // 返回码：-3，发送失败
                ToastUtils.showShort("错误发送失败");
                break;
            case -4:
                // 返回码：-4，授权失败
                ToastUtils.showShort("错误验证拒绝访问");
                break;
            default:
                // 返回码：未知
                ToastUtils.showShort("错误代码未知");
                break;
        }

        // Runs after every code, so each response closes the activity.
        this.finish();

    }
}
