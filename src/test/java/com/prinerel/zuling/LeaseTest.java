package com.prinerel.zuling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.prinerel.zuling.ui.lease.LeaseDetailActivity;
import com.prinerel.zuling.ui.lease.LeaseParameterActivity;
import com.prinerel.zuling.util.SPUtils;

import com.prinerel.zuling.ui.lease.BaseLeaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LeaseTest {

    @Test
    public void leaseTabFiltersAndPagesMachines() throws Exception {
        MainActivity main = AppStart.toMain();
        main.binding.navView.setSelectedItemId(R.id.navigation_lease);
        View tab = leaseTab(main).getView();
        RecyclerView list = tab.findViewById(R.id.order_recyclerview);
        waitRows(list, 10);
        assertTrue(shows(list, "三一SY215C挖掘机月租"));

        AppStart.click(tab.findViewById(R.id.rl_dzw));
        waitRows(list, 3);
        assertTrue(shows(list, "20吨履带式挖掘机出租"));
        AppStart.click(tab.findViewById(R.id.rl_cz));
        waitRows(list, 10);
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitRows(list, 11);

        AppStart.click(tab.findViewById(R.id.tv_leixing));
        clickText(popupWith(R.id.rv_list), "履带式挖掘机");
        waitRows(list, 7);
        AppStart.click(tab.findViewById(R.id.tv_xinghao));
        clickText(popupWith(R.id.rv_list), "XE370D");
        waitRows(list, 2);
        assertTrue(shows(list, "徐工XE370D大挖长租"));

        AppStart.click(tab.findViewById(R.id.tv_zl));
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
        assertEquals("1/2", text(detail, R.id.text_indicator));

        AppStart.click(bannerPage(detail.findViewById(R.id.img_head)));
        Activity preview = AppStart.open(PictureExternalPreviewActivity.class);
        assertEquals("1/2", text(preview, R.id.picture_title));
        ImageView image = currentPage(preview.findViewById(R.id.preview_pager)).findViewById(R.id.preview_image);
        AppStart.runUntil(() -> image.getDrawable() != null, 5000);
        assertNotNull(image.getDrawable());

        AppStart.click(detail.findViewById(R.id.zixun));
        View dialog = popupWith(R.id.phone_content);
        assertEquals("13800000003", ((TextView) dialog.findViewById(R.id.phone_content)).getText().toString());
        AppStart.click(dialog.findViewById(R.id.phone_sure));
        AppStart.runUntil(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000);
        assertEquals("[4]", inquiries(1).toString());

        AppStart.click(detail.findViewById(R.id.home_device_information));
        LeaseParameterActivity params = AppStart.open(LeaseParameterActivity.class);
        AppStart.runUntil(() -> false, 300);
        View rows = params.findViewById(R.id.order_recyclerview_gg);
        assertTrue(shows(rows, "基本参数") && shows(rows, "整机重量") && shows(rows, "21.5吨"));
    }

    /** The lease tab's row at this index tapped, and the detail it opens filled from the server. */
    static LeaseDetailActivity openDetail(MainActivity main, int row) {
        main.binding.navView.setSelectedItemId(R.id.navigation_lease);
        RecyclerView list = leaseTab(main).getView().findViewById(R.id.order_recyclerview);
        waitRows(list, 10);
        AppStart.click(list.findViewHolderForAdapterPosition(row).itemView);
        LeaseDetailActivity detail = AppStart.open(LeaseDetailActivity.class);
        AppStart.runUntil(() -> !text(detail, R.id.order_name).isEmpty(), 5000);
        return detail;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The page a ViewPager (or a banner around one) shows now. */
    static View bannerPage(ViewGroup banner) {
        return currentPage((ViewPager) banner.getChildAt(0));
    }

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

    /** Machine ids of the signed-in user's inquiries of this type, as the server lists them. */
    static List<Integer> inquiries(int type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppStart.server.baseUrl()
                + "api/user/machine-consult-mobile?page=1&type=" + type).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + SPUtils.getInstance("token_share_preference").getString("fr_token"));
        JsonArray rows = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), "UTF-8"))
                .getAsJsonObject().getAsJsonArray("data");
        List<Integer> ids = new ArrayList<>();
        for (JsonElement row : rows) {
            ids.add(row.getAsJsonObject().get("machine_id").getAsInt());
        }
        return ids;
    }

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
        AppStart.runUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == n, 5000);
        AppStart.runUntil(() -> false, 300);
        assertEquals(n, list.getAdapter().getItemCount());
    }

    static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The content of the newest shown dialog that holds a view with this id (popups are dialogs here). */
    static View popupWith(int id) {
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
        AppStart.runUntil(() -> false, 200);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(text)) {
                View target = v;
                while (!target.hasOnClickListeners() && target.getParent() instanceof ViewGroup) {
                    target = (View) target.getParent();
                }
                AppStart.click(target);
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }
}
