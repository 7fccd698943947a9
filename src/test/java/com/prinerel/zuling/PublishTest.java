/*
 * Drives the app under Robolectric through three publishing flows: a 求购 release with two picked
 * images, a repair order with model, area, image and the service call, and the form checks that
 * refuse incomplete input. Each test starts from AppStart.toMain, logs in through the local login
 * helper so the forms can prefill from the profile, then taps views, fills fields and answers
 * dialogs with the shared AppStart and HomeTest helpers. Results are checked against what the
 * server stored (AppStart.stored) and, for images, against the bytes it serves back. The private
 * helpers at the end work the option picker, the image picker and simple view lookups.
 */
package com.prinerel.zuling;

import static com.prinerel.zuling.AppStart.click;
import static com.prinerel.zuling.AppStart.nextStarted;
import static com.prinerel.zuling.AppStart.open;
import static com.prinerel.zuling.AppStart.runUntil;
import static com.prinerel.zuling.AppStart.type;
import static com.prinerel.zuling.HomeTest.hasText;
import static com.prinerel.zuling.HomeTest.home;
import static com.prinerel.zuling.HomeTest.row;
import static com.prinerel.zuling.AppStart.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.ui.home.ActivityFuWuNews;
import com.prinerel.zuling.ui.home.RequirementActivity;
import com.prinerel.zuling.ui.home.WeixiuActiviity;
import com.prinerel.zuling.ui.mine.MineFragment;
import com.prinerel.zuling.ui.release.BaseReleaseFragment;
import com.prinerel.zuling.ui.release.RequirementReleaseActiviity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Native graphics mode makes Bitmap encoding and BitmapFactory decoding real, and the file sizes
 * and image widths asserted below depend on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishTest {

    @Test
    public void publishWithImagesShowsOnBoardAndUnderMyReleases() throws Exception {
        MainActivity main = AppStart.toMain();
        // The number logged in here is the one the form's phone field must show prefilled, checked
        // as soon as the form opens.
        login("13800000003");
        main.binding.navView.setSelectedItemId(R.id.navigation_release);
        // The tv444 entry of the release tab leads to the form whose submission is later stored
        // with type 4.
        click(fragment(main, BaseReleaseFragment.class).findViewById(R.id.tv444));
        RequirementReleaseActiviity form = open(RequirementReleaseActiviity.class);
        assertEquals("13800000003", text(form, R.id.et_phone));
        type(form, R.id.et_name, "求购20吨挖掘机一台");
        click(form.findViewById(R.id.shiyongdi));
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "浙江省"));
        // Second province, first city; the form then shows 浙江省-杭州市 and the server stores city_id
        // 21.
        pick(1, 0);
        assertEquals("浙江省-杭州市", text(form, R.id.shiyongdi));
        click(form.findViewById(R.id.rb_jj));
        type(form, R.id.et_shuliang, "2");
        type(form, R.id.et_dec, "要求车况好");

        // Two images from the picker: a large one (compressed before upload) and a small one.
        File big = image("big.jpg", 2400, 1800, Bitmap.CompressFormat.JPEG);
        // At least 2,097,152 bytes, so the size and width checks on the served copy test the
        // upload's compression rather than a small file passing through unchanged.
        assertTrue(big.length() >= 2 * 1024 * 1024);
        choose(form, big, image("small.png", 200, 150, Bitmap.CompressFormat.PNG));
        RecyclerView grid = form.findViewById(R.id.recycler_view);
        // The two picked images plus the add tile, which choose finds as the last cell.
        assertEquals(3, grid.getAdapter().getItemCount());
        Thread.sleep(800); // PictureSelector's own guard against a second tap within 800 ms
        // Row 1 is the second image; the preview opens at position 1 over a list of 2, so the add
        // tile is not part of what is previewed.
        click(HomeTest.rowView(grid, 1).findViewById(R.id.iv_select_pic));
        Intent preview = nextStarted();
        assertEquals("com.luck.picture.lib.PictureExternalPreviewActivity", preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));
        assertEquals(2, preview.getParcelableArrayListExtra("previewSelectList").size());

        click(form.findViewById(R.id.tv_zulin));
        // Submitting finishes the form only on success, so isFinishing is the signal that upload
        // and save are done.
        runUntil(form::isFinishing, 20000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // stored returns the releases in order, so the last element is the one this submit added.
        JsonObject stored = stored("releases").get(stored("releases").size() - 1).getAsJsonObject();
        assertEquals(4, stored.get("type").getAsInt());
        assertEquals("13800000003", stored.get("user").getAsString());
        assertEquals(2, stored.get("state").getAsInt());
        assertEquals(21, stored.get("city_id").getAsInt());
        assertEquals("2", stored.get("quantity").getAsString());
        // The images value is one string joined by "|"; split takes a regex, so the bar must be
        // escaped or it would split between every character.
        String[] images = stored.get("images").getAsString().split("\\|");
        assertEquals(2, images.length);
        for (String path : images) {
            // Each stored path starts with "/", and fetch drops it because the server's base URL
            // already ends with one.
            byte[] served = fetch(path);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Reads only the dimensions, without decoding the pixels.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(served, 0, served.length, bounds);
            // The small PNG keeps its 200 px width; the large JPEG comes back both smaller in
            // bytes and at 1200 px, half of its 2400.
            if (path.endsWith("small.png")) {
                assertEquals(200, bounds.outWidth);
            } else {
                assertTrue(served.length < big.length());
                assertEquals(1200, bounds.outWidth);
            }
        }

        // Under my releases (求购 tab) and on the board.
        main.binding.navView.setSelectedItemId(R.id.navigation_mine);
        // The Mine tab's releases entry opens the same RequirementActivity that the home board
        // uses.
        click(fragment(main, MineFragment.class).findViewById(R.id.mine_fabu_layout));
        RequirementActivity mine = open(RequirementActivity.class);
        // Waits for the screen's empty view before switching to tab 3, so the tap lands on a
        // screen that has finished showing its first state.
        runUntil(() -> mine.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE, 5000);
        click(tab(mine, 3));
        RecyclerView mineList = mine.findViewById(R.id.order_recyclerview);
        runUntil(() -> hasText(mineList, "求购20吨挖掘机一台"), 5000);
        // This user has exactly one release under that tab, the one just sent.
        assertEquals(1, mineList.getAdapter().getItemCount());
        main.binding.navView.setSelectedItemId(R.id.navigation_home);
        click(home(main).findViewById(R.id.ll_xqzx));
        RequirementActivity board = open(RequirementActivity.class);
        click(tab(board, 3));
        RecyclerView boardList = board.findViewById(R.id.order_recyclerview);
        runUntil(() -> hasText(boardList, "求购20吨挖掘机一台"), 5000);
        // On the public board the new release is the first row.
        assertEquals("求购20吨挖掘机一台", row(boardList, 0));
    }

    @Test
    public void repairOrderWithModelAreaImageAndServiceCall() throws Exception {
        MainActivity main = AppStart.toMain();
        // This user's profile supplies the prefilled name 张建国 and phone checked below.
        login("13800000001");
        ActivityFuWuNews news = serviceNews(main);
        click(news.findViewById(R.id.weixiu));
        WeixiuActiviity form = open(WeixiuActiviity.class);
        assertEquals("张建国", text(form, R.id.et_name));
        assertEquals("13800000001", text(form, R.id.et_phone));
        click(form.findViewById(R.id.tv_xinghao));
        // Three columns: type, sub-type and model; the stored name joins all three with "-" and
        // carries model id 112.
        pick(0, 0, 1);
        assertEquals("XE370D", text(form, R.id.tv_xinghao));
        click(form.findViewById(R.id.shiyongdi));
        // First province, second city, stored as 江苏省-南京市.
        pick(0, 1);
        click(form.findViewById(R.id.rb_jj));
        type(form, R.id.et_shuliang, "1");
        type(form, R.id.et_dec, "液压泵漏油");
        choose(form, image("pump.png", 120, 90, Bitmap.CompressFormat.PNG));
        click(form.findViewById(R.id.tv_zulin));
        runUntil(form::isFinishing, 10000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Index 0: the order from this test is expected to be the store's only service order.
        JsonObject order = stored("service_orders").get(0).getAsJsonObject();
        assertEquals(1, order.get("type").getAsInt());
        assertEquals("13800000001", order.get("user").getAsString());
        assertEquals("挖掘机-履带式挖掘机-XE370D", order.get("machine_model_name").getAsString());
        assertEquals(112, order.get("machine_model_id_xh").getAsInt());
        assertEquals("江苏省-南京市", order.get("area_info").getAsString());
        assertEquals(2, order.get("state").getAsInt());
        // The server renames the upload to /files/up<digits>_pump.png, keeping the original file
        // name as its suffix.
        assertTrue(order.get("images").getAsString().matches("/files/up\\d+_pump\\.png"));

        // The service line: permissions asked, then one dialog with the service number, then the call.
        click(news.findViewById(R.id.baoyang));
        // The upkeep entry opens the same WeixiuActiviity as the repair entry.
        WeixiuActiviity upkeep = open(WeixiuActiviity.class);
        // A condition that never holds, used only as a wait: the new screen gets the full second
        // to settle before the dialog count is taken.
        runUntil(() -> false, 1000);
        // Dialogs already shown, so that exactly one new one can be required after the call tap.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(upkeep.findViewById(R.id.tv_call));
        // Takes the permissions the screen really asked for, grants them app-wide so later checks
        // pass, then reports the result; a new int array holds zeros, which equal
        // PERMISSION_GRANTED.
        String[] perms = shadowOf(upkeep).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        int[] granted = new int[perms.length];
        upkeep.onRequestPermissionsResult(shadowOf(upkeep).getLastRequestedPermission().requestCode, perms, granted);
        // Runs posted main-thread work so the dialog opened from the permission result is shown
        // before counting.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("4008001234", ((TextView) call.findViewById(R.id.phone_content)).getText().toString());
        // Confirming the dialog must start ACTION_CALL with the service number as a tel: URI.
        click(call.findViewById(R.id.phone_sure));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void formChecksSendNothingAndModelWithoutThirdLevel() throws Exception {
        MainActivity main = AppStart.toMain();
        login("13800000003");
        main.binding.navView.setSelectedItemId(R.id.navigation_release);
        // The tv111 entry opens the release form used for the validation checks.
        click(fragment(main, BaseReleaseFragment.class).findViewById(R.id.tv111));
        RequirementReleaseActiviity form = open(RequirementReleaseActiviity.class);
        // Count before any submit; the checks below must leave it unchanged.
        int releases = stored("releases").size();
        // The form checks its fields in a fixed order, and each submitExpecting clears one step:
        // name, empty phone, phone format, area, quantity.
        submitExpecting(form, "请输入姓名");
        type(form, R.id.et_name, "求租挖掘机");
        // Clears the phone prefilled from the profile.
        type(form, R.id.et_phone, "");
        submitExpecting(form, "请输入手机号");
        // Seven digits is too short for the phone format check.
        type(form, R.id.et_phone, "1380000");
        submitExpecting(form, "手机号格式不正确");
        type(form, R.id.et_phone, "13800000003");
        submitExpecting(form, "请选择使用地!");
        click(form.findViewById(R.id.shiyongdi));
        pick(0, 0);
        submitExpecting(form, "请输入数量!");
        // Gives any request a submit might have sent time to reach the store before the count is
        // compared.
        runUntil(() -> false, 500);
        assertEquals(releases, stored("releases").size());
        // The call button: permissions asked and granted, then the service number to call.
        click(form.findViewById(R.id.tv_call));
        String[] perms = shadowOf(form).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        form.onRequestPermissionsResult(shadowOf(form).getLastRequestedPermission().requestCode, perms, new int[perms.length]);
        // Waits for the dialog that carries phone_content, since the permission result opens it
        // only after posted work runs.
        runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.phone_content) != null, 5000);
        assertEquals("4008001234", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.phone_content)).getText().toString());
        // Finishing this form leaves the MainActivity with the release tab for the next entry.
        form.finish();

        // 驾驶员找机械 has no quantity row and is sent without one.
        click(fragment(main, BaseReleaseFragment.class).findViewById(R.id.tv666));
        RequirementReleaseActiviity driver = open(RequirementReleaseActiviity.class);
        assertEquals(View.GONE, driver.findViewById(R.id.ll_num).getVisibility());
        type(driver, R.id.et_name, "挖掘机司机找活");
        click(driver.findViewById(R.id.shiyongdi));
        pick(0, 0);
        click(driver.findViewById(R.id.tv_zulin));
        runUntil(driver::isFinishing, 5000);
        // Index equal to the earlier count is the first release added after it, since none of the
        // refused submits stored anything.
        JsonObject stored = stored("releases").get(releases).getAsJsonObject();
        assertEquals(6, stored.get("type").getAsInt());
        assertFalse(stored.has("quantity"));

        // Repair order: no model chosen is refused; a type with no third level is sent without a model id.
        main.binding.navView.setSelectedItemId(R.id.navigation_home);
        click(serviceNews(main).findViewById(R.id.weixiu));
        WeixiuActiviity repair = open(WeixiuActiviity.class);
        click(repair.findViewById(R.id.shiyongdi));
        pick(0, 0);
        type(repair, R.id.et_shuliang, "1");
        // With area and quantity filled, the missing model is the only refusal left, and nothing
        // may reach service_orders.
        submitExpecting(repair, "请选择型号!");
        assertEquals(0, stored("service_orders").size());
        click(repair.findViewById(R.id.tv_xinghao));
        // The third column's item 0 leaves the field on the two-level name 滑移装载机.
        pick(1, 1, 0);
        assertEquals("滑移装载机", text(repair, R.id.tv_xinghao));
        click(repair.findViewById(R.id.tv_zulin));
        runUntil(repair::isFinishing, 5000);
        JsonObject order = stored("service_orders").get(0).getAsJsonObject();
        assertEquals("装载机-滑移装载机", order.get("machine_model_name").getAsString());
        // Without a third level the stored model id is 0.
        assertEquals(0, order.get("machine_model_id_xh").getAsInt());
    }

    /** Logs in, then shows Mine, whose profile the forms prefill from. */
    private static void login(String mobile) {
        AppStart.login(mobile, "123456").binding.navView.setSelectedItemId(R.id.navigation_mine);
        // Waits up to 5 s for the profile, which the forms read to prefill name and phone.
        runUntil(() -> BaseApplication.getInstance().getPersonModel() != null, 5000);
    }

    private static void submitExpecting(Activity form, String toast) {
        // Reads the latest toast straight after the tap, so the refusal must be shown
        // synchronously on the click.
        click(form.findViewById(R.id.tv_zulin));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static ActivityFuWuNews serviceNews(MainActivity main) {
        main.binding.navView.setSelectedItemId(R.id.navigation_home);
        // ll_fwfj on the home tab opens the service screen that holds the repair and upkeep
        // entries.
        click(home(main).findViewById(R.id.ll_fwfj));
        return open(ActivityFuWuNews.class);
    }

    /** In the options picker shown last: the item of each column in turn, then 确定. */
    private static void pick(int... positions) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // Content view of the dialog; its first child is the picker's root, whose child 1 holds
        // one ListView per column.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup lists = (ViewGroup) root.getChildAt(1);
        for (int i = 0; i < positions.length; i++) {
            ListView list = (ListView) lists.getChildAt(i);
            // Clicking each column in order, so a column's choices are filled from the one chosen
            // before it.
            list.performItemClick(list.getAdapter().getView(positions[i], null, list), positions[i], positions[i]);
        }
        ArrayList<View> ok = new ArrayList<>();
        // The confirm button is found by its text 确定, not by id.
        root.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(ok.get(0));
    }

    /** The add tile, then the picker's result with these files, as PictureSelector hands it back. */
    private static void choose(Activity form, File... files) {
        RecyclerView grid = form.findViewById(R.id.recycler_view);
        // The add tile is the grid's last cell; tapping it starts the picker for a result.
        click(HomeTest.rowView(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.iv_select_pic));
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        // The picker must be started for a result with request code 188.
        assertEquals(188, picker.requestCode);
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", nextStarted().getComponent().getClassName());
        List<LocalMedia> chosen = new ArrayList<>();
        for (File f : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(f.getAbsolutePath());
            // The MIME type is set from the extension: .png gives image/png and anything else
            // image/jpeg.
            media.setMimeType(f.getName().endsWith(".png") ? "image/png" : "image/jpeg");
            chosen.add(media);
        }
        // PictureSelector.putIntentResult packs the list the way the picker returns it, and
        // receiveResult delivers it to the form's onActivityResult.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        // Runs the main looper so the grid shows the new images before the caller counts its
        // cells.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A photo-like image file (noise, so that it does not shrink much when encoded). */
    private static File image(String name, int width, int height, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];
        // A fixed seed gives the same pixels on every run, so the encoded sizes asserted above
        // stay stable.
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            // Alpha forced to 0xFF so each pixel is opaque, with a random 24-bit colour.
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the JPEG large; for PNG the value makes no difference.
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    private static byte[] fetch(String path) throws Exception {
        // path.substring(1) drops the leading "/" because baseUrl() already ends with one.
        try (InputStream in = new URL(AppStart.server.baseUrl() + path.substring(1)).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static String text(Activity screen, int id) {
        // The view must be a TextView; reads its current text.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View tab(Activity screen, int index) {
        // Child 0 of the tab layout holds the tab views, indexed from 0.
        return ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.my_order_list_tab_layout)).getChildAt(0)).getChildAt(index);
    }

    private static View fragment(MainActivity main, Class<? extends Fragment> cls) {
        // Returns the root view of the first attached fragment of that class, and fails the test
        // with an AssertionError when none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
