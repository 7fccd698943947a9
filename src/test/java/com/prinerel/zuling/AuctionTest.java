/*
 * Robolectric tests that drive the auction flow from the home screen through the real views: list
 * countdowns, paging and the brand filter, the detail and bidding, the deposit by WeChat or
 * Alipay, and the user's own auctions. Each test starts at AppStart.toMain and, when it needs a
 * user, AppStart.login with a seeded phone number. The private helpers open the list from the home
 * shortcut and then the first row's detail, and each waits for loaded data before returning.
 * Assertions read rendered text and the latest toast or dialog. A few assertions ask the server
 * directly through api and token from NewMachineTest. The expected numbers are the seeded ones:
 * the first auction stands at 303000, and one markup step is 1000.
 */
package com.prinerel.zuling;

import static com.prinerel.zuling.NewMachineTest.api;
import static com.prinerel.zuling.NewMachineTest.pick;
import static com.prinerel.zuling.NewMachineTest.row;
import static com.prinerel.zuling.NewMachineTest.text;
import static com.prinerel.zuling.NewMachineTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.ui.home.AuctionDeviceDetailActivity;
import com.prinerel.zuling.ui.home.AuctionListActivity;
import com.prinerel.zuling.ui.home.DepositPaymentActivity;
import com.prinerel.zuling.ui.lease.LeaseParameterActivity;
import com.prinerel.zuling.ui.mine.MyAuctionActivity;
import com.prinerel.zuling.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AuctionTest {

    /** Home "竞拍" → excavator auctions: countdowns by state, paging, brand filter. */
    @Test
    public void browseCountdownsPagesAndFilters() throws Exception {
        MainActivity main = AppStart.toMain();
        // The auction shortcut has to be shown on the home screen before it is tapped.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_jp).getVisibility());
        AppStart.click(main.findViewById(R.id.ll_jp));
        AuctionListActivity list = AppStart.open(AuctionListActivity.class);
        RecyclerView rows = list.binding.orderRecyclerview;
        // The first page holds ten rows. The wait allows up to 5000 ms for the list request to
        // answer.
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 10, 5000);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("2019年三一SY215C挖掘机", text(row(rows, 0), R.id.order_name));
        assertEquals("当前价:303000", text(row(rows, 0), R.id.order_current_price));
        // The condition is never true, so the whole 1500 ms pass and the row timers tick at least
        // once before the countdown is read.
        AppStart.runUntil(() -> false, 1500);
        // 33 h 20 min left at the server's start: one day and 9 hours, also after the timer ticked
        assertTrue(text(row(rows, 0), R.id.order_least_time), text(row(rows, 0), R.id.order_least_time).startsWith("距结束 1天 9时 "));
        // Row 2 has not started and row 3 has ended, so each shows a state word and no countdown.
        assertEquals("未开始", text(row(rows, 2), R.id.order_least_time));
        assertEquals("已结束", text(row(rows, 3), R.id.order_least_time));
        // Loading more fetches the second page. The total of 11 means that page holds a single
        // row.
        list.binding.refreshLayout.autoLoadMore();
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() > 10, 5000);
        assertEquals(11, rows.getAdapter().getItemCount());

        // brand 卡特彼勒 under 挖掘机: one auction not started, one running
        AppStart.click(list.binding.tvPingpai);
        // Picks position 3 in the brand popup's list. The test relies on the seeded order putting
        // 卡特彼勒 there.
        pick(ShadowDialog.getLatestDialog(), R.id.order_recyclerview2, 3);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 2, 5000);
        assertEquals("卡特彼勒", list.binding.tvPingpai.getText().toString());
        // Waiting again gives any timer left on the recycled row time to tick, so the next checks
        // would catch it writing over the new auction's text.
        AppStart.runUntil(() -> false, 1500);
        assertEquals("2020年卡特320挖掘机", text(row(rows, 0), R.id.order_name));
        // the row that counted down before shows the state of its new auction
        assertEquals("未开始", text(row(rows, 0), R.id.order_least_time));
    }

    /** 12 hours on the app's clock after the list and the detail opened: both show the time left, days included. */
    @Test
    public void countdownsShowTheTimeLeftAfterHours() throws Exception {
        RecyclerView rows = auctions(AppStart.toMain());
        AuctionDeviceDetailActivity detail = detail(rows);
        // Moves the app's clock forward 12 hours. Idling the main looper then runs the tasks that
        // came due, so both screens redraw their countdowns.
        ShadowSystemClock.advanceBy(Duration.ofHours(12));
        shadowOf(Looper.getMainLooper()).idle();
        // 33 h 20 min left at the start, so 21 hours and some minutes now
        assertTrue(text(row(rows, 0), R.id.order_least_time), text(row(rows, 0), R.id.order_least_time).startsWith("距结束 0天 21时 "));
        // The detail agrees with the list: day 0, hour 21.
        assertEquals("0", detail.binding.timeDay.getText().toString());
        assertEquals("21", detail.binding.timeHour.getText().toString());

        // the list closed: its rows count down no more
        String left = text(row(rows, 0), R.id.order_least_time);
        // The list activity is destroyed directly. After 3000 ms more the row text must be
        // unchanged, so destroying the screen has to stop the row timers.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy((Activity) rows.getContext());
        AppStart.runUntil(() -> false, 3000);
        assertEquals(left, ((TextView) row(rows, 0).findViewById(R.id.order_least_time)).getText().toString());
    }

    /** Logged in with the deposit paid: detail, bid history, parameters, then a bid that becomes the current price. */
    @Test
    public void detailAndBid() throws Exception {
        AppStart.toMain();
        // Account 13800000003 has its deposit paid, so the detail offers a bid and not a deposit.
        AuctionDeviceDetailActivity detail = detail(AppStart.login("13800000003", "123456"));
        assertEquals("2019年三一SY215C挖掘机", detail.binding.orderName.getText().toString());
        assertEquals("当前价￥303000", detail.binding.tvCurrentPrice.getText().toString());
        assertEquals("三一", detail.binding.tvPingpai.getText().toString());
        // 33 h 20 min left splits into day 1 and hour 9.
        assertEquals("1", detail.binding.timeDay.getText().toString());
        assertEquals("9", detail.binding.timeHour.getText().toString());
        assertEquals(3, detail.binding.gcvDeviceStatus.getAdapter().getCount());
        // the title and the bid button lie below the first screen: the content scrolls to them
        for (View v : new View[]{detail.binding.orderName, detail.binding.orderRecord}) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            assertTrue(v.getGlobalVisibleRect(new Rect()));
        }

        AppStart.click(detail.binding.orderRecordHistory);
        // The history opens as a dialog. Its list holds the two seeded bids.
        RecyclerView history = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("李审核", text(row(history, 0), R.id.order_name));

        AppStart.click(detail.binding.homeDeviceInformation);
        // nextStarted returns the intent the app started, which here must target the parameter
        // screen.
        Intent params = AppStart.nextStarted();
        assertEquals(LeaseParameterActivity.class.getName(), params.getComponent().getClassName());

        assertEquals("出价竞拍", detail.binding.baoming.getText().toString());
        AppStart.click(detail.binding.baoming);
        Dialog bid = ShadowDialog.getLatestDialog();
        // The popup starts one step above the current price: 303000 + 1000 = 304000, printed as a
        // double.
        assertEquals("304000.0", ((TextView) bid.findViewById(R.id.price)).getText().toString());
        AppStart.click(bid.findViewById(R.id.img_add));
        AppStart.click(bid.findViewById(R.id.tv_sure));
        // One add makes 305000. The detail shows it as the current price only after the server has
        // accepted the bid and the detail has reloaded.
        AppStart.runUntil(() -> detail.binding.tvCurrentPrice.getText().toString().equals("当前价￥305000"), 5000);
        assertEquals("当前价￥305000", detail.binding.tvCurrentPrice.getText().toString());
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast());
    }

    /** Deposit by WeChat: the app's PayReq reaches WeChat, WeChat pays, tells the server and answers the app. */
    @Test
    public void depositPaidByWeChat() throws Exception {
        AppStart.toMain();
        AuctionDeviceDetailActivity detail = detail(AppStart.login("13800000001", "123456"));
        // Account 13800000001 has no deposit, so the same button leads to the payment screen.
        assertEquals("交保证金报名", detail.binding.baoming.getText().toString());
        AppStart.click(detail.binding.baoming);
        DepositPaymentActivity pay = AppStart.open(DepositPaymentActivity.class);
        // The bond amount arrives from the server, so the test waits for the field to be filled.
        AppStart.runUntil(() -> pay.binding.bondPrice.getText().length() > 0, 5000);
        assertEquals("5000", pay.binding.bondPrice.getText().toString());
        assertTrue(shadowOf(pay.binding.webview).getLastLoadDataWithBaseURL().data.contains("竞拍协议"));

        // WeChat is on the phone, signed as the SDK expects
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // This selects WeChat. Without it, submit takes the Alipay path, which
        // depositByAlipayStaysUnpaid covers.
        AppStart.click(pay.binding.rbWx);
        AppStart.click(pay.binding.submit);
        // The lambda cannot assign a local variable, so a one-slot array carries the captured
        // intent out of it.
        Intent[] toWeChat = new Intent[1];
        AppStart.runUntil(() -> (toWeChat[0] = AppStart.nextStarted()) != null, 5000);
        assertEquals("com.tencent.mm", toWeChat[0].getComponent().getPackageName());
        PayReq req = new PayReq();
        // Rebuilds the PayReq from the extras the app sent. Its prepayId is the trade number the
        // notify call below reports.
        req.fromBundle(toWeChat[0].getExtras());

        // WeChat's part: the payment service tells the server, and WeChat answers the app
        api("POST", "api/auction-machine-bond-notify", "out_trade_no=" + req.prepayId, null);
        PayResp resp = new PayResp();
        // errCode 0 marks a successful payment.
        resp.errCode = 0;
        resp.prepayId = req.prepayId;
        Bundle b = new Bundle();
        resp.toBundle(b);
        // Starts the app's pay entry activity the way WeChat would, with the response in its
        // extras. The activity must then toast 支付成功.
        Robolectric.buildActivity(WXPayEntryActivity.class, weChatIntent(b)).setup();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // A fresh detail built from the same intent loads again from the server, so its button
        // shows the deposit the server recorded.
        AuctionDeviceDetailActivity again = Robolectric.buildActivity(AuctionDeviceDetailActivity.class, detail.getIntent()).setup().get();
        AppStart.runUntil(() -> again.binding.baoming.getText().toString().equals("出价竞拍"), 5000);
        assertEquals("出价竞拍", again.binding.baoming.getText().toString());
    }

    /** Mine → 竞拍信息: the user's auctions with deposit and result, and their own bids on one. */
    @Test
    public void myAuctions() throws Exception {
        AppStart.toMain();
        MainActivity main = AppStart.login("13800000003", "123456");
        // Switching to the Mine tab builds its views later, so the test waits for the auction
        // entry to exist before tapping it.
        main.binding.navView.setSelectedItemId(R.id.navigation_mine);
        AppStart.runUntil(() -> main.findViewById(R.id.mine_jingpai_layout) != null, 3000);
        AppStart.click(main.findViewById(R.id.mine_jingpai_layout));
        MyAuctionActivity mine = AppStart.open(MyAuctionActivity.class);
        RecyclerView rows = mine.findViewById(R.id.order_recyclerview);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() > 0, 5000);
        // The user has three auctions. Row 2 is the won one with its deposit paid.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("2017年三一SY215C挖掘机", text(row(rows, 2), R.id.order_name));
        assertEquals("竞拍成功", text(row(rows, 2), R.id.status_tv));
        assertEquals("保证金已支付", text(row(rows, 2), R.id.status));

        AppStart.click(row(rows, 0).findViewById(R.id.tv_my_auction));
        // The bids for the first row load into a dialog. The wait needs both the dialog and its
        // list to exist.
        AppStart.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_list) != null, 5000);
        RecyclerView bids = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        assertEquals(1, bids.getAdapter().getItemCount());
        // The user has one bid on this auction, 301000.
        assertEquals("¥301000", text(row(bids, 0), R.id.tv_zujin));
    }

    /** Bidding needs a login; the popup keeps the price at or above current plus markup; the server refuses less. */
    @Test
    public void bidRules() throws Exception {
        // No user is logged in here.
        AuctionDeviceDetailActivity detail = detail(AppStart.toMain());
        AppStart.click(detail.binding.baoming);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Bidding without a login toasts, starts LoginActivity and finishes the detail.
        assertEquals(LoginActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
        assertTrue(detail.isFinishing());

        detail = detail(AppStart.login("13800000003", "123456"));
        AuctionDeviceDetailActivity screen = detail;
        AppStart.click(detail.binding.baoming);
        Dialog bid = ShadowDialog.getLatestDialog();
        // Reducing would go below 304000, so the popup refuses with a toast and keeps the price.
        AppStart.click(bid.findViewById(R.id.img_reduce));
        assertEquals("出价不能小于当前价加最低加价", ShadowToast.getTextOfLatestToast());
        assertEquals("304000.0", ((TextView) bid.findViewById(R.id.price)).getText().toString());
        ((TextView) bid.findViewById(R.id.price)).setText("");
        // With the field emptied, add still gives 305000, the same as one step up from the 304000
        // minimum.
        AppStart.click(bid.findViewById(R.id.img_add));
        assertEquals("305000.0", ((TextView) bid.findViewById(R.id.price)).getText().toString());
        ((TextView) bid.findViewById(R.id.price)).setText("303500");
        // 303500 typed by hand gets past the popup, but the server refuses anything under 304000
        // and its message becomes the toast. The current price stays at 303000.
        AppStart.click(bid.findViewById(R.id.tv_sure));
        AppStart.runUntil(() -> "出价不能低于304000元".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("出价不能低于304000元", ShadowToast.getTextOfLatestToast());
        assertEquals("当前价￥303000", screen.binding.tvCurrentPrice.getText().toString());
    }

    /** Alipay's answer is unpaid: the screen says so and stays, and the deposit is not recorded. */
    @Test
    public void depositByAlipayStaysUnpaid() throws Exception {
        AppStart.toMain();
        AuctionDeviceDetailActivity detail = detail(AppStart.login("13800000001", "123456"));
        AppStart.click(detail.binding.baoming);
        DepositPaymentActivity pay = AppStart.open(DepositPaymentActivity.class);
        AppStart.runUntil(() -> pay.binding.bondPrice.getText().length() > 0, 5000);
        // Submitting with no channel chosen takes the Alipay path. Its unpaid answer gives 支付失败,
        // and the screen stays open.
        AppStart.click(pay.binding.submit);
        AppStart.runUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // The server's list of this user's auctions stays empty, so no deposit was recorded.
        assertEquals(0, api("GET", "api/user/my-auction?page=1", null, token("13800000001")).getAsJsonArray().size());
    }

    /** The first auction's detail, from the home shortcut and the list. */
    private static AuctionDeviceDetailActivity detail(MainActivity main) {
        // Chains the two helpers below: the home shortcut to the list, then the first row to its
        // detail.
        return detail(auctions(main));
    }

    /** The auction list's rows, from the home shortcut, once they are loaded. */
    private static RecyclerView auctions(MainActivity main) {
        AppStart.click(main.findViewById(R.id.ll_jp));
        RecyclerView rows = AppStart.open(AuctionListActivity.class).binding.orderRecyclerview;
        // The wait only needs one row. Callers use row 0.
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() > 0, 5000);
        return rows;
    }

    /** The detail of the list's first auction, once it is loaded. */
    private static AuctionDeviceDetailActivity detail(RecyclerView rows) {
        AppStart.click(row(rows, 0));
        AuctionDeviceDetailActivity detail = AppStart.open(AuctionDeviceDetailActivity.class);
        // The detail counts as loaded once the machine name is filled in.
        AppStart.runUntil(() -> detail.binding.orderName.getText().length() > 0, 5000);
        return detail;
    }

    /** An intent as WeChat sends it to the app's entry activity, carrying the response bundle. */
    private static Intent weChatIntent(Bundle resp) {
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = 638058496;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        intent.putExtras(resp);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // The command type comes from the response bundle, with 5 used when the bundle has none.
        intent.putExtra("_wxapi_command_type", resp.getInt("_wxapi_command_type", 5));
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        return intent;
    }
}
