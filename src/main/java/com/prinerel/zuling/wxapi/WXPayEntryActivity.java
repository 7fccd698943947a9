/*
 * Receives WeChat Pay results. onCreate creates the API object and hands it the launching intent,
 * onNewIntent hands it later intents, and onResp handles pay replies. For a pay reply it shows a
 * toast for success, communication error or cancellation, then finishes. Success also runs
 * paySuccess, which removes the paid goods from the selection held in BaseApplication, clears the
 * pending order there and finishes the last activity tracked by ActivityManager.
 */
package com.prinerel.zuling.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.model.GoodsDetailBean;
import com.prinerel.zuling.model.GoodsOrderBean;
import com.prinerel.zuling.util.ActivityManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	

	private IWXAPI api;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		PayResp payResp = (PayResp)resp;
		String orderNo = payResp.extData;
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Error codes not listed here show no toast but still reach the finish below.
			switch (resp.errCode){
				case BaseResp.ErrCode.ERR_OK:
					Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
					 paySuccess(orderNo);
					break;
				case BaseResp.ErrCode.ERR_COMM:
					Toast.makeText(this, "支付错误", Toast.LENGTH_SHORT).show();
					break;
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					Toast.makeText(this, "用户取消了订单", Toast.LENGTH_SHORT).show();
					break;
			}
			finish();
		}
	}

	private void paySuccess(String orderNo){
		ArrayList<GoodsDetailBean>  goodsList = BaseApplication.getInstance().getChooseGoodsList();
		GoodsOrderBean payBean = BaseApplication.getInstance().getPayGoodsList();
		// Removal runs only when an order is pending and the selection has items; the list is
		// written back either way.
		if (payBean != null && goodsList.size() > 0) {
			for (int i = 0; i < goodsList.size(); i++) {
				for (int j = 0; j < payBean.getGoods().size(); j++) {
					// The inner break stops at the first matching id. For example, selected ids 1,
					// 2, 3 and paid id 2 leave 1 and 3.
					if (goodsList.get(i).getId() == payBean.getGoods().get(j).getId()){
						goodsList.remove(i);
						// the next item has moved into index i, check it again
						i--;
						break;
					}
				}
			}
		}
		BaseApplication.getInstance().setChooseGoodsList(goodsList);
		// Clearing the pending order means a later pay success finds no order and leaves the
		// selection as it is.
		BaseApplication.getInstance().setPayGoodsList(null);
		ActivityManager.getAppManager().finishLastActivity();
	}
}
