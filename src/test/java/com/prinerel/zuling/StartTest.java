/*
 * Checks app start-up under Robolectric. One test reaches MainActivity through AppStart, compares
 * the home list with the server's own /api/index answer, then checks tab positions and the login
 * redirect. The other launches the splash by hand, agrees to the protocol dialog and leaves with
 * back. It then lets time pass and checks that no screen was started and no toast shown.
 */
package com.prinerel.zuling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinerel.zuling.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startReachesMainWithHomeFromServerAndNavigates() throws Exception {
        MainActivity main = AppStart.toMain();
        // Reads the home data straight from the same server the app used, so the expected title
        // follows whatever the server returns instead of a fixed string.
        JsonObject home = JsonParser.parseReader(new InputStreamReader(
                new URL(AppStart.server.baseUrl() + "api/index").openStream(), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("data");
        String leaseTitle = home.getAsJsonArray("leaseMachine").get(0).getAsJsonObject().get("title").getAsString();

        RecyclerView lease = main.findViewById(R.id.home_video_recyclerview);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText collects views showing that text; an empty list means the first leased
        // machine's title is not on the home list.
        lease.findViewsWithText(found, leaseTitle, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("home shows " + leaseTitle, found.isEmpty());

        main.binding.navView.setSelectedItemId(R.id.navigation_lease);
        // The lease tab is pager page 2 and Mine is page 3.
        assertEquals(2, main.binding.vpHomePager.getCurrentItem());

        main.binding.navView.setSelectedItemId(R.id.navigation_mine);
        assertEquals(3, main.binding.vpHomePager.getCurrentItem());
        // Selecting Mine while logged out must start LoginActivity.
        Intent login = AppStart.nextStarted();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** Back on the splash once the guide image is asked for: nothing opens afterwards and nothing is shown. */
    @Test
    public void backDuringTheSplashOpensNothingLater() throws Exception {
        // Only the server is started here, because the splash is built by hand instead of through
        // toMain.
        AppStart.startServer();
        Context app = RuntimeEnvironment.getApplication();
        // The launcher activity is resolved through the package manager, so the test runs whatever
        // screen the app declares as its entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // The protocol dialog has to be agreed before the splash goes on.
        AppStart.click(ShadowDialog.getLatestDialog().findViewById(R.id.protocol_agree));
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        splash.get().onBackPressed();
        // A full teardown after back, so any work the splash left scheduled would have to run
        // without it.
        splash.pause().stop().destroy();
        // The condition never holds, so this lets 8 seconds pass for any delayed start or toast to
        // appear.
        AppStart.runUntil(() -> false, 8000);
        assertNull(AppStart.nextStarted());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
