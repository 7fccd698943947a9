/*
 * Robolectric tests that drive the home screen and the screens it opens: dashboard lists and
 * shortcuts, pull-to-refresh, the notice ticker, search with its history, service news, the
 * requirement board, and the login and input checks. Each test starts from AppStart.toMain(),
 * sometimes logs in, then taps views through AppStart.click and reads each started intent with
 * nextStarted(). Expected values come from the JSON arrays that AppStart.stored(key) returns; some
 * tests edit those arrays first and then check that the screens show the change. AppStart.runUntil
 * polls a condition with a time limit and returns without failing when time runs out, so each wait
 * is followed by its own assertion.
 */
package com.prinerel.zuling;

import static com.prinerel.zuling.AppStart.click;
import static com.prinerel.zuling.AppStart.nextStarted;
import static com.prinerel.zuling.AppStart.open;
import static com.prinerel.zuling.AppStart.runUntil;
import static com.prinerel.zuling.AppStart.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.activity.SearchAllActivity;
import com.prinerel.zuling.activity.SearchResultActivity;
import com.prinerel.zuling.ui.home.ActivityFuWuNews;
import com.prinerel.zuling.ui.home.ActivityNewsDetail;
import com.prinerel.zuling.ui.home.AuctionListActivity;
import com.prinerel.zuling.ui.home.HomeFragment;
import com.prinerel.zuling.ui.home.LegalDeviceListActivty;
import com.prinerel.zuling.ui.home.NewDeviceDetailActivty;
import com.prinerel.zuling.ui.home.NewDeviceListActivity;
import com.prinerel.zuling.ui.home.NoticeDtailActivity;
import com.prinerel.zuling.ui.home.PartsOnelistActivity;
import com.prinerel.zuling.ui.home.RequirementActivity;
import com.prinerel.zuling.ui.home.RequirementDetailActivity;
import com.prinerel.zuling.ui.home.SecoundDeviceDetailActivity;
import com.prinerel.zuling.ui.home.SecoundDeviceListActivty;
import com.prinerel.zuling.ui.home.WeixiuActiviity;
import com.prinerel.zuling.ui.lease.LeaseDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


/**
 * Robolectric runs these tests on the JVM, so dialogs and toasts are read through ShadowDialog and
 * ShadowToast.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The three home lists, every shortcut's target, refresh after the stored data changes, and a
     * phone consult from a lease row.
     */
    @Test
    public void homeDashboardShortcutsRefreshAndLeasePhone() throws Exception {
        MainActivity main = AppStart.toMain();
        AppStart.login("13800000003", "123456");
        // Selects the home tab again after logging in before home(main) reads the fragment's view.
        main.binding.navView.setSelectedItemId(R.id.navigation_home);
        View home = home(main);
        // Taken before the stored list is edited, so the count after the refresh can be compared
        // with it.
        int leases = AppStart.stored("lease_machines").size();
        // Each home list shows at most ten rows: 14 stored lease machines give 10 rows, 3 give 3.
        assertEquals(Math.min(10, leases), this.<RecyclerView>find(home, R.id.home_video_recyclerview).getAdapter().getItemCount());
        assertEquals(Math.min(10, AppStart.stored("new_machines").size()), this.<RecyclerView>find(home, R.id.home_newdevice_recyclerview).getAdapter().getItemCount());
        assertEquals(Math.min(10, AppStart.stored("old_machines").size()), this.<RecyclerView>find(home, R.id.home_olddevice_recyclerview).getAdapter().getItemCount());

        // Each row holds the view to tap, the activity it must start and the expected "type"
        // extra; null means the intent carries no "type", since getStringExtra then returns null.
        Object[][] shortcuts = {{R.id.ll_xj, NewDeviceListActivity.class, "wjj"}, {R.id.ll_esj, SecoundDeviceListActivty.class, null},
                {R.id.ll_jp, AuctionListActivity.class, null}, {R.id.ll_fwc, LegalDeviceListActivty.class, null},
                {R.id.ll_fwfj, ActivityFuWuNews.class, null}, {R.id.ll_xqzx, RequirementActivity.class, null},
                {R.id.ll_pjsc, PartsOnelistActivity.class, null}, {R.id.img_search, SearchAllActivity.class, null},
                {R.id.rl_ttj, NewDeviceListActivity.class, "ttj"}, {R.id.rl_zk, NewDeviceListActivity.class, "zk"},
                {R.id.home_all_newdevice_layout, NewDeviceListActivity.class, "home"}};
        // nextStarted() takes the next started intent, so each tap must start exactly one activity
        // for the rows to stay in step.
        for (Object[] s : shortcuts) {
            click(home.findViewById((Integer) s[0]));
            Intent next = nextStarted();
            assertEquals(((Class<?>) s[1]).getName(), next.getComponent().getClassName());
            assertEquals(s[2], next.getStringExtra("type"));
        }
        // ll_zl starts no activity; it moves the main pager to page 2 instead.
        click(home.findViewById(R.id.ll_zl));
        assertEquals(2, main.binding.vpHomePager.getCurrentItem());
        // The pager has left home, so home is selected again and its view fetched anew.
        main.binding.navView.setSelectedItemId(R.id.navigation_home);
        home = home(main);

        // Pull to refresh shows what the server has now, and the ticker then opens the new notice.
        JsonObject lease = AppStart.stored("lease_machines").get(0).getAsJsonObject().deepCopy();
        // A new id and title mark the row, so the list can only show this title after it reloads.
        lease.addProperty("id", 1000);
        lease.addProperty("title", "30吨挖掘机刚刚上架");
        // set replaces row 0 instead of adding one, which is why the row count at the end must not
        // change.
        AppStart.stored("lease_machines").set(0, lease);
        JsonObject notice = new JsonObject();
        notice.addProperty("id", 3);
        notice.addProperty("title", "平台公告：刷新后的新公告");
        // The ticker is expected to show this newly added notice after the refresh.
        AppStart.stored("notices").add(notice);
        RecyclerView leaseList = home.findViewById(R.id.home_video_recyclerview);
        // autoRefresh acts as a pull-down gesture on the SmartRefreshLayout.
        this.<SmartRefreshLayout>find(home, R.id.refreshLayout).autoRefresh();
        runUntil(() -> hasText(leaseList, "30吨挖掘机刚刚上架"), 8000);
        assertTrue(hasText(leaseList, "30吨挖掘机刚刚上架"));
        // Still min(10, leases): the edit replaced a row and added none.
        assertEquals(Math.min(10, leases), leaseList.getAdapter().getItemCount());
        TextView ticker = home.findViewById(R.id.home_vertical_scroll_textview);
        assertEquals("平台公告：刷新后的新公告", ticker.getText().toString());
        click(ticker);
        // Tapping the ticker passes the shown notice's id, 3 here, as the "id" extra.
        assertEquals(3, nextStarted().getIntExtra("id", 0));

        // 咨询 on a lease row: the number left in the dialog is stored for that machine.
        click(rowView(leaseList, 1).findViewById(R.id.order_distance));
        // Takes the id from the stored list, so the rows must keep the stored order.
        int machine = AppStart.stored("lease_machines").get(1).getAsJsonObject().get("id").getAsInt();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.phone_content)).setText("13912345678");
        click(dialog.findViewById(R.id.phone_sure));
        // The consult is stored asynchronously; the success toast marks that it is done.
        runUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The newest consult is the last element of the stored array.
        JsonObject consult = AppStart.stored("consults").get(AppStart.stored("consults").size() - 1).getAsJsonObject();
        assertEquals("13912345678", consult.get("mobile").getAsString());
        assertEquals(machine, consult.get("machine_id").getAsInt());
    }

    /**
     * Without logging in, the ticker opens the detail of the notice it shows.
     */
    @Test
    public void noticeTickerOpensTheNoticeShown() throws Exception {
        MainActivity main = AppStart.toMain();
        click(home(main).findViewById(R.id.home_vertical_scroll_textview));
        Activity notice = open(NoticeDtailActivity.class);
        TextView title = notice.findViewById(R.id.tv_title);
        // The title fills in after the detail's request returns, so the test waits for text.
        runUntil(() -> title.getText().length() > 0, 5000);
        assertEquals("平台公告：维修保养工单上线", title.getText().toString());
    }

    @Test
    public void searchByTypeOpensDetailsAndKeepsHistory() throws Exception {
        MainActivity main = AppStart.toMain();
        SearchAllActivity search = openSearch(main);
        ViewGroup hot = search.findViewById(R.id.hot_flow);
        // The hot keywords arrive asynchronously; four are expected, and the second one is tapped.
        runUntil(() -> hot.getChildCount() == 4, 5000);
        click(hot.getChildAt(1));
        assertEquals("装载机", nextStarted().getStringExtra("keyword"));

        type(search, R.id.edit, "挖掘机");
        click(search.findViewById(R.id.sure));
        SearchResultActivity result = open(SearchResultActivity.class);
        RecyclerView list = result.findViewById(R.id.order_recyclerview);
        ViewGroup tabs = result.findViewById(R.id.my_order_list_tab_layout);
        // Three parallel arrays indexed by tab: the stored list behind the tab, the detail
        // activity its rows open, and the int extra that carries the row's id.
        String[] lists = {"lease_machines", "new_machines", "old_machines", "releases"};
        Class<?>[] details = {LeaseDetailActivity.class, NewDeviceDetailActivty.class, SecoundDeviceDetailActivity.class, RequirementDetailActivity.class};
        String[] keys = {"leaseId", "newmachineId", "secmachineId", "machineId"};
        for (int tab = 0; tab < 4; tab++) {
            // Tab 0 is selected when the screen opens, so only later tabs need a tap.
            if (tab > 0) {
                click(tabs.getChildAt(tab));
            }
            // hits lists the stored titles in the order the tab should show them; waiting for the
            // first one shows the tab has loaded its own data.
            List<String> hits = titles(lists[tab], "挖掘机");
            runUntil(() -> hasText(list, hits.get(0)), 5000);
            // Result pages hold at most ten rows, like the home lists.
            assertEquals(Math.min(10, hits.size()), list.getAdapter().getItemCount());
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // row() binds every row off screen, so rows beyond the visible window are checked
                // too; the row's title is the failure message.
                assertTrue(row(list, i), row(list, i).contains("挖掘机"));
            }
            click(rowView(list, 0));
            Intent detail = nextStarted();
            assertEquals(details[tab].getName(), detail.getComponent().getClassName());
            // Any positive id passes; 0 would mean the extra is missing.
            assertTrue(detail.getIntExtra(keys[tab], 0) > 0);
        }
        // Both screens close, so the next visit opens a fresh search screen that must load the
        // history again.
        result.finish();
        search.finish();

        // Each visit shows the keywords of all earlier visits.
        search = openSearch(main);
        type(search, R.id.edit, "装载机");
        click(search.findViewById(R.id.sure));
        SearchResultActivity loaders = open(SearchResultActivity.class);
        RecyclerView found = loaders.findViewById(R.id.order_recyclerview);
        // Child 2 is the third tab, the second-hand list in the order of the arrays above.
        click(((ViewGroup) loaders.findViewById(R.id.my_order_list_tab_layout)).getChildAt(2));
        runUntil(() -> hasText(found, "2018年5吨装载机"), 5000);
        // second-hand: the approved loader only, not the refused 2017年临工956装载机
        assertEquals(1, found.getAdapter().getItemCount());
        loaders.finish();
        search.finish();
        search = openSearch(main);
        ViewGroup history = search.findViewById(R.id.flow);
        // History lists keywords in the order first searched: the first visit's keyword, then the
        // second's.
        runUntil(() -> history.getChildCount() == 2, 2000);
        assertEquals("挖掘机", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals("装载机", ((TextView) history.getChildAt(1)).getText().toString());
    }

    @Test
    public void serviceNewsByCategoryPagesDetailsAndOrderButtons() throws Exception {
        MainActivity main = AppStart.toMain();
        AppStart.login("13800000003", "123456");
        main.binding.navView.setSelectedItemId(R.id.navigation_home);
        click(home(main).findViewById(R.id.ll_fwfj));
        ActivityFuWuNews news = open(ActivityFuWuNews.class);
        RecyclerView list = news.findViewById(R.id.order_recyclerview);
        // The first page holds ten items; load more adds the last two for twelve.
        runUntil(() -> list.getAdapter().getItemCount() == 10, 5000);
        assertTrue(hasText(list, "挖掘机市场五月销量回升"));
        this.<SmartRefreshLayout>find(news.getWindow().getDecorView(), R.id.refreshLayout).autoLoadMore();
        runUntil(() -> list.getAdapter().getItemCount() == 12, 5000);
        assertEquals(12, list.getAdapter().getItemCount());

        // The tab layout's first child holds the three tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) news.findViewById(R.id.my_order_list_tab_layout)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        click(tabs.getChildAt(1));
        runUntil(() -> hasText(list, "装载机轮胎保养要点"), 5000);
        assertEquals(2, list.getAdapter().getItemCount());
        click(rowView(list, 1));
        ActivityNewsDetail detail = open(ActivityNewsDetail.class);
        TextView title = detail.findViewById(R.id.tv_title);
        runUntil(() -> title.getText().length() > 0, 5000);
        assertEquals("装载机轮胎保养要点", title.getText().toString());
        // The detail shows the view count stored for that news item.
        assertEquals("192次浏览", ((TextView) detail.findViewById(R.id.order_lll)).getText().toString());

        // The news screen is still alive under the detail, so its buttons can be tapped; weixiu
        // sends type 1 and baoyang type 2.
        click(news.findViewById(R.id.weixiu));
        assertEquals(1, opened(WeixiuActiviity.class).getIntExtra("type", 0));
        click(news.findViewById(R.id.baoyang));
        assertEquals(2, opened(WeixiuActiviity.class).getIntExtra("type", 0));
    }

    @Test
    public void requirementBoardByTypePagesAndCallsThePoster() throws Exception {
        MainActivity main = AppStart.toMain();
        AppStart.login("13800000003", "123456");
        main.binding.navView.setSelectedItemId(R.id.navigation_home);
        click(home(main).findViewById(R.id.ll_xqzx));
        RequirementActivity board = open(RequirementActivity.class);
        RecyclerView list = board.findViewById(R.id.order_recyclerview);
        runUntil(() -> list.getAdapter().getItemCount() == 10, 5000);
        assertTrue(hasText(list, "求租破碎锤挖掘机"));
        this.<SmartRefreshLayout>find(board.getWindow().getDecorView(), R.id.refreshLayout).autoLoadMore();
        runUntil(() -> list.getAdapter().getItemCount() == 11, 5000);
        assertEquals(11, list.getAdapter().getItemCount());

        // The 转让机械 tab lists the transfers, labelled 转让.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) board.findViewById(R.id.my_order_list_tab_layout)).getChildAt(0);
        click(tabs.getChildAt(2));
        assertEquals("转让机械", ((TextView) tabs.getChildAt(2)).getText().toString());
        runUntil(() -> hasText(list, "转让2019年三一挖掘机"), 5000);
        assertEquals(2, list.getAdapter().getItemCount());
        // hasText matches substrings, so no row on this tab may contain the other label at all.
        assertFalse(hasText(list, "求购"));
        assertTrue(hasText(list, "转让"));

        click(rowView(list, 1));
        RequirementDetailActivity detail = open(RequirementDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_title);
        runUntil(() -> title.getText().length() > 0, 5000);
        assertEquals("转让2019年三一挖掘机", title.getText().toString());
        assertEquals("13800000001", ((TextView) detail.findViewById(R.id.tv_phonenum)).getText().toString());
        assertEquals("张建国", ((TextView) detail.findViewById(R.id.order_name)).getText().toString());
        // lianxi opens a confirm dialog; only its phone_sure starts the dial intent.
        click(detail.findViewById(R.id.lianxi));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.phone_sure));
        Intent call = nextStarted();
        // ACTION_DIAL only opens the dialer, with the poster's number as the tel: data.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
    }

    @Test
    public void homeInputChecksAndLoginGates() throws Exception {
        MainActivity main = AppStart.toMain();
        View home = home(main);
        click(home.findViewById(R.id.ll_xqzx));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The board shortcut starts LoginActivity instead of the board.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The lease row's phone dialog: empty, then a wrong number; nothing is stored.
        RecyclerView lease = home.findViewById(R.id.home_video_recyclerview);
        int consults = AppStart.stored("consults").size();
        // The consult dialog itself opens without a login; only what is entered is checked.
        click(rowView(lease, 0).findViewById(R.id.order_distance));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.phone_sure));
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after an empty number, so the next entry goes into the same
        // dialog.
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.phone_content)).setText("1391234");
        click(dialog.findViewById(R.id.phone_sure));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // A plain 500 ms wait, so any request sent despite the errors would be stored before the
        // count is checked.
        runUntil(() -> false, 500);
        assertEquals(consults, AppStart.stored("consults").size());

        // An empty search is refused; the service news order buttons ask for a login.
        SearchAllActivity search = openSearch(main);
        click(search.findViewById(R.id.sure));
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        // nextStarted() returns null here because no activity was started.
        assertNull(nextStarted());
        search.finish();
        // The service news screen opens without a login; its order buttons are gated instead.
        click(home.findViewById(R.id.ll_fwfj));
        ActivityFuWuNews news = open(ActivityFuWuNews.class);
        click(news.findViewById(R.id.weixiu));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static SearchAllActivity openSearch(MainActivity main) {
        click(home(main).findViewById(R.id.img_search));
        return open(SearchAllActivity.class);
    }

    /** The next intent started, which must open cls. */
    private static Intent opened(Class<?> cls) {
        Intent next = nextStarted();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Titles in a stored list that contain the keyword, newest first for releases. */
    private static List<String> titles(String key, String keyword) throws Exception {
        List<String> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : AppStart.stored(key)) {
            String title = e.getAsJsonObject().get("title").getAsString();
            if (title.contains(keyword)) {
                out.add(key.equals("releases") ? 0 : out.size(), title);
            }
        }
        return out;
    }

    /**
     * Returns the view of the first HomeFragment among the activity's fragments.
     */
    static View home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home fragment");
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(View root, int id) {
        return (T) root.findViewById(id);
    }

    /** The row's view on screen, once the list has laid it out. */
    static View rowView(RecyclerView list, int position) {
        // Waits up to 3 s for a view holder; if the row never appears on screen, the next line
        // throws NullPointerException.
        runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The title a list row shows, bound apart from the screen so that any row can be read. */
    @SuppressWarnings("unchecked")
    static String row(RecyclerView list, int position) {
        // Builds and binds a new holder for the position, unattached to the list, so rows off
        // screen can be read as well.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.order_name)).getText().toString();
    }

    /**
     * View.findViewsWithText with FIND_VIEWS_WITH_TEXT matches any TextView in the subtree, root
     * included, whose text contains the given text, ignoring case.
     */
    static boolean hasText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

}
