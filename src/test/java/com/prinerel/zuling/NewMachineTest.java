/*
 * Drives the new-machine screens end to end under Robolectric: the list with paging and filters,
 * the detail page, consulting, calling, comparing and sharing. Each test starts the app through
 * AppStart, walks screens by clicking views, and reads results from adapters, toasts, dialogs and
 * started intents. Effects on the server side are checked by calling the server the app talks to,
 * through api and token. The row helper gives each test a bound row view, scrolling and if needed
 * laying the list out itself; pick and text build on it. Waits go through AppStart.runUntil with a
 * condition and a timeout in milliseconds.
 */
package com.prinerel.zuling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.VideoView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.apshare.ShareEntryActivity;
import com.prinerel.zuling.ui.home.NewDeviceDetailActivty;
import com.prinerel.zuling.ui.home.NewDeviceListActivity;
import com.prinerel.zuling.ui.home.NewDevicePKActivity;
import com.prinerel.zuling.ui.lease.LeaseParameterActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NewMachineTest {

    /** "全部" → all new machines, page 2 by load more, then kind/brand, type and model filters. */
    @Test
    public void browseFiltersAndPages() throws Exception {
        MainActivity main = AppStart.toMain();
        AppStart.click(main.findViewById(R.id.home_all_newdevice_layout));
        NewDeviceListActivity list = AppStart.open(NewDeviceListActivity.class);
        RecyclerView rows = list.findViewById(R.id.order_recyclerview);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 10, 5000);
        assertEquals(10, rows.getAdapter().getItemCount());
        // The first page holds 10 rows; load more brings the count to 14, so the second page adds
        // 4.
        list.binding.refreshLayout.autoLoadMore();
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() > 10, 5000);
        assertEquals(14, rows.getAdapter().getItemCount());

        // kind 挖掘机 (row 1 after 不限), brand 不限: the 7 excavators
        AppStart.click(list.binding.tvZl);
        // In the kind popup row 0 is 不限, so position 1 is 挖掘机; the latest dialog is read again for
        // the brand list, where position 0 is 不限, leaving the 7 excavators of any brand.
        pick(ShadowDialog.getLatestDialog(), R.id.order_recyclerview, 1);
        pick(ShadowDialog.getLatestDialog(), R.id.order_recyclerview2, 0);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 7, 5000);
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals("挖掘机", list.binding.tvZl.getText().toString());
        // type 微型挖掘机 (row 3 after 不限): 2 machines
        AppStart.runUntil(() -> false, 500);
        AppStart.click(list.binding.tvLeixing);
        // The type popup lists 不限 first; position 3 is 微型挖掘机, narrowing the 7 excavators to 2.
        pick(ShadowDialog.getLatestDialog(), R.id.rv_list, 3);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 2, 5000);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("微型挖掘机", list.binding.tvLeixing.getText().toString());
        // model SY75C (row 2 after 不限): 1 machine
        AppStart.runUntil(() -> false, 500);
        AppStart.click(list.binding.tvXinghao);
        // In the model popup position 2 is SY75C, leaving a single row whose name is then checked.
        pick(ShadowDialog.getLatestDialog(), R.id.rv_list, 2);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 1, 5000);
        assertEquals("全新7.5吨小型挖掘机", text(row(rows, 0), R.id.order_name));
    }

    /** Home "新机" → first excavator: banner and preview, fields, case video, HTML, parameters. */
    @Test
    public void detailShowsTheMachine() throws Exception {
        // Position 0 of the home 新机 list is the 36-ton crawler excavator whose fields follow.
        NewDeviceDetailActivty detail = detailFromHome(AppStart.toMain(), 0);
        // The name is filled once the detail request returns, so a non-empty name marks the page
        // as loaded.
        AppStart.runUntil(() -> detail.binding.orderName.getText().length() > 0, 5000);
        assertEquals("全新36吨履带式挖掘机", detail.binding.orderName.getText().toString());
        assertEquals("徐工", detail.binding.tvPingpai.getText().toString());
        assertEquals("履带式挖掘机", detail.binding.tvLeixing.getText().toString());
        assertEquals("XE370D", detail.binding.tvXinghao.getText().toString());
        assertEquals("36000kg", detail.binding.czzl.getText().toString());
        // The indicator reads 1/3: the banner has three images and shows the first.
        assertEquals("1/3", detail.binding.textIndicator.getText().toString());
        // The description HTML reaches the WebView through loadDataWithBaseURL and is read back
        // from its shadow.
        assertTrue(shadowOf(detail.binding.webview).getLastLoadDataWithBaseURL().data.contains("厂家直供"));

        // Row 0 of the case-video list holds a video player; each of its image children except the
        // fullscreen button is clicked, so the one that starts playback is hit.
        StandardGSYVideoPlayer player = row(detail.binding.videoRecyclerView, 0).findViewById(R.id.item_player);
        for (int i = 0; i < player.getChildCount(); i++) {
            View child = player.getChildAt(i);
            if (child instanceof ImageView && child != player.getFullscreenButton()) {
                AppStart.click(child);
            }
        }
        // Once playback starts the player contains a VideoView; its private mUri field must point
        // at the first case video on the server.
        VideoView video = find(player, VideoView.class);
        assertEquals(AppStart.server.baseUrl() + "files/case1.mp4", String.valueOf((Object) ReflectionHelpers.getField(video, "mUri")));

        // The banner's first child is taken as its pager; tapping its first page starts the
        // picture preview, which is then built from that intent so its setup runs.
        ViewGroup pager = (ViewGroup) detail.binding.imgHead.getChildAt(0);
        AppStart.click(pager.getChildAt(0));
        Intent preview = AppStart.nextStarted();
        assertTrue(preview.getComponent().getClassName().endsWith("PictureExternalPreviewActivity"));
        Robolectric.buildActivity(Class.forName(preview.getComponent().getClassName()).asSubclass(android.app.Activity.class), preview).setup();

        // The parameters entry starts LeaseParameterActivity with the parameter data as a
        // serializable extra under parameterdata.
        AppStart.click(detail.binding.homeDeviceInformation);
        Intent params = AppStart.nextStarted();
        assertEquals(LeaseParameterActivity.class.getName(), params.getComponent().getClassName());
        assertNotNull(params.getSerializableExtra("parameterdata"));
    }

    /** Logged in: consult leaves the user's number on the machine; call shows one dialog and dials the seller. */
    @Test
    public void consultAndCall() throws Exception {
        AppStart.toMain();
        MainActivity main = AppStart.login("13800000003", "123456");
        // Position 2 in the new-machine list is the machine with id 4, as the consult record
        // checked below shows.
        NewDeviceDetailActivty detail = detailFromHome(main, 2);
        AppStart.runUntil(() -> detail.binding.orderName.getText().length() > 0, 5000);

        AppStart.click(detail.binding.zixun);
        Dialog consult = ShadowDialog.getLatestDialog();
        ((TextView) consult.findViewById(R.id.phone_content)).setText("13912345678");
        AppStart.click(consult.findViewById(R.id.phone_sure));
        AppStart.runUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The user's consult list, read straight from the server with this user's token, holds
        // exactly this one record, for machine 4.
        JsonArray consults = api("GET", "api/user/machine-consult-mobile?type=2", null, token("13800000003")).getAsJsonArray();
        assertEquals(1, consults.size());
        assertEquals(4, consults.get(0).getAsJsonObject().get("machine_id").getAsInt());

        // Dialogs shown so far, so the call flow can be shown to add exactly one.
        int shown = ShadowDialog.getShownDialogs().size();
        AppStart.click(detail.binding.bohao);
        // Grants both permissions in the shadow package manager, then calls the detail screen's
        // permission callback directly with both granted, as the system would after a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        detail.onRequestPermissionsResult(4114, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Lets the callback's work run for 300 ms before the dialogs are counted.
        AppStart.runUntil(() -> false, 300);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        Dialog call = ShadowDialog.getLatestDialog();
        // Confirming the call dialog starts an ACTION_CALL intent to the seller's number, not to
        // the number entered for the consult.
        AppStart.click(call.findViewById(R.id.phone_sure));
        Intent dial = AppStart.nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000004", dial.getDataString());
    }

    /** Compare from the detail: template plus this machine, "添加" another through the list in compare mode, remove one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real font metrics: Chinese lines stand taller than Latin ones
    public void compareAddsAndRemovesMachines() throws Exception {
        NewDeviceDetailActivty detail = detailFromHome(AppStart.toMain(), 0);
        AppStart.runUntil(() -> detail.binding.orderName.getText().length() > 0, 5000);
        // llPk opens the compare screen with a template column at 0 and this machine at 1, hence
        // the count of 2.
        AppStart.click(detail.binding.llPk);
        NewDevicePKActivity pk = AppStart.open(NewDevicePKActivity.class);
        RecyclerView columns = pk.findViewById(R.id.recyclerView);
        AppStart.runUntil(() -> columns.getAdapter().getItemCount() == 2, 5000);
        assertTrue(hasText(row(columns, 1), "全新36吨履带式挖掘机"));
        assertTrue(hasText(row(columns, 1), "36000kg"));
        // each value stands level with its name in column 0, in both groups
        assertEquals(top(row(columns, 0), "整机重量"), top(row(columns, 1), "36000kg"));
        assertEquals(top(row(columns, 0), "最大挖掘半径"), top(row(columns, 1), "10900mm"));

        ArrayList<View> add = new ArrayList<>();
        // The 添加 action is found by its text inside the title bar; its click starts the list
        // screen, which is then built from that same intent so it gets the same extras.
        pk.findViewById(R.id.titlebar).findViewsWithText(add, "添加", View.FIND_VIEWS_WITH_TEXT);
        AppStart.click(add.get(0));
        Intent pick = AppStart.nextStarted();
        NewDeviceListActivity list = Robolectric.buildActivity(NewDeviceListActivity.class, pick).setup().get();
        RecyclerView rows = list.findViewById(R.id.order_recyclerview);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() > 0, 5000);
        // Here tapping a row finishes the list with result code 999 instead of opening a detail;
        // row 1 is the 3-ton wheel loader.
        AppStart.click(row(rows, 1));
        assertTrue(list.isFinishing());
        assertEquals(999, shadowOf(list).getResultCode());
        // The result is handed to the compare screen by hand, with the intent that started the
        // list, and the screen then loads that machine as column 2.
        shadowOf(pk).receiveResult(pick, 999, shadowOf(list).getResultIntent());
        AppStart.runUntil(() -> columns.getAdapter().getItemCount() == 3, 5000);
        assertTrue(hasText(row(columns, 2), "全新3吨轮式装载机"));
        assertTrue(hasText(row(columns, 2), "17000kg"));

        // Deleting column 1 shifts the loader left into column 1 and drops the count to 2 at once,
        // with no wait.
        AppStart.click(row(columns, 1).findViewById(R.id.img_delete));
        assertEquals(2, columns.getAdapter().getItemCount());
        assertTrue(hasText(row(columns, 1), "全新3吨轮式装载机"));
    }

    /** Share to Alipay; Alipay answers by starting ShareEntryActivity, which toasts by the code. */
    @Test
    public void shareAnswerIsShown() throws Exception {
        NewDeviceDetailActivty detail = detailFromHome(AppStart.toMain(), 0);
        AppStart.runUntil(() -> detail.binding.orderName.getText().length() > 0, 5000);
        // After the share click, ShareEntryActivity is built with error code 0; that code gives
        // the 分享成功 toast and the entry screen finishes itself during setup.
        AppStart.click(detail.binding.llShare);
        Intent answer = new Intent(detail, ShareEntryActivity.class)
                .putExtra(com.alipay.share.sdk.openapi.BaseResp.EXTRA_ERR_CODE, 0);
        ShareEntryActivity entry = Robolectric.buildActivity(ShareEntryActivity.class, answer).setup().get();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    /** Consult refuses without login, with no number and with a malformed number, sending nothing. */
    @Test
    public void consultChecks() throws Exception {
        NewDeviceDetailActivty detail = detailFromHome(AppStart.toMain(), 0);
        AppStart.runUntil(() -> detail.binding.orderName.getText().length() > 0, 5000);
        // With nobody logged in, the consult button toasts and starts LoginActivity.
        AppStart.click(detail.binding.zixun);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
        AppStart.login("13800000001", "123456");
        // This user's consult count before the attempts, so the end can prove none was stored.
        int before = api("GET", "api/user/machine-consult-mobile?type=2", null, token("13800000001")).getAsJsonArray().size();
        AppStart.click(detail.binding.zixun);
        Dialog consult = ShadowDialog.getLatestDialog();
        // An empty field is refused first; then a 7-digit number is refused by its format.
        AppStart.click(consult.findViewById(R.id.phone_sure));
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) consult.findViewById(R.id.phone_content)).setText("1391234");
        AppStart.click(consult.findViewById(R.id.phone_sure));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // Waits 500 ms so any request the refused clicks had started would have landed before the
        // counts are compared.
        AppStart.runUntil(() -> false, 500);
        assertEquals(before, api("GET", "api/user/machine-consult-mobile?type=2", null, token("13800000001")).getAsJsonArray().size());
    }

    /**
     * Goes through the home 新机 entry, waits for the list's first page, taps the row at position
     * and returns the detail screen it starts; the caller still has to wait for the detail data.
     */
    private static NewDeviceDetailActivty detailFromHome(MainActivity main, int position) {
        AppStart.click(main.findViewById(R.id.ll_xj));
        NewDeviceListActivity list = AppStart.open(NewDeviceListActivity.class);
        RecyclerView rows = list.findViewById(R.id.order_recyclerview);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() > 0, 5000);
        AppStart.click(row(rows, position));
        return AppStart.open(NewDeviceDetailActivty.class);
    }

    /** The stand-in server's answer (its "data") to a request, with the form fields given, as the app would send it. */
    static JsonElement api(String method, String path, String form, String token) throws Exception {
        // The URL is the server's base URL plus path; a null token sends no Authorization header
        // and a null form sends no body.
        HttpURLConnection c = (HttpURLConnection) new URL(AppStart.server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The form is written as UTF-8 bytes before the response is read; when form is null
            // nothing is written.
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Each answer is an envelope with code and data; a code other than 200 fails with the
        // whole envelope as the message, and data is returned as it stands, object or array.
        JsonObject env = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(env.toString(), 200, env.get("code").getAsInt());
        return env.get("data");
    }

    static String token(String mobile) throws Exception {
        // Logs in through the same login endpoint the app uses, with password 123456 as every
        // login here does, and returns the token from data.
        return api("POST", "api/login", "mobile=" + mobile + "&password=123456", null).getAsJsonObject().get("token").getAsString();
    }

    /**
     * Depth-first with parents before children: returns v itself when it matches, otherwise the
     * first match among the children in order, or null when no view matches.
     */
    static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Matches any view under v whose text contains the string, compared without case as
     * findViewsWithText does; rows count only once they are bound.
     */
    static boolean hasText(View v, String text) {
        ArrayList<View> found = new ArrayList<>();
        v.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The top on the screen of the view in v that shows this text. */
    private static int top(View v, String text) {
        // getLocationOnScreen fills x then y, so at[1] is the top edge in screen pixels.
        int[] at = new int[2];
        MineTest.viewWithText(v, text).getLocationOnScreen(at);
        return at[1];
    }

    /** The row at this position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        // Scrolling to the position and idling the main looper lets the RecyclerView bind the row;
        // a row off screen has no holder.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            // a list inside a scrolling page gets its room when laid out on its own
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            h = rv.findViewHolderForAdapterPosition(position);
        }
        if (h == null) {
            // Still no holder means the position is past the adapter's end or never bound; the
            // message gives the position and the item count.
            throw new AssertionError("no row " + position + " of " + rv.getAdapter().getItemCount());
        }
        return h.itemView;
    }

    /**
     * Finds the list by id inside the popup and taps the row at position; waiting for the filtered
     * result is left to the caller.
     */
    static void pick(Dialog popup, int listId, int position) {
        RecyclerView rv = popup.findViewById(listId);
        AppStart.click(row(rv, position));
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if no view has it.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
