/*
 * Robolectric tests that drive the "mine" tab of MainActivity and each screen it opens, checking
 * both what the views show and what lands in the in-process server's JSON data
 * (AppStart.server.data). Every test first calls start(), which logs a seeded user in, selects the
 * mine tab and waits for that user's name; only after that is the main field usable. The helpers
 * below find views by text, fetch laid-out list rows, and read or search the server's data lists.
 * Tests share the main field, the static state behind AppStart, and the server data, which some
 * tests change directly before acting.
 */
package com.prinerel.zuling;

import static com.prinerel.zuling.AppStart.click;
import static com.prinerel.zuling.AppStart.open;
import static com.prinerel.zuling.AppStart.runUntil;
import static com.prinerel.zuling.AppStart.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinerel.zuling.activity.FeedbackActivity;
import com.prinerel.zuling.activity.ForgetPwdActivity;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.ui.home.NewDeviceDetailActivty;
import com.prinerel.zuling.ui.home.RequirementActivity;
import com.prinerel.zuling.ui.mine.AboutUsActivity;
import com.prinerel.zuling.ui.mine.AuthentivationActivity;
import com.prinerel.zuling.ui.mine.AuthentivationDetailActivity;
import com.prinerel.zuling.ui.mine.InquiryListActivity;
import com.prinerel.zuling.ui.mine.InvatationActivity;
import com.prinerel.zuling.ui.mine.MessageDetailActivity;
import com.prinerel.zuling.ui.mine.MessageListActivty;
import com.prinerel.zuling.ui.mine.MyAcountActivity;
import com.prinerel.zuling.ui.mine.MyAdressActivity;
import com.prinerel.zuling.ui.mine.MyAgreementActivity;
import com.prinerel.zuling.ui.mine.MyAuctionActivity;
import com.prinerel.zuling.ui.mine.MyOrderActivity;
import com.prinerel.zuling.ui.mine.MykefuActivity;
import com.prinerel.zuling.ui.mine.MyleaseActivity;
import com.prinerel.zuling.ui.mine.OrderDetailActivity;
import com.prinerel.zuling.ui.mine.OrderListFragment;
import com.prinerel.zuling.ui.mine.OrderListFragment1;
import com.prinerel.zuling.ui.mine.ShenheOldMachineActivity;
import com.prinerel.zuling.ui.mine.YSagreementActivity;
import com.prinerel.zuling.ui.mine.addAdressActiviity;
import com.prinerel.zuling.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The tall screen qualifier lets lists lay out more rows at once, which matters because row() can
 * only return positions that already have a bound view holder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MineTest {
    /**
     * Set by start() and set again after a recreate, since the recreated screen is a new instance.
     */
    private MainActivity main;

    @Before
    public void loggedOutFlagsClear() {
        // Static fields are not reset along with the per-test application, so both flags are
        // cleared here to keep one test's login state out of the next.
        BaseApplication.isOutLogin = false;
        BaseApplication.isshixiao = false;
    }

    @Test
    public void hubShowsProfileBadgesCertAndOpensEachRow() throws Exception {
        // User 13800000001 is a merchant whose counts are loaded from the server; the two badge
        // numbers are that user's seeded data.
        start("13800000001");
        assertEquals("【商户】", text(main, R.id.mine_type));
        assertEquals("3", text(main, R.id.mine_determine_text));
        assertEquals("2", text(main, R.id.mine_pre_payment_text));
        // The machine row only becomes visible once the certification result arrives, so the wait
        // comes before the two GONE checks that depend on the same result.
        runUntil(() -> main.findViewById(R.id.mine_jixie_layout).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, main.findViewById(R.id.img_lirenzheng).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_four).getVisibility());
        // Each pair is a row's view id and the screen class its click must start; the loop below
        // clicks them in this order on the same main screen.
        Object[][] rows = {{R.id.ll_all_order, MyOrderActivity.class}, {R.id.mine_hetong, MyAgreementActivity.class},
                {R.id.mine_message, MessageListActivty.class}, {R.id.mine_renzheng, AuthentivationDetailActivity.class},
                {R.id.mine_jixie_layout, MyleaseActivity.class}, {R.id.mine_kefu_layout, MykefuActivity.class},
                {R.id.mine_account_layout, MyAcountActivity.class}, {R.id.mine_xunjia_layout, InquiryListActivity.class},
                {R.id.mine_fabu_layout, RequirementActivity.class}, {R.id.mine_jingpai_layout, MyAuctionActivity.class},
                {R.id.mine_shouhuodizhi_layout, MyAdressActivity.class}, {R.id.mine_feedback_layout, FeedbackActivity.class},
                {R.id.mine_aboutme_layout, AboutUsActivity.class}, {R.id.mine_yaoqing_layout, InvatationActivity.class}};
        for (Object[] row : rows) {
            click(main.findViewById((Integer) row[0]));
            // Takes the intent the click just started, so every row is checked against its own
            // launch and not an earlier one.
            Intent next = AppStart.nextStarted();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void reviewerWithRefusedCertificationSeesReviewEntryAndMayApplyAgain() throws Exception {
        // User 13800000002 is a personal account whose certification was refused; for this user
        // the machine row ends up INVISIBLE instead of VISIBLE.
        start("13800000002");
        runUntil(() -> main.findViewById(R.id.mine_jixie_layout).getVisibility() == View.INVISIBLE, 3000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_lirenzheng).getVisibility());
        assertEquals("【个人】", text(main, R.id.mine_type));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_four).getVisibility());
        // Personal accounts get no order-count badge, so the determine text is GONE rather than
        // showing a number.
        assertEquals(View.GONE, main.findViewById(R.id.mine_determine_text).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.mine_jixie_layout).getVisibility());
        click(main.findViewById(R.id.mine_oldshenhe_layout));
        assertEquals(ShenheOldMachineActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());

        // The certification icon leads to the detail screen, which then offers the re-apply button
        // because the earlier application was refused.
        click(main.findViewById(R.id.img_lirenzheng));
        AuthentivationDetailActivity detail = open(AuthentivationDetailActivity.class);
        // The detail screen fills its fields from the server, so the name check waits instead of
        // asserting right away.
        runUntil(() -> text(detail, R.id.et_name).equals("李氏二手机行"), 5000);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_renzhen).getVisibility());
        click(detail.findViewById(R.id.tv_renzhen));
        open(AuthentivationActivity.class);
    }

    @Test
    public void accountAvatarNameLogoutAndPasswordEntry() throws Exception {
        start("13800000001");
        click(main.findViewById(R.id.mine_account_layout));
        MyAcountActivity account = open(MyAcountActivity.class);
        // The account screen loads the profile asynchronously, so the name is awaited before the
        // type label is checked.
        runUntil(() -> shows(account.binding.stName, "张建国"), 5000);
        assertTrue(shows(account.binding.idType, "【商户】"));

        File photo = pickImage(account, R.id.img_head);
        // Polls the server's stored avatar until the upload path appears; the upload has finished
        // only once that field has changed.
        runUntil(() -> user("13800000001").get("avatar").getAsString().contains("/files/up"), 5000);
        // The stored avatar ends with the temp file's name, which pickImage makes unique for every
        // pick.
        assertTrue(user("13800000001").get("avatar").getAsString().endsWith(photo.getName()));

        click(account.binding.stName);
        // The name click opens an edit dialog, and the newest shown dialog is that editor.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.phone_content)).setText("张经理");
        click(edit.findViewById(R.id.phone_sure));
        runUntil(() -> user("13800000001").get("name").getAsString().equals("张经理"), 5000);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        click(account.binding.tvPwd);
        Intent pwd = AppStart.nextStarted();
        assertEquals(ForgetPwdActivity.class.getName(), pwd.getComponent().getClassName());
        // The password screen is opened with type 1; 0 is the value the check falls back to when
        // the extra is missing.
        assertEquals(1, pwd.getIntExtra("type", 0));

        // Logging out must start the login screen, finish the account screen and clear the stored
        // token, all checked before main is resumed.
        click(account.binding.mineLoginOut);
        assertEquals(LoginActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
        assertTrue(account.isFinishing());
        assertEquals("", SPUtils.getInstance("token_share_preference").getString("fr_token"));
        // Pausing and resuming main makes the mine tab read the login state again, so its name
        // shows the logged-out placeholder and clicking it leads to login.
        AppStart.main.pause().resume();
        assertEquals("未登录", text(main, R.id.mine_name));
        click(main.findViewById(R.id.mine_name));
        assertEquals(LoginActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
    }

    @Test
    public void addressesAddEditDefaultAndDelete() throws Exception {
        start("13800000001");
        click(main.findViewById(R.id.mine_shouhuodizhi_layout));
        MyAdressActivity list = open(MyAdressActivity.class);
        RecyclerView rows = list.findViewById(R.id.order_recyclerview);
        // This user sees 2 of the server's 3 seeded addresses, so the list count is 2 while the
        // server list has 3 entries.
        runUntil(() -> rows.getAdapter().getItemCount() == 2, 5000);
        assertTrue(shows(rows, "江苏省  苏州市  姑苏区人民路100号"));

        click(action(list, "新增地址"));
        addAdressActiviity add = open(addAdressActiviity.class);
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "13912345678");
        type(add, R.id.et_dec, "工业园区星湖街1号");
        // The condition is never true; the call only lets queued work run for 1.5 s before the
        // area picker is opened.
        runUntil(() -> false, 1500);
        click(add.binding.shiyongdi);
        // Confirming the picker without scrolling keeps its initial selection, which gives the
        // area text checked next and area_id 112 once saved.
        click(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("江苏省  苏州市  吴中区", text(add, R.id.shiyongdi));
        click(add.binding.tvSubmit);
        runUntil(add::isFinishing, 5000);
        // Index 3 is the fourth server entry, the one this submit appended after the three seeded
        // addresses.
        JsonObject added = rows("addresses").get(3).getAsJsonObject();
        assertEquals("李四", added.get("name").getAsString());
        assertEquals(112, added.get("area_id").getAsInt());
        assertEquals(0, added.get("is_default").getAsInt());
        list.binding.refreshLayout.autoRefresh();
        runUntil(() -> rows.getAdapter().getItemCount() == 3, 5000);
        // The new address is not the default, so its row at position 2 hides the default checkbox.
        assertEquals(View.INVISIBLE, row(rows, 2).findViewById(R.id.cb_check).getVisibility());

        // Row 1 is the user's second address, stored as server index 1, which the edit screen
        // loads before its fields are checked.
        click(row(rows, 1).findViewById(R.id.tv_edit));
        addAdressActiviity edit = open(addAdressActiviity.class);
        runUntil(() -> text(edit, R.id.et_name).equals("张工地"), 5000);
        assertEquals("江苏省  南京市  鼓楼区", text(edit, R.id.shiyongdi));
        type(edit, R.id.et_dec, "中山北路9号");
        edit.binding.isDefault.setChecked(true);
        click(edit.binding.tvSubmit);
        runUntil(edit::isFinishing, 5000);
        assertEquals("中山北路9号", rows("addresses").get(1).getAsJsonObject().get("address").getAsString());
        // Marking index 1 as default clears the flag on index 0, so this user keeps a single
        // default address.
        assertEquals(1, rows("addresses").get(1).getAsJsonObject().get("is_default").getAsInt());
        assertEquals(0, rows("addresses").get(0).getAsJsonObject().get("is_default").getAsInt());
        // Still 4 entries: an edit updates the existing entry in place and appends nothing.
        assertEquals(4, rows("addresses").size());
        list.binding.refreshLayout.autoRefresh();
        // The refresh has no count change to wait for, so a fixed 1 s run lets the reloaded rows
        // bind.
        runUntil(() -> false, 1000);
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.cb_check).getVisibility());
        assertEquals(View.INVISIBLE, row(rows, 0).findViewById(R.id.cb_check).getVisibility());

        // Deleting row 0 removes the address whose street is then checked as absent, bringing the
        // list from 3 down to 2.
        click(row(rows, 0).findViewById(R.id.tv_delete));
        runUntil(() -> rows.getAdapter().getItemCount() == 2, 5000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(shows(rows, "人民路100号"));
    }

    @Test
    public void ordersByStatusTabAndDetail() throws Exception {
        start("13800000001");
        // The determine row opens the orders screen on page 1, the waiting tab held by
        // OrderListFragment1.
        click(main.findViewById(R.id.mine_determine_layout));
        MyOrderActivity orders = open(MyOrderActivity.class);
        assertEquals(1, orders.binding.contentViewPager.getCurrentItem());
        RecyclerView waiting = list(orders, OrderListFragment1.class);
        RecyclerView all = list(orders, OrderListFragment.class);
        // Both tabs load at once: 3 waiting orders and a first page of 10 orders on the all tab.
        runUntil(() -> waiting.getAdapter().getItemCount() == 3 && all.getAdapter().getItemCount() == 10, 5000);
        assertTrue(shows(row(waiting, 2), "PO20240009"));
        assertFalse(shows(waiting, "PO20240002"));
        assertEquals(10, all.getAdapter().getItemCount());
        orders.binding.contentViewPager.setCurrentItem(0);
        ((com.scwang.smart.refresh.layout.api.RefreshLayout) tab(orders, OrderListFragment.class).getView()).autoLoadMore();
        runUntil(() -> all.getAdapter().getItemCount() == 11, 5000);
        assertEquals(11, all.getAdapter().getItemCount());
        // Going back to page 1 puts the waiting list on screen before its row is clicked.
        orders.binding.contentViewPager.setCurrentItem(1);

        // Row 1 of the waiting list is order PO20240004; row 2 is PO20240009, as checked above.
        click(row(waiting, 1));
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        runUntil(() -> text(detail, R.id.order_num).equals("PO20240004"), 5000);
        assertEquals("待发货", text(detail, R.id.status));
        assertEquals("小计￥180.00", text(detail, R.id.tv_total));
        assertEquals("微信", text(detail, R.id.pay_type));
        assertTrue(shows(detail.findViewById(R.id.order_recyclerview), "空气滤清器"));
    }

    @Test
    public void messagesReadOneThenAll() throws Exception {
        start("13800000001");
        click(main.findViewById(R.id.mine_message));
        MessageListActivty messages = open(MessageListActivty.class);
        RecyclerView rows = messages.findViewById(R.id.order_recyclerview);
        // This user has 3 messages, and the first one starts unread.
        runUntil(() -> rows.getAdapter().getItemCount() == 3, 5000);
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.unread).getVisibility());

        click(row(rows, 0));
        MessageDetailActivity detail = open(MessageDetailActivity.class);
        assertEquals("您的订单PO20240002已发货，请注意查收。", text(detail, R.id.tv_content));
        // Opening message 0 marks it read on the server, while message 2 is still unread.
        assertTrue(rows("messages").get(0).getAsJsonObject().get("is_red").getAsBoolean());
        assertFalse(rows("messages").get(2).getAsJsonObject().get("is_red").getAsBoolean());

        click(action(messages, "全部已读"));
        // Mark-all is done once message 2 reads true; its row then hides the unread dot.
        runUntil(() -> rows("messages").get(2).getAsJsonObject().get("is_red").getAsBoolean(), 5000);
        assertEquals(View.INVISIBLE, row(rows, 2).findViewById(R.id.unread).getVisibility());
        // The server's fourth message stays unread, so mark-all does not cover every stored
        // message.
        assertFalse(rows("messages").get(3).getAsJsonObject().get("is_red").getAsBoolean());
    }

    @Test
    public void inquiriesByKindOpenTheirMachine() throws Exception {
        start("13800000001");
        click(main.findViewById(R.id.mine_xunjia_layout));
        InquiryListActivity inquiries = open(InquiryListActivity.class);
        RecyclerView rows = inquiries.findViewById(R.id.order_recyclerview);
        // The first tab lists 2 inquiries, including the rental excavator.
        runUntil(() -> rows.getAdapter().getItemCount() == 2, 5000);
        assertTrue(shows(rows, "20吨履带式挖掘机出租"));

        // The tab's text view is clicked through its parent, the tab view that reacts to taps.
        click((View) viewWithText(inquiries.findViewById(R.id.my_order_list_tab_layout), "新机").getParent());
        runUntil(() -> shows(rows, "全新3吨轮式装载机"), 5000);
        assertTrue(shows(row(rows, 1), "全新1.8吨微型挖掘机"));
        assertFalse(shows(rows, "20吨履带式挖掘机出租"));
        click(row(rows, 1));
        Intent next = AppStart.nextStarted();
        assertEquals(NewDeviceDetailActivty.class.getName(), next.getComponent().getClassName());
        // The clicked row's machine id is passed on under the newmachineId key; 0 is only the
        // default if the extra is missing.
        assertEquals(3, next.getIntExtra("newmachineId", 0));
    }

    @Test
    public void certificationApplicationStaysPending() throws Exception {
        start("13800000003");
        // For user 13800000003 the certification icon becomes visible once the status loads, and
        // the flow below waits for that.
        runUntil(() -> main.findViewById(R.id.img_lirenzheng).getVisibility() == View.VISIBLE, 3000);
        click(main.findViewById(R.id.mine_renzheng));
        AuthentivationActivity cert = open(AuthentivationActivity.class);
        type(cert, R.id.et_phone, "13800000003");
        click(cert.findViewById(R.id.bt_yzm));
        // The server records the code it sent for a number; the test waits until one exists and
        // types it back in.
        runUntil(() -> AppStart.server.codeFor("13800000003") != null, 5000);
        type(cert, R.id.login_yzm, AppStart.server.codeFor("13800000003"));
        type(cert, R.id.et_name, "王小明机械租赁部");
        type(cert, R.id.et_dec, "小型挖掘机租赁");
        // A fixed 1 s run before the area picker, like the one in the address test.
        runUntil(() -> false, 1000);
        click(cert.findViewById(R.id.shiyongdi));
        click(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        pickImage(cert, R.id.img_zz);
        pickImage(cert, R.id.img_logo);
        click(cert.findViewById(R.id.tv_renzhen));
        // Submitting uploads two images and then the form, so this wait gets a longer 8 s budget.
        runUntil(cert::isFinishing, 8000);
        // The latest toast is the failure message, so a rejected submit shows its reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), cert.isFinishing());
        // The new application is the last entry of the server's cert list.
        JsonObject stored = rows("certs").get(rows("certs").size() - 1).getAsJsonObject();
        assertEquals("13800000003", stored.get("user").getAsString());
        // A new application is stored with status 0, pending, and an area made of just province
        // and city.
        assertEquals(0, stored.get("status").getAsInt());
        assertEquals("江苏省  苏州市", stored.get("area_info").getAsString());
        assertTrue(stored.get("license_url").getAsString().contains("/files/up"));

        // Resuming main reloads the status, and the 1.5 s run lets that reload finish before the
        // row is clicked.
        AppStart.main.pause().resume();
        runUntil(() -> false, 1500);
        click(main.findViewById(R.id.mine_renzheng));
        AuthentivationDetailActivity detail = open(AuthentivationDetailActivity.class);
        runUntil(() -> text(detail, R.id.et_name).equals("王小明机械租赁部"), 5000);
        // A pending application shows no re-apply button on the detail screen.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_renzhen).getVisibility());
        assertEquals("江苏省  苏州市", text(detail, R.id.shiyongdi));
    }

    @Test
    public void serviceAboutAgreementsAndUpdateDownload() throws Exception {
        start("13800000001");
        click(main.findViewById(R.id.mine_kefu_layout));
        MykefuActivity kefu = open(MykefuActivity.class);
        // The service phone is loaded from the server, so the text is awaited.
        runUntil(() -> text(kefu, R.id.phone).equals("客服电话：400-800-1234"), 5000);

        click(main.findViewById(R.id.mine_aboutme_layout));
        AboutUsActivity current = open(AboutUsActivity.class);
        runUntil(() -> text(current, R.id.new_version).equals("最新版本  V1.1.8"), 5000);
        click(current.findViewById(R.id.tv_updata));
        // With the served version equal to the latest, the update button only toasts that the app
        // is current.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        // A newer version published on the server, with its package among the server's files.
        JsonObject release = AppStart.server.data.getAsJsonObject("about").getAsJsonObject("app_version");
        // Raising the served version to 1.1.9 makes the next about screen offer an update.
        release.addProperty("version", "1.1.9");
        release.addProperty("apk_file_url", "/files/update.apk");
        click(main.findViewById(R.id.mine_aboutme_layout));
        AboutUsActivity about = open(AboutUsActivity.class);
        runUntil(() -> text(about, R.id.new_version).equals("最新版本  V1.1.9"), 5000);
        click(about.findViewById(R.id.tv_fw));
        YSagreementActivity agreement = open(YSagreementActivity.class);
        // The agreement title is checked after a fixed 1.5 s run, together with the absence of the
        // not-found toast.
        runUntil(() -> false, 1500);
        assertTrue(shows(agreement.findViewById(R.id.titlebar), "服务协议"));
        assertFalse("协议不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(about.findViewById(R.id.tv_pt));
        YSagreementActivity platform = open(YSagreementActivity.class);
        runUntil(() -> shows(platform.findViewById(R.id.titlebar), "平台协议"), 5000);
        assertTrue(shows(platform.findViewById(R.id.titlebar), "平台协议"));

        click(about.findViewById(R.id.tv_updata));
        Dialog offer = ShadowDialog.getLatestDialog();
        // Accepting the offer starts the download; the install intent appears only once the file
        // has been written.
        click(((android.app.AlertDialog) offer).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // A one-element array, because the lambda below cannot assign to a local variable.
        Intent[] install = new Intent[1];
        runUntil(() -> (install[0] = AppStart.nextStarted()) != null, 5000);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(install[0].getData().getPath());
        // The downloaded file must match the served package in size, which shows the whole file
        // arrived.
        assertTrue(Files.readAllBytes(apk.toPath()).length == new File("stubs/server/files/update.apk").length());
    }

    @Test
    public void invitationShowsCodeAndSharesThroughWeChat() throws Exception {
        start("13800000001");
        click(main.findViewById(R.id.mine_yaoqing_layout));
        InvatationActivity invite = open(InvatationActivity.class);
        // The invite code shows at once, while the invited count arrives later from the server.
        assertEquals("100001", text(invite, R.id.tv_yqm));
        runUntil(() -> text(invite, R.id.tv21).contains("已邀请 0 位"), 5000);
        click(invite.findViewById(R.id.register_commit));
        // WeChat is not installed under Robolectric, so sharing ends in the not-installed toast.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsStoredAndScreenCloses() throws Exception {
        start("13800000001");
        click(main.findViewById(R.id.mine_feedback_layout));
        FeedbackActivity feedback = open(FeedbackActivity.class);
        type(feedback, R.id.feedback_content, "希望增加配件的物流跟踪");
        click(feedback.findViewById(R.id.feedback_submit));
        runUntil(feedback::isFinishing, 5000);
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
        // The submitted text is the first feedback entry on the server, tied to the logged-in
        // mobile.
        JsonObject stored = rows("feedbacks").get(0).getAsJsonObject();
        assertEquals("13800000001", stored.get("user").getAsString());
        assertEquals("希望增加配件的物流跟踪", stored.get("content").getAsString());
    }

    @Test
    public void formChecksToastAndSendNothing() throws Exception {
        start("13800000001");
        click(main.findViewById(R.id.mine_feedback_layout));
        FeedbackActivity feedback = open(FeedbackActivity.class);
        // An empty form is rejected with a toast and the screen stays open.
        click(feedback.findViewById(R.id.feedback_submit));
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        click(main.findViewById(R.id.mine_shouhuodizhi_layout));
        MyAdressActivity list = open(MyAdressActivity.class);
        click(action(list, "新增地址"));
        addAdressActiviity add = open(addAdressActiviity.class);
        // Checks run in order: name first, then phone format (the 7-digit 1391234 fails), then the
        // detail address.
        click(add.binding.tvSubmit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "1391234");
        click(add.binding.tvSubmit);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13912345678");
        click(add.binding.tvSubmit);
        assertEquals("请输入详细地址!", ShadowToast.getTextOfLatestToast());
        runUntil(() -> false, 1000);
        assertFalse(add.isFinishing());
        // Nothing reached the server: still the 3 seeded addresses and no feedback entry.
        assertEquals(3, rows("addresses").size());
        assertEquals(0, rows("feedbacks").size());
    }

    /** Mine rebuilt with its screen, as on a rotation: its loading popup shows on the new screen. */
    @Test
    public void rebuiltMineTabShowsItsLoadingOnTheNewScreen() throws Exception {
        start("13800000001");
        // Dialogs shown before the recreate are counted so that only those shown afterwards are
        // checked.
        int before = ShadowDialog.getShownDialogs().size();
        AppStart.main.recreate();
        main = AppStart.main.get();
        runUntil(() -> main.findViewById(R.id.mine_name) != null, 3000);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertTrue(shown.size() > before);
        for (Dialog loading : shown.subList(before, shown.size())) {
            // Every dialog shown after the recreate wraps the new main screen as its base context,
            // not the destroyed one.
            assertSame(main, ((ContextWrapper) loading.getContext()).getBaseContext());
        }
    }

    // ---- helpers ----

    private void start(String mobile) throws Exception {
        // Order matters: reach main, log in, which returns the new main screen, select the mine
        // tab, wait for its view, then wait for the server name.
        AppStart.toMain();
        main = AppStart.login(mobile, "123456");
        main.binding.navView.setSelectedItemId(R.id.navigation_mine);
        runUntil(() -> main.findViewById(R.id.mine_name) != null, 3000);
        // The expected name comes from the server's user entry, so the same helper works for each
        // seeded mobile.
        String name = user(mobile).get("name").getAsString();
        runUntil(() -> text(main, R.id.mine_name).equals(name), 5000);
        assertEquals(name, text(main, R.id.mine_name));
    }

    /** Picks one image for the screen's picker view, as PictureSelector hands it back. */
    private static File pickImage(Activity screen, int id) throws Exception {
        // A wall-clock pause, not looper time, taken before the picker view is clicked.
        Thread.sleep(800);
        click(screen.findViewById(id));
        // The plain started intent is taken off the queue first, so later nextStarted() calls line
        // up with later clicks.
        AppStart.nextStarted();
        // The for-result record gives the request code that the screen's result handler expects.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        File photo = File.createTempFile("pick", ".png");
        // Each pick copies the server's logo into a new temp file, giving every upload its own
        // file name.
        Files.copy(new File("stubs/server/files/logo.png").toPath(), photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The result intent is built by PictureSelector itself, so the screen reads the single
        // picked image as it would from the real picker.
        shadowOf(screen).callOnActivityResult(pick.requestCode, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return photo;
    }

    private static RecyclerView list(MyOrderActivity orders, Class<? extends Fragment> cls) {
        // Searches inside the fragment's own view, since every order tab uses the same recycler
        // id.
        return tab(orders, cls).getView().findViewById(R.id.order_recyclerview);
    }

    private static Fragment tab(MyOrderActivity orders, Class<? extends Fragment> cls) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Exact class match, so OrderListFragment and OrderListFragment1 are told apart even
            // if one extends the other.
            if (f.getClass() == cls) {
                return f;
            }
        }
        // Fails when the pager has not created that tab yet.
        throw new AssertionError(cls.getSimpleName() + " not created");
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id does not belong to a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row view at position, after the list's pending layout and animations have run. */
    private static View row(RecyclerView rows, int position) {
        // A fixed 600 ms run lets pending layout and animations finish before the holder is looked
        // up.
        runUntil(() -> false, 600);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // The message gives item count, shown children and height, to tell unloaded data from
            // rows that were not laid out.
            throw new AssertionError("no row " + position + " of " + rows.getAdapter().getItemCount() + ", " + rows.getChildCount() + " shown, h=" + rows.getHeight());
        }
        return holder.itemView;
    }

    private static boolean shows(View root, String text) {
        // Matches text that contains the given text, case-insensitively, so a partial street name
        // counts as shown.
        return viewWithText(root, text) != null;
    }

    static View viewWithText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Android's text search walks the whole tree under root; the first view found in that
        // order is returned, or null if none.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private static View action(Activity a, String text) {
        // Looks only inside the title bar, where the list screens place their action text.
        return viewWithText(a.findViewById(R.id.titlebar), text);
    }

    /** A data list of the stand-in server, as it holds it now. */
    private static JsonArray rows(String key) {
        JsonObject all = AppStart.server.data;
        // A missing key gives a new empty array: its size reads 0, but anything added to it is not
        // kept by the server.
        return all.has(key) ? all.getAsJsonArray(key) : new JsonArray();
    }


    private static JsonObject user(String mobile) {
        // Linear search by mobile; the first matching entry is returned, and an unknown mobile
        // fails the test.
        for (com.google.gson.JsonElement e : rows("users")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + mobile);
    }
}
