/*
 * Robolectric tests for the certified-machine screens: the list with its filters and paging, the
 * detail with a consult request, login gates and parameters, and the grouped image preview. They
 * share the lookup and wait helpers statically imported from LeaseTest and read the server's
 * stored records through AppStart.stored. openList and openDetail are the way in for every test
 * here: home shortcut, then list, then a row's detail, waiting for data at each step. checkedGroup
 * reads which preview group is drawn as current.
 */
package com.prinerel.zuling;

import static com.prinerel.zuling.LeaseTest.clickText;
import static com.prinerel.zuling.LeaseTest.SEEDED_CONSULTS;
import static com.prinerel.zuling.LeaseTest.currentPage;
import static com.prinerel.zuling.LeaseTest.newest;
import static com.prinerel.zuling.LeaseTest.popupWith;
import static com.prinerel.zuling.LeaseTest.row;
import static com.prinerel.zuling.LeaseTest.shows;
import static com.prinerel.zuling.AppStart.stored;
import static com.prinerel.zuling.LeaseTest.text;
import static com.prinerel.zuling.LeaseTest.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.ui.home.LegalDeviceDetailActivity;
import com.prinerel.zuling.ui.home.LegalDeviceListActivty;
import com.prinerel.zuling.ui.home.LegalPictureExternalPreviewActivity;
import com.prinerel.zuling.ui.lease.LeaseParameterActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CertifiedTest {

    @Test
    public void certifiedListFiltersAndPages() throws Exception {
        LegalDeviceListActivty screen = openList(AppStart.toMain());
        RecyclerView list = screen.findViewById(R.id.order_recyclerview);
        // waitRows waits until the list holds this many rows. Ten is the first page.
        waitRows(list, 10);
        View first = row(list, 0);
        assertTrue(shows(first, "2019年三一SY215C认证挖掘机") && shows(first, "首付30000") && shows(first, "已降12000"));
        // Row 2 is a negotiable-price machine.
        assertTrue(shows(row(list, 2), "面议"));
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitRows(list, 12);
        // On both pages, a row shows a down payment exactly when it shows neither 面议 nor 待定.
        for (int i = 0; i < 12; i++) {
            View machine = row(list, i);
            assertEquals(shows(machine, "首付"), !shows(machine, "面议") && !shows(machine, "待定"));
        }
        // The last row has no price cut, so it shows no 已降.
        assertFalse(shows(row(list, 11), "已降"));

        AppStart.click(screen.findViewById(R.id.tv_leixing));
        // The type popup narrows the list to the four micro excavators.
        clickText(popupWith(R.id.rv_list), "微型挖掘机");
        waitRows(list, 4);
        AppStart.click(screen.findViewById(R.id.tv_zl));
        View popup = popupWith(R.id.order_recyclerview2);
        // The category and the brand are both picked in the same popup, one after the other, and
        // together they leave one loader.
        clickText(popup, "装载机");
        clickText(popup, "柳工");
        waitRows(list, 1);
        assertTrue(shows(list, "2018年柳工CLG856H认证装载机"));
    }

    @Test
    public void certifiedDetailShowsMachineTakesConsultAndOpensParameters() throws Exception {
        AppStart.toMain();
        MainActivity main = AppStart.login("13800000003", "123456");
        LegalDeviceDetailActivity detail = openDetail(main, 0);
        assertEquals("2019年三一SY215C认证挖掘机", text(detail, R.id.order_name));
        assertEquals("¥328000", text(detail, R.id.tv_price));
        assertEquals("首付30000", text(detail, R.id.order_shoufu_price));
        assertEquals("已降12000", text(detail, R.id.tv_jiangjia));
        assertEquals("三一", text(detail, R.id.tv_pingpai));
        assertEquals("SY215C", text(detail, R.id.tv_leixing));
        // The banner starts on the first of four images.
        assertEquals("1/4", text(detail, R.id.text_indicator));
        // The machine description is HTML loaded into the WebView. The test looks for a known
        // phrase in it.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("平台认证检测通过"));

        AppStart.click(detail.findViewById(R.id.zixun));
        // The consult dialog is found by its phone field. A mobile different from the login number
        // is entered.
        View dialog = popupWith(R.id.phone_content);
        ((TextView) dialog.findViewById(R.id.phone_content)).setText("13912345678");
        AppStart.click(dialog.findViewById(R.id.phone_sure));
        AppStart.runUntil(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000);
        // The stored record must match exactly, field order included: the logged-in user, type 4,
        // machine 1 and the typed mobile.
        assertEquals("{\"user\":\"13800000003\",\"type\":4,\"machine_id\":1,\"mobile\":\"13912345678\"}", newest(stored("consults")).toString());

        AppStart.click(detail.findViewById(R.id.home_device_information));
        LeaseParameterActivity params = AppStart.open(LeaseParameterActivity.class);
        // A never-true condition, so the full 300 ms pass while the parameter list loads.
        AppStart.runUntil(() -> false, 300);
        assertTrue(shows(params.findViewById(R.id.order_recyclerview_gg), "21.5吨"));
    }

    @Test
    public void bannerOpensGroupedPreviewAtTheSameImage() throws Exception {
        LegalDeviceDetailActivity detail = openDetail(AppStart.toMain(), 0);
        // The banner's ViewPager is taken as the first child of the head view.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) detail.findViewById(R.id.img_head)).getChildAt(0);
        // Jumping to index 2 without animation updates the indicator at once: index 2 is image 3
        // of 4.
        banner.setCurrentItem(2, false);
        assertEquals("3/4", text(detail, R.id.text_indicator));
        AppStart.click(currentPage(banner));

        LegalPictureExternalPreviewActivity preview = AppStart.open(LegalPictureExternalPreviewActivity.class);
        // The preview opens on the same image, 3/4, inside the 驾驶室 group.
        assertEquals("3/4", text(preview, R.id.picture_title));
        RecyclerView groups = preview.findViewById(R.id.order_recyclerview);
        assertEquals("驾驶室", checkedGroup(groups));
        ImageView image = currentPage(preview.findViewById(R.id.preview_pager)).findViewById(R.id.preview_image);
        AppStart.runUntil(() -> image.getDrawable() != null, 5000);
        assertNotNull(image.getDrawable());

        // Tapping a group jumps to that group's first image: 铭牌 gives 4/4 and 外观 gives 1/4.
        clickText(groups, "铭牌");
        assertEquals("4/4", text(preview, R.id.picture_title));
        assertEquals("铭牌", checkedGroup(groups));
        clickText(groups, "外观");
        assertEquals("1/4", text(preview, R.id.picture_title));
        assertEquals("外观", checkedGroup(groups));
    }

    @Test
    public void certifiedDetailAsksForLoginAndShowsNegotiablePrice() throws Exception {
        // Row 2 is the negotiable machine. The test stays logged out.
        LegalDeviceDetailActivity detail = openDetail(AppStart.toMain(), 2);
        assertEquals("面议", text(detail, R.id.tv_price));
        // Both the consult button and the lease button must toast and start LoginActivity.
        for (int button : new int[]{R.id.zixun, R.id.order_zulin}) {
            AppStart.click(detail.findViewById(button));
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
        }
        // No consult was stored, so the count still equals the seeded one.
        assertEquals(SEEDED_CONSULTS, stored("consults").size());
    }

    /** Home's certified-machine shortcut. */
    static LegalDeviceListActivty openList(MainActivity main) {
        // The shortcut may not exist yet when the home screen opens, so the test waits for the
        // view before tapping it.
        AppStart.runUntil(() -> main.findViewById(R.id.ll_fwc) != null, 2000);
        AppStart.click(main.findViewById(R.id.ll_fwc));
        return AppStart.open(LegalDeviceListActivty.class);
    }

    static LegalDeviceDetailActivity openDetail(MainActivity main, int row) {
        RecyclerView list = openList(main).findViewById(R.id.order_recyclerview);
        // The row index must be within the first ten rows.
        waitRows(list, 10);
        AppStart.click(row(list, row));
        LegalDeviceDetailActivity detail = AppStart.open(LegalDeviceDetailActivity.class);
        // The detail counts as loaded once its name text is non-empty.
        AppStart.runUntil(() -> !text(detail, R.id.order_name).isEmpty(), 5000);
        return detail;
    }

    /** The group title drawn as the current one (its underline shown). */
    static String checkedGroup(RecyclerView groups) {
        // A short wait lets the rebind after a group tap reach the rows before they are read.
        AppStart.runUntil(() -> false, 200);
        String checked = null;
        for (int i = 0; i < groups.getChildCount(); i++) {
            View row = groups.getChildAt(i);
            // The assertion fails if a second row also shows its underline. With no row
            // underlined, the method returns null.
            if (row.findViewById(R.id.line).getVisibility() == View.VISIBLE) {
                assertEquals(null, checked);
                checked = ((TextView) row.findViewById(R.id.name)).getText().toString();
            }
        }
        return checked;
    }
}
