/*
 * Robolectric tests for the lease tab and what it leads to: filtering and paging machines, the
 * machine detail with image preview, consult and parameters, the lease order form with its
 * pickers, phone call and submit, and the login and input checks. Each test starts from
 * AppStart.toMain(), taps views through AppStart and checks screens, toasts, started intents and
 * the JSON that AppStart.stored(key) holds. Popups are found as Robolectric shown dialogs, by a
 * view id or a text they contain, and clickText taps a label's nearest clickable parent or fires
 * an AdapterView item click. Many steps wait a fixed time with runUntil(() -> false, ms), which
 * returns once the time runs out.
 */
package com.prinerel.zuling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.ui.lease.BaseLeaseFragment;
import com.prinerel.zuling.ui.lease.LeaseDetailActivity;
import com.prinerel.zuling.ui.lease.LeaseParameterActivity;
import com.prinerel.zuling.ui.lease.LiJiZulinActiviity;
import com.prinerel.zuling.ui.mine.InquiryListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


/**
 * Runs under Robolectric, so shadowOf exposes permission requests, WebView loads and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaseTest {

    @Test
    public void leaseTabFiltersAndPagesMachines() throws Exception {
        MainActivity main = AppStart.toMain();
        // The ll_zl shortcut on the home screen moves the main pager to the lease page, index 2.
        AppStart.click(main.findViewById(R.id.ll_zl));
        assertEquals(2, main.binding.vpHomePager.getCurrentItem());
        View tab = leaseTab(main).getView();
        RecyclerView list = tab.findViewById(R.id.order_recyclerview);
        waitRows(list, 10);
        assertTrue(shows(list, "三一SY215C挖掘机月租"));

        // The rl_dzw chip narrows the list to three rows; rl_cz gives the full first page of ten
        // back.
        AppStart.click(tab.findViewById(R.id.rl_dzw));
        waitRows(list, 3);
        assertTrue(shows(list, "20吨履带式挖掘机出租"));
        AppStart.click(tab.findViewById(R.id.rl_cz));
        waitRows(list, 10);
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        waitRows(list, 11);
        // SmartRefreshLayout starts autoRefresh only from RefreshState.None, so the load-more has
        // to finish first.
        AppStart.runUntil(() -> refresh.getState() == RefreshState.None, 3000);
        refresh.autoRefresh();
        // Refresh goes back to the first page of ten; loading more again must give the same
        // eleventh row, not a duplicate.
        waitRows(list, 10);
        refresh.autoLoadMore();
        waitRows(list, 11);
        // row() scrolls the list, so index 10 has a view to search for text.
        assertTrue(shows(row(list, 10), "三一SY215C隧道工程长租"));

        AppStart.click(tab.findViewById(R.id.tv_leixing));
        clickText(popupWith(R.id.rv_list), "履带式挖掘机");
        waitRows(list, 7);
        // Model choices depend on the chosen type; without a type the tap only shows a toast, as
        // the last test checks.
        AppStart.click(tab.findViewById(R.id.tv_xinghao));
        clickText(popupWith(R.id.rv_list), "XE370D");
        waitRows(list, 2);
        assertTrue(shows(list, "徐工XE370D大挖长租"));

        AppStart.click(tab.findViewById(R.id.tv_zl));
        // One popup picks category and brand, both tapped while it stays open, and tv_pingpai then
        // shows the brand.
        View popup = popupWith(R.id.order_recyclerview2);
        clickText(popup, "装载机");
        clickText(popup, "柳工");
        waitRows(list, 1);
        assertTrue(shows(list, "柳工CLG856H装载机长租"));
        assertEquals("柳工", ((TextView) tab.findViewById(R.id.tv_pingpai)).getText().toString());
    }

    @Test
    public void leaseDetailShowsMachineTakesConsultAndOpensParameters() throws Exception {
        AppStart.toMain();
        MainActivity main = AppStart.login("13800000003", "123456");
        LeaseDetailActivity detail = openDetail(main, 0);
        assertEquals("三一SY215C挖掘机月租", text(detail, R.id.order_name));
        assertEquals("¥32000元/月", text(detail, R.id.tv_zujin));
        assertEquals("长租", text(detail, R.id.order_zuqi));
        assertEquals("三一", text(detail, R.id.tv_pingpai));
        assertEquals("SY215C", text(detail, R.id.tv_leixing));
        assertEquals("江苏省南京市", text(detail, R.id.tv_dizhi));
        // The indicator reads position/count, so this machine has two images.
        assertEquals("1/2", text(detail, R.id.text_indicator));
        // The description goes to the WebView through loadDataWithBaseURL, read back from the
        // shadow.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("操作手可配"));

        // Tapping the banner's current page opens the picture preview at the same 1/2 position.
        AppStart.click(bannerPage(detail.findViewById(R.id.img_head)));
        Activity preview = AppStart.open(PictureExternalPreviewActivity.class);
        assertEquals("1/2", text(preview, R.id.picture_title));
        ImageView image = currentPage(preview.findViewById(R.id.preview_pager)).findViewById(R.id.preview_image);
        // The preview loads its image asynchronously.
        AppStart.runUntil(() -> image.getDrawable() != null, 5000);
        assertNotNull(image.getDrawable());

        AppStart.click(detail.findViewById(R.id.zixun));
        View dialog = popupWith(R.id.phone_content);
        // The consult dialog comes prefilled with the logged-in user's phone.
        assertEquals("13800000003", ((TextView) dialog.findViewById(R.id.phone_content)).getText().toString());
        AppStart.click(dialog.findViewById(R.id.phone_sure));
        AppStart.runUntil(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000);
        // Compared as a JSON string, so key order matters too; type 1 and machine_id 4 belong to
        // row 0's consult.
        assertEquals("{\"user\":\"13800000003\",\"type\":1,\"machine_id\":4,\"mobile\":\"13800000003\"}", newest(AppStart.stored("consults")).toString());

        AppStart.click(detail.findViewById(R.id.home_device_information));
        LeaseParameterActivity params = AppStart.open(LeaseParameterActivity.class);
        // Gives the parameter list time to load and lay out before its text is searched.
        AppStart.runUntil(() -> false, 300);
        View rows = params.findViewById(R.id.order_recyclerview_gg);
        assertTrue(shows(rows, "基本参数") && shows(rows, "整机重量") && shows(rows, "21.5吨"));
    }

    @Test
    public void leaseOrderIsStoredAndListedWithInquiries() throws Exception {
        AppStart.toMain();
        MainActivity main = AppStart.login("13800000003", "123456");
        LeaseDetailActivity detail = openDetail(main, 2);
        AppStart.click(detail.findViewById(R.id.order_zulin));
        LiJiZulinActiviity order = AppStart.open(LiJiZulinActiviity.class);
        // Name and phone are prefilled from the logged-in user; the time unit starts as 月.
        assertEquals("王小明", text(order, R.id.et_name));
        assertEquals("13800000003", text(order, R.id.et_phone));
        assertEquals("月", text(order, R.id.shijiandanwei));

        // The city picker takes province, city and district, then 确定; the field joins the three
        // with "-".
        AppStart.click(order.findViewById(R.id.shiyongdi));
        View picker = dialogShowing("城市选择");
        clickText(picker, "浙江省");
        clickText(picker, "杭州市");
        clickText(picker, "西湖区");
        clickText(picker, "确定");
        assertEquals("浙江省-杭州市-西湖区", text(order, R.id.shiyongdi));
        AppStart.click(order.findViewById(R.id.shijiandanwei));
        View units = dialogShowing("时间单位");
        clickText(units, "年");
        clickText(units, "确定");
        assertEquals("年", text(order, R.id.shijiandanwei));
        // The total updates as soon as the term is typed, with no extra tap.
        AppStart.type(order, R.id.et_zuqi, "3");
        assertEquals("105001.5", text(order, R.id.tv_total));
        AppStart.click(order.findViewById(R.id.rb_jj));
        AppStart.type(order, R.id.et_dec, "需要带操作手");

        // Granted before the tap, so the call dialog opens without a permission request.
        shadowOf(order.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        AppStart.click(order.findViewById(R.id.tv_call));
        View call = popupWith(R.id.phone_content);
        assertEquals("13900000006", ((TextView) call.findViewById(R.id.phone_content)).getText().toString());
        AppStart.click(call.findViewById(R.id.phone_sure));
        Intent dial = AppStart.nextStarted();
        // ACTION_CALL places the call directly, unlike the dialer intent the requirement detail
        // uses.
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000006", dial.getDataString());

        AppStart.click(order.findViewById(R.id.tv_zulin));
        // The form closes itself after a successful submit.
        AppStart.runUntil(order::isFinishing, 5000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // get(0) with id 1 means this order is the first one stored; the term is kept as the
        // string "3".
        JsonObject stored = AppStart.stored("lease_orders").get(0).getAsJsonObject();
        assertEquals("{\"id\":1,\"user\":\"13800000003\",\"lease_machine_id\":6,\"name\":\"王小明\",\"mobile\":\"13800000003\","
                + "\"address\":\"浙江省-杭州市-西湖区\",\"leases\":\"3\",\"state\":2,\"des\":\"需要带操作手\"}", stored.toString());

        main.binding.navView.setSelectedItemId(R.id.navigation_mine);
        // Gives the Mine tab time to show before mine_xunjia_layout is looked up on the activity.
        AppStart.runUntil(() -> false, 500);
        AppStart.click(main.findViewById(R.id.mine_xunjia_layout));
        Activity inquiries = AppStart.open(InquiryListActivity.class);
        RecyclerView rows = inquiries.findViewById(R.id.order_recyclerview);
        AppStart.runUntil(() -> shows(rows, "卡特320挖掘机包月出租"), 5000);
        assertTrue(shows(rows, "卡特320挖掘机包月出租"));
    }

    /** The lease order's call button asks for the phone permissions; once granted, one call dialog opens. */
    @Test
    public void leaseOrderCallOpensOneDialogAfterTheGrant() throws Exception {
        // The permission request path: the call button asks first and the dialog opens after the
        // grant.
        AppStart.toMain();
        LeaseDetailActivity detail = openDetail(AppStart.login("13800000003", "123456"), 2);
        AppStart.click(detail.findViewById(R.id.order_zulin));
        LiJiZulinActiviity order = AppStart.open(LiJiZulinActiviity.class);
        // Lets the form's startup settle so that only dialogs caused by the tap are counted.
        AppStart.runUntil(() -> false, 500);
        int shown = ShadowDialog.getShownDialogs().size();
        AppStart.click(order.findViewById(R.id.tv_call));
        String[] perms = shadowOf(order).getLastRequestedPermission().requestedPermissions;
        shadowOf(order.getApplication()).grantPermissions(perms);
        // new int[n] is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every permission
        // is reported as granted.
        order.onRequestPermissionsResult(shadowOf(order).getLastRequestedPermission().requestCode, perms, new int[perms.length]);
        AppStart.runUntil(() -> false, 300);
        // Exactly one more dialog: the grant must not open the call dialog twice.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void leaseScreensCheckLoginAndInputAndSendNothingWrong() throws Exception {
        MainActivity main = AppStart.toMain();
        main.binding.navView.setSelectedItemId(R.id.navigation_lease);
        View tab = leaseTab(main).getView();
        waitRows(tab.findViewById(R.id.order_recyclerview), 10);
        AppStart.click(tab.findViewById(R.id.tv_xinghao));
        assertEquals("请先选择机械类型", ShadowToast.getTextOfLatestToast());

        LeaseDetailActivity detail = openDetail(main, 0);
        // Both the consult and the order button send a guest to login.
        for (int button : new int[]{R.id.zixun, R.id.order_zulin}) {
            AppStart.click(detail.findViewById(button));
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
        }

        // login returns the main activity to use from here on, so the detail is opened again from
        // it.
        main = AppStart.login("13800000003", "123456");
        detail = openDetail(main, 0);
        AppStart.click(detail.findViewById(R.id.zixun));
        View dialog = popupWith(R.id.phone_content);
        ((TextView) dialog.findViewById(R.id.phone_content)).setText("1380000");
        AppStart.click(dialog.findViewById(R.id.phone_sure));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        AppStart.click(detail.findViewById(R.id.order_zulin));
        LiJiZulinActiviity order = AppStart.open(LiJiZulinActiviity.class);
        // Each case holds name, phone and expected toast; name is checked before phone and phone
        // before address, and the address is never picked, so the third case stops there.
        String[][] cases = {{"", "13800000003", "请输入姓名!"}, {"王小明", "1380000", "手机号格式不正确!"}, {"王小明", "13800000003", "请选择使用地!"}};
        for (String[] c : cases) {
            AppStart.type(order, R.id.et_name, c[0]);
            AppStart.type(order, R.id.et_phone, c[1]);
            AppStart.click(order.findViewById(R.id.tv_zulin));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        AppStart.runUntil(() -> false, 500);
        // Orders and consults together must still equal the seeded count, so no bad submit was
        // stored.
        assertEquals(SEEDED_CONSULTS, AppStart.stored("consults").size() + AppStart.stored("lease_orders").size());
    }

    /** The lease tab's row at this index tapped, and the detail it opens filled from the server. */
    static LeaseDetailActivity openDetail(MainActivity main, int row) {
        main.binding.navView.setSelectedItemId(R.id.navigation_lease);
        RecyclerView list = leaseTab(main).getView().findViewById(R.id.order_recyclerview);
        waitRows(list, 10);
        AppStart.click(row(list, row));
        LeaseDetailActivity detail = AppStart.open(LeaseDetailActivity.class);
        AppStart.runUntil(() -> !text(detail, R.id.order_name).isEmpty(), 5000);
        return detail;
    }

    /** The list's row at this position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolling first gives rows beyond the screen a view holder; after 2 s without one, the
        // next line throws NullPointerException.
        list.scrollToPosition(position);
        AppStart.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The page a ViewPager (or a banner around one) shows now. */
    static View bannerPage(ViewGroup banner) {
        // The banner's first child must be its ViewPager, or the cast fails.
        return currentPage((ViewPager) banner.getChildAt(0));
    }

    /**
     * A short wait for layout, then the child whose left edge equals the pager's scroll: with 1080
     * px pages and scrollX 1080, that is the page with left 1080.
     */
    static View currentPage(ViewPager pager) {
        AppStart.runUntil(() -> false, 300);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no current page");
    }

    /**
     * The fragments are looked up after 500 ms so the lease tab has time to attach.
     */
    static Fragment leaseTab(MainActivity main) {
        AppStart.runUntil(() -> false, 500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseLeaseFragment) {
                return f;
            }
        }
        throw new AssertionError("no lease tab");
    }

    static void waitRows(RecyclerView list, int n) {
        // The list must be visible and hold n items; the extra 300 ms lets the rows bind before
        // text is searched.
        AppStart.runUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == n, 5000);
        AppStart.runUntil(() -> false, 300);
        assertEquals(n, list.getAdapter().getItemCount());
    }

    /**
     * Matches any TextView under root whose text contains the given text, ignoring case.
     */
    static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** A list the stand-in server holds (its data, as later reads would see it). */
    /** The inquiries the seed holds (the Mine area's). */
    static final int SEEDED_CONSULTS = 6;

    /**
     * The last element is the newest entry; an empty array throws.
     */
    static JsonObject newest(JsonArray rows) {
        return rows.get(rows.size() - 1).getAsJsonObject();
    }


    /** The content of the newest shown dialog that shows this text. */
    static View dialogShowing(String text) {
        // Searches from the newest shown dialog backwards and skips dismissed ones, so an older
        // popup with the same text is not picked.
        AppStart.runUntil(() -> false, 300);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && shows(dialogs.get(i).getWindow().getDecorView(), text)) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** The content of the newest shown dialog that holds a view with this id (popups are dialogs here). */
    static View popupWith(int id) {
        // Same newest-first search as dialogShowing, but keyed on a view id.
        AppStart.runUntil(() -> false, 300);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.findViewById(id) != null) {
                return d.getWindow().getDecorView();
            }
        }
        throw new AssertionError("no popup with " + id);
    }

    /** Taps the view showing exactly this text (or its nearest clickable parent). */
    static void clickText(View root, String text) {
        // findViewsWithText matches substrings, so the loop keeps only the view whose text is
        // exactly equal.
        AppStart.runUntil(() -> false, 200);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(text)) {
                View target = v;
                // Climbs to the first parent with a click listener; an AdapterView on the way gets
                // performItemClick for that row instead, since its rows often have no listener of
                // their own.
                while (!target.hasOnClickListeners() && target.getParent() instanceof ViewGroup) {
                    if (target.getParent() instanceof AdapterView) {
                        AdapterView<?> list = (AdapterView<?>) target.getParent();
                        int position = list.getPositionForView(target);
                        list.performItemClick(target, position, list.getItemIdAtPosition(position));
                        AppStart.runUntil(() -> false, 200);
                        return;
                    }
                    target = (View) target.getParent();
                }
                // If no clickable parent exists, the topmost view reached is clicked.
                AppStart.click(target);
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }
}
