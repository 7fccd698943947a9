/*
 * Exercises the second-hand machine screens under Robolectric for several roles: a visitor who
 * browses, filters and pages the public list, a buyer who consults, bids and calls from a
 * listing's detail, a merchant who publishes and edits listings, and a reviewer who approves one.
 * Each test opens screens through AppStart, waits on their asynchronous loads with runUntil, then
 * checks what the server holds by logging in over plain HTTP with get, apart from the app's own
 * session. keepServerLog and restoreStdout wrap every test, teeing System.out into log so that
 * requests can count how often the server received a given call.
 */
package com.prinerel.zuling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.ui.home.OldParameterActivity;
import com.prinerel.zuling.ui.home.SecoundDeviceDetailActivity;
import com.prinerel.zuling.ui.home.SecoundDeviceListActivty;
import com.prinerel.zuling.ui.mine.MyleaseActivity;
import com.prinerel.zuling.ui.mine.NewLeaseDeviceActivity;
import com.prinerel.zuling.ui.mine.ShenheOldMachineActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecondHandTest {

    @Test
    public void browseFiltersAndPagesApprovedMachines() throws Exception {
        MainActivity main = AppStart.toMain();
        AppStart.click(main.findViewById(R.id.home_all_olddevice_layout));
        SecoundDeviceListActivty list = AppStart.open(SecoundDeviceListActivty.class);
        RecyclerView rows = list.findViewById(R.id.order_recyclerview);
        // The first page holds 10 rows.
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 10, 5000);
        assertEquals("2020年徐工370大挖", text(rows, 0, R.id.order_name));

        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 11, 5000);
        assertEquals(11, rows.getAdapter().getItemCount());

        // The brand popup is built from brandBean, so the test waits for that list before opening
        // it.
        awaitFilled(list, "brandBean");
        AppStart.click(list.findViewById(R.id.tv_pingpai));
        // Row 2 of the brand popup narrows the list to 4 rows and sets the label to 徐工.
        tapRow(LeaseTest.popupWith(R.id.order_recyclerview2).findViewById(R.id.order_recyclerview2), 2);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 4, 5000);
        assertEquals("徐工", ((TextView) list.findViewById(R.id.tv_pingpai)).getText().toString());

        awaitFilled(list, "leixingbrandBean");
        AppStart.click(list.findViewById(R.id.tv_leixing));
        tapRow(LeaseTest.popupWith(R.id.rv_list).findViewById(R.id.rv_list), 2);
        // Picking type row 2 with the brand still 徐工 leaves 2 rows, both 徐工 wheeled excavators.
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 2, 5000);
        assertEquals("2019年徐工轮式挖掘机", text(rows, 0, R.id.order_name));
        assertEquals("2021年徐工轮挖XE150W", text(rows, 1, R.id.order_name));
    }

    @Test
    public void detailShowsListingAndTakesConsultBidCallAndParameters() throws Exception {
        AppStart.toMain();
        // toMain runs first so login can go through the main screen; the returned MainActivity is
        // the one used after login.
        MainActivity main = AppStart.login("13800000003", "123456");
        RecyclerView home = main.findViewById(R.id.home_olddevice_recyclerview);
        // The home screen's second-hand list shows 10 listings.
        AppStart.runUntil(() -> home.getAdapter().getItemCount() == 10, 5000);
        tapRow(home, 1);
        SecoundDeviceDetailActivity detail = AppStart.open(SecoundDeviceDetailActivity.class);
        AppStart.runUntil(() -> !textOf(detail, R.id.order_name).isEmpty(), 5000);
        assertEquals("2018年5吨装载机，车况良好", textOf(detail, R.id.order_name));
        assertEquals("装载机", textOf(detail, R.id.tv_leixing));
        assertEquals("柳工", textOf(detail, R.id.tv_pingpai));
        assertEquals("CLG856H", textOf(detail, R.id.tv_xinghao));
        assertEquals("苏州建国工程机械有限公司", textOf(detail, R.id.shangjia_name));
        assertEquals("否", textOf(detail, R.id.tv_sfps));
        // The indicator counts from 1, so 1/4 means the first of four images.
        assertEquals("1/4", textOf(detail, R.id.text_indicator));
        // The review button stays hidden for this buyer.
        assertFalse(detail.findViewById(R.id.shenhe).isShown());
        // Child 0 of img_head holds the image pages; tapping the first opens the external preview.
        ViewGroup pages = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.img_head)).getChildAt(0);
        AppStart.click(pages.getChildAt(0));
        AppStart.open(PictureExternalPreviewActivity.class);

        AppStart.click(detail.findViewById(R.id.more_dec));
        OldParameterActivity params = AppStart.open(OldParameterActivity.class);
        RecyclerView paramRows = params.findViewById(R.id.order_recyclerview_gg);
        // The parameter screen lists 4 rows for this listing.
        assertEquals(4, paramRows.getAdapter().getItemCount());

        AppStart.click(detail.findViewById(R.id.zixun));
        Dialog phone = ShadowDialog.getLatestDialog();
        ((TextView) phone.findViewById(R.id.phone_content)).setText("13900000009");
        AppStart.click(phone.findViewById(R.id.phone_sure));
        AppStart.runUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The consult is read back as this user; its machine_id 2 is the listing opened from home
        // row 1.
        JsonArray consults = get("13800000003", "api/user/machine-consult-mobile?type=3").getAsJsonArray();
        assertEquals(2, consults.get(0).getAsJsonObject().get("machine_id").getAsInt());

        AppStart.click(detail.findViewById(R.id.chujia));
        Dialog bid = ShadowDialog.getLatestDialog();
        ((TextView) bid.findViewById(R.id.phone_content)).setText("530000");
        AppStart.click(bid.findViewById(R.id.phone_sure));
        AppStart.runUntil(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast());

        // The call button asks for the phone permissions; once granted, the seller's number shows once.
        AppStart.click(detail.findViewById(R.id.bohao));
        // The same two permissions are granted app-wide so the screen's checks pass after the
        // result.
        String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        int shown = ShadowDialog.getShownDialogs().size();
        // The result is delivered by hand with request code 4114 and both entries granted.
        detail.onRequestPermissionsResult(4114, perms, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // A condition that never holds, used only as a 300 ms wait for posted work to show the
        // dialog.
        AppStart.runUntil(() -> false, 300);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        // The dialog shows the seller's number, 13800000001, the merchant who owns this listing.
        assertEquals("13800000001", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.phone_content)).getText().toString());
    }

    @Test
    public void merchantPublishesListingThatShowsPendingInMyListings() throws Exception {
        AppStart.toMain();
        MainActivity main = AppStart.login("13800000001", "123456");
        // The merchant's listings screen is driven through its ActivityController, so it can be
        // paused and resumed later.
        ActivityController<MyleaseActivity> mine = openMyListings(main);
        RecyclerView rows = mine.get().findViewById(R.id.order_recyclerview);
        // The newest listing at the top is one the reviewer rejected.
        assertEquals("审核驳回", text(rows, 0, R.id.order_status));

        AppStart.click(mine.get().findViewById(R.id.tv_golease));
        NewLeaseDeviceActivity form = AppStart.open(NewLeaseDeviceActivity.class);
        // Gives the form a second to load the choices its brand and year pickers offer.
        AppStart.runUntil(() -> false, 1000);
        AppStart.type(form, R.id.et_name, "2021年柳工装载机");
        AppStart.click(form.findViewById(R.id.tv_pingpai));
        pickItem(5); // 装载机 · 柳工
        AppStart.type(form, R.id.et_xinghao, "CLG856H");
        AppStart.click(form.findViewById(R.id.tv_nianfen));
        pickItem(4);
        AppStart.type(form, R.id.et_time, "1500");
        AppStart.type(form, R.id.et_shiyongdi, "江苏省无锡市");
        AppStart.type(form, R.id.et_shoujia, "260000");
        ((RadioGroup) form.findViewById(R.id.rg_status)).check(R.id.rb_jj);
        // tv_next_1 validates the first page and moves on; tv_next_2 and tv_next_3 do the same for
        // the later pages.
        AppStart.click(form.findViewById(R.id.tv_next_1));
        ((RadioGroup) form.findViewById(R.id.rg_pc)).check(R.id.rb_yes_pc);
        RecyclerView dec = form.findViewById(R.id.recycler_view_dec);
        // rb_bt1 in row 1 of the description list is the choice stored as 破碎管路 有.
        AppStart.click(dec.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_bt1));
        pickFile(form, R.id.recycler_view_wg, "wg.png");
        AppStart.click(form.findViewById(R.id.tv_next_2));
        // A file ending in .mp4 given to the fhdz grid becomes the listing's fh_video.
        pickFile(form, R.id.recycler_view_fhdz, "fh.mp4");
        AppStart.click(form.findViewById(R.id.tv_next_3));
        AppStart.runUntil(form::isFinishing, 10000);

        // Read back as the merchant; the new listing is expected at id 16.
        JsonObject made = get("13800000001", "api/user/show-old-machine/16").getAsJsonObject();
        assertEquals("2021年柳工装载机", made.get("title").getAsString());
        // Status 0 is the pending state a new listing starts in.
        assertEquals(0, made.get("status").getAsInt());
        assertEquals("柳工", made.getAsJsonObject("brand").get("name").getAsString());
        assertEquals("急售", made.get("equ_status").getAsString());
        // The radio choices arrive as name/value pairs in the parameter JSON.
        assertTrue(made.getAsJsonObject("parameter").toString().contains("{\"name\":\"是否破碎\",\"value\":\"是\"}"));
        assertTrue(made.getAsJsonObject("parameter").toString().contains("{\"name\":\"破碎管路\",\"value\":\"有\"}"));
        // Uploaded files are renamed to up<digit>_<original name> under /files/.
        assertTrue(made.getAsJsonArray("wg_img").get(0).getAsString().matches("http.*/files/up\\d_wg.png"));
        assertTrue(made.getAsJsonArray("fh_video").get(0).getAsString().matches("http.*/files/up\\d_fh.mp4"));

        // Pauses and resumes the listings screen, after which the test waits for the new listing
        // to reach row 0.
        mine.pause().resume();
        AppStart.runUntil(() -> "2021年柳工装载机".equals(text(rows, 0, R.id.order_name)), 5000);
        assertEquals("待审核", text(rows, 0, R.id.order_status));
        tapRow(rows, 0);
        SecoundDeviceDetailActivity own = AppStart.open(SecoundDeviceDetailActivity.class);
        RecyclerView videos = own.findViewById(R.id.video_recyclerView);
        // The detail lists one video, titled 复合动作.
        AppStart.runUntil(() -> videos.getAdapter().getItemCount() == 1, 5000);
        assertEquals("复合动作", text(videos, 0, R.id.tv_name));
        assertEquals("装载机", textOf(own, R.id.tv_leixing));
    }

    @Test
    public void reviewerApprovesPendingListingWhichThenGoesPublic() throws Exception {
        AppStart.toMain();
        MainActivity main = AppStart.login("13800000002", "123456");
        // The 13800000002 user sees the review entry, which mineEntry waits to become shown.
        AppStart.click(mineEntry(main, R.id.mine_oldshenhe_layout));
        ShenheOldMachineActivity review = AppStart.open(ShenheOldMachineActivity.class);
        RecyclerView rows = review.findViewById(R.id.order_recyclerview);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 10, 5000);
        // Row 1 of the review list is pending; the detail opened from it is listing 14.
        assertEquals("待审核", text(rows, 1, R.id.order_status));
        tapRow(rows, 1);
        SecoundDeviceDetailActivity detail = AppStart.open(SecoundDeviceDetailActivity.class);
        AppStart.runUntil(() -> !textOf(detail, R.id.order_name).isEmpty(), 5000);
        assertEquals("2023年三一SY16C微挖，准新机", textOf(detail, R.id.order_name));

        // For a reviewer the detail hides the consult and bid buttons.
        assertFalse(detail.findViewById(R.id.zixun).isShown());
        assertFalse(detail.findViewById(R.id.chujia).isShown());
        AppStart.click(detail.findViewById(R.id.shenhe));
        // Confirms the approval in the dialog that the review button opens.
        AppStart.click(ShadowDialog.getLatestDialog().findViewById(R.id.phone_sure));
        AppStart.runUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // Read as the merchant who owns the listing; status 1 means approved.
        assertEquals(1, get("13800000001", "api/user/show-old-machine/14").getAsJsonObject().get("status").getAsInt());

        main.binding.navView.setSelectedItemId(R.id.navigation_home);
        AppStart.click(main.findViewById(R.id.home_all_olddevice_layout));
        SecoundDeviceListActivty list = AppStart.open(SecoundDeviceListActivty.class);
        RecyclerView publicRows = list.findViewById(R.id.order_recyclerview);
        AppStart.runUntil(() -> publicRows.getAdapter().getItemCount() == 10, 5000);
        // Once approved, the listing leads the public list.
        assertEquals("2023年三一SY16C微挖，准新机", text(publicRows, 0, R.id.order_name));
    }

    @Test
    public void editingRejectedListingKeepsItsChoicesAndSendsItBackToReview() throws Exception {
        AppStart.toMain();
        MainActivity main = AppStart.login("13800000001", "123456");
        ActivityController<MyleaseActivity> mine = openMyListings(main);
        // Listing 15 as stored before the edit, so the fields the edit must keep can be compared.
        JsonObject before = get("13800000001", "api/user/show-old-machine/15").getAsJsonObject();
        tapRow(mine.get().findViewById(R.id.order_recyclerview), 0);
        NewLeaseDeviceActivity form = AppStart.open(NewLeaseDeviceActivity.class);
        // The form is open in edit mode once the name field shows the stored title.
        AppStart.runUntil(() -> "2017年临工956装载机".equals(textOf(form, R.id.et_name)), 5000);
        // A further wait so the rest of the stored choices are filled in before anything is
        // changed.
        AppStart.runUntil(() -> false, 500);
        AppStart.type(form, R.id.et_shoujia, "115000");
        AppStart.click(form.findViewById(R.id.tv_next_1));
        // No picture step is touched, so the stored images must carry over.
        AppStart.click(form.findViewById(R.id.tv_next_2));
        AppStart.click(form.findViewById(R.id.tv_next_3));
        AppStart.runUntil(form::isFinishing, 10000);

        JsonObject after = get("13800000001", "api/user/show-old-machine/15").getAsJsonObject();
        // Saving an edit puts the listing back to pending (0).
        assertEquals(0, after.get("status").getAsInt());
        assertEquals("115000", after.get("price").getAsString());
        assertEquals(before.getAsJsonObject("parameter"), after.getAsJsonObject("parameter"));
        assertEquals(before.get("wg_img"), after.get("wg_img"));
        assertEquals(before.get("brand_id"), after.get("brand_id"));
        // The edit must not go through the endpoint that creates new listings.
        assertEquals(0, requests("POST /api/user/send-old-machine-one"));
    }

    @Test
    public void detailChecksLoginPhoneAndBidBeforeSending() throws Exception {
        MainActivity main = AppStart.toMain();
        SecoundDeviceDetailActivity detail = openDetail(main, 1);
        AppStart.click(detail.findViewById(R.id.zixun));
        // Without a session the consult button refuses and opens LoginActivity instead.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());

        // Logs in while the detail screen stays open, so the same screen is used again.
        AppStart.login("13800000003", "123456");
        AppStart.click(detail.findViewById(R.id.zixun));
        Dialog phone = ShadowDialog.getLatestDialog();
        ((TextView) phone.findViewById(R.id.phone_content)).setText("");
        AppStart.click(phone.findViewById(R.id.phone_sure));
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        AppStart.click(detail.findViewById(R.id.zixun));
        phone = ShadowDialog.getLatestDialog();
        ((TextView) phone.findViewById(R.id.phone_content)).setText("1380000");
        AppStart.click(phone.findViewById(R.id.phone_sure));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        AppStart.click(detail.findViewById(R.id.chujia));
        // Confirming the bid dialog with no amount is refused before any request.
        AppStart.click(ShadowDialog.getLatestDialog().findViewById(R.id.phone_sure));
        assertEquals("请输入您的出价", ShadowToast.getTextOfLatestToast());
        // The screen sends any text it is given; the server refuses what is not a price.
        AppStart.click(detail.findViewById(R.id.chujia));
        Dialog bid = ShadowDialog.getLatestDialog();
        ((TextView) bid.findViewById(R.id.phone_content)).setText("很多");
        AppStart.click(bid.findViewById(R.id.phone_sure));
        AppStart.runUntil(() -> "请输入正确的出价".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("请输入正确的出价", ShadowToast.getTextOfLatestToast());
        // Neither refused consult reached the server, while only the non-numeric bid did.
        assertEquals(0, requests("POST /api/old-machine-mobile"));
        assertEquals(1, requests("POST /api/old-machine-price"));
    }

    @Test
    public void publishFormChecksFieldsAndPicturesBeforeSending() throws Exception {
        AppStart.toMain();
        MainActivity main = AppStart.login("13800000001", "123456");
        ActivityController<MyleaseActivity> mine = openMyListings(main);
        AppStart.click(mine.get().findViewById(R.id.tv_golease));
        NewLeaseDeviceActivity form = AppStart.open(NewLeaseDeviceActivity.class);
        AppStart.click(form.findViewById(R.id.tv_next_1));
        // The name is checked first, and the form stays on its first page.
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_one).getVisibility());

        AppStart.type(form, R.id.et_name, "二手挖掘机");
        AppStart.click(form.findViewById(R.id.tv_pingpai));
        // Item 0 of the brand dialog and item 0 of the year dialog fill those fields.
        pickItem(0);
        AppStart.type(form, R.id.et_xinghao, "SY215C");
        AppStart.click(form.findViewById(R.id.tv_nianfen));
        pickItem(0);
        AppStart.type(form, R.id.et_time, "100");
        AppStart.type(form, R.id.et_shiyongdi, "苏州");
        AppStart.click(form.findViewById(R.id.tv_next_1));
        // Every other first-page field is set, so the missing price is the refusal.
        assertEquals("请输入售价", ShadowToast.getTextOfLatestToast());
        AppStart.type(form, R.id.et_shoujia, "100000");
        AppStart.click(form.findViewById(R.id.tv_next_1));
        AppStart.click(form.findViewById(R.id.tv_next_2));
        AppStart.click(form.findViewById(R.id.tv_next_3));
        // The last step checks for appearance pictures and sends the user back to the second page.
        assertEquals("请上传外观图片", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_two).getVisibility());
        // Gives any request time to reach the log before the counts are checked.
        AppStart.runUntil(() -> false, 500);
        assertEquals(0, requests("POST /api/upload"));
        assertEquals(0, requests("POST /api/user/send-old-machine-one"));
    }

    /** The stand-in server's request log (its stdout), kept while a test runs. */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * The System.out in place before the test, restored afterwards and still fed by the tee.
     */
    private PrintStream stdout;

    @Before
    public void keepServerLog() {
        // Saved before replacing System.out, since the tee writes through it.
        stdout = System.out;
        // Each byte goes both to the saved stream and to log; autoflush is set so output still
        // appears as it is written.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                stdout.write(b);
                log.write(b);
            }
        }, true));
    }

    @After
    public void restoreStdout() {
        // Puts back the stream saved in keepServerLog, so the next test's tee does not wrap this
        // one.
        System.setOut(stdout);
    }

    /** How many requests the server logged for "METHOD /path". */
    private int requests(String request) {
        // Counts matches by splitting on the quoted text plus a trailing space; limit -1 keeps
        // empty trailing pieces, so a match at the very end still counts. Example: "POST /a x POST
        // /a " splits into 3 pieces, giving 2. The space keeps "POST /api/upload" from also
        // matching a longer path.
        return log.toString().split(java.util.regex.Pattern.quote(request + " "), -1).length - 1;
    }

    /** A user's read from the server, with a token of its own (POST /api/login). */
    private static JsonElement get(String mobile, String path) throws Exception {
        // Each call logs in again, so it does not depend on the app's own token. Its own requests
        // also reach the log.
        HttpURLConnection login = (HttpURLConnection) new URL(AppStart.server.baseUrl() + "api/login").openConnection();
        // Writing a body makes HttpURLConnection send a POST.
        login.setDoOutput(true);
        login.getOutputStream().write(("mobile=" + mobile + "&password=123456").getBytes(StandardCharsets.UTF_8));
        // The token is data.token of the login reply.
        String token = read(login).getAsJsonObject().get("token").getAsString();
        HttpURLConnection c = (HttpURLConnection) new URL(AppStart.server.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        return read(c);
    }

    private static JsonElement read(HttpURLConnection c) throws Exception {
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // Returns only the reply's data member. For an error status, getInputStream throws
            // instead.
            return JsonParser.parseReader(in).getAsJsonObject().get("data");
        }
    }

    /** A row of the Mine tab, once the user's data has made it visible. */
    private static View mineEntry(MainActivity main, int id) {
        main.binding.navView.setSelectedItemId(R.id.navigation_mine);
        // The row may be missing or hidden until the user's data has loaded.
        AppStart.runUntil(() -> main.findViewById(id) != null && main.findViewById(id).isShown(), 5000);
        return main.findViewById(id);
    }

    private static ActivityController<MyleaseActivity> openMyListings(MainActivity main) {
        AppStart.click(mineEntry(main, R.id.mine_jixie_layout));
        // A one-element array lets the lambda store the intent it found.
        Intent[] next = new Intent[1];
        // Polls until the app has started an activity, keeping the intent it returns.
        AppStart.runUntil(() -> (next[0] = AppStart.nextStarted()) != null, 5000);
        assertEquals(MyleaseActivity.class.getName(), next[0].getComponent().getClassName());
        // Built from that intent with Robolectric directly, so the test holds the controller and
        // can drive the lifecycle.
        ActivityController<MyleaseActivity> mine = Robolectric.buildActivity(MyleaseActivity.class, next[0]).setup();
        RecyclerView rows = mine.get().findViewById(R.id.order_recyclerview);
        // The merchant's list is expected to hold 10 listings.
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 10, 5000);
        return mine;
    }

    /** Home → second-hand list → the row's detail, loaded. */
    private static SecoundDeviceDetailActivity openDetail(MainActivity main, int row) {
        AppStart.click(main.findViewById(R.id.home_all_olddevice_layout));
        SecoundDeviceListActivty list = AppStart.open(SecoundDeviceListActivty.class);
        RecyclerView rows = list.findViewById(R.id.order_recyclerview);
        // Waits until the list has more items than the row index.
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() > row, 5000);
        tapRow(rows, row);
        SecoundDeviceDetailActivity detail = AppStart.open(SecoundDeviceDetailActivity.class);
        AppStart.runUntil(() -> !textOf(detail, R.id.order_name).isEmpty(), 5000);
        return detail;
    }

    /** An item dialog's (AlertDialog) row, tapped. */
    private static void pickItem(int position) {
        // The latest dialog must be an androidx AlertDialog with an item list.
        ListView items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        // Gives the item's handler a moment to run.
        AppStart.runUntil(() -> false, 100);
    }

    /** The grid's add tile, then a file handed back as PictureSelector's result. */
    private static void pickFile(Activity form, int grid, String name) throws Exception {
        RecyclerView rv = form.findViewById(grid);
        Thread.sleep(800); // PictureSelector's forResult ignores a call within 800 ms of the last
        // In these grids the add tile is the first cell.
        AppStart.click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select_pic));
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        File file = new File(Files.createTempDirectory("pick").toFile(), name);
        // Four bytes are enough; the form only needs a path to upload.
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        // The path is the only field set on the LocalMedia.
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        AppStart.runUntil(() -> false, 100);
    }

    /** Until the list screen holds the choices (brands, types) it asked for, which its popups are built from. */
    private static void awaitFilled(Activity screen, String choices) {
        // Reads the private list field of that name by reflection and waits until it is not empty.
        AppStart.runUntil(() -> !((List<?>) ReflectionHelpers.getField(screen, choices)).isEmpty(), 5000);
    }

    private static void tapRow(RecyclerView rv, int position) {
        // Waits until the row is laid out, so it has a view to click.
        AppStart.runUntil(() -> rv.findViewHolderForAdapterPosition(position) != null, 3000);
        AppStart.click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The text a list row shows in one of its views, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static String text(RecyclerView rv, int position, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // Returns null when the list holds no item at that position.
        if (adapter.getItemCount() <= position) {
            return null;
        }
        // A fresh holder bound through the adapter reads any row, even one not laid out on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static String textOf(Activity screen, int id) {
        // The view must be a TextView; reads its current text.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
