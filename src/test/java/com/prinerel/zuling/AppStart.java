package com.prinerel.zuling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.prinerel.zuling.activity.LoginActivity;

import zuling.server.StandInServer;

/**
 * Starts the app the way Android does (launcher intent from the manifest, BaseApplication already
 * created by Robolectric) against the stand-in server, and drives the first run to MainActivity.
 */
final class AppStart {
    static StandInServer server;
    static ActivityController<MainActivity> main;

    private AppStart() {
    }

    /** A new stand-in server with the seed's data, so that each start begins from the same state. */
    static void startServer() throws java.io.IOException {
        if (server != null) {
            server.stop();
        }
        server = StandInServer.start(Integer.getInteger("zuling.server.port", 0));
        System.setProperty("zuling.api.url", server.baseUrl());
    }

    /** Advances the main looper's clock in small steps, letting network threads answer between them. */
    static void runUntil(BooleanSupplier done, long maxMillis) {
        for (long t = 0; t < maxMillis && !done.getAsBoolean(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Launcher → protocol dialog (agree) → guide image and countdown → MainActivity. */
    static MainActivity toMain() throws Exception {
        startServer();
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();
        Dialog protocol = ShadowDialog.getLatestDialog();
        click(protocol.findViewById(R.id.protocol_agree));
        Intent[] main = new Intent[1];
        runUntil(() -> (main[0] = nextStarted()) != null, 15000);
        if (main[0] == null) {
            throw new AssertionError("the splash never opened the next screen");
        }
        AppStart.main = Robolectric.buildActivity(MainActivity.class, main[0]).setup();
        MainActivity activity = AppStart.main.get();
        RecyclerView lease = activity.findViewById(R.id.home_video_recyclerview);
        runUntil(() -> lease.getAdapter().getItemCount() > 0, 10000);
        runUntil(() -> false, 1000);
        return activity;
    }

    /** A data list of the stand-in server, read (and changed) as the server holds it. */
    static com.google.gson.JsonArray stored(String key) {
        return server.list(key);
    }

    /** The next screen the app started, which must be a cls, created and shown with the app's intent. */
    static <T extends Activity> T open(Class<T> cls) {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = nextStarted()) != null, 5000);
        if (next[0] == null || !cls.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to open, got " + next[0]);
        }
        return Robolectric.buildActivity(cls, next[0]).setup().get();
    }

    /**
     * A tap as a user makes it, after the 200 ms the screens' click guard asks between two taps: only on a
     * view that is shown and, once the pending frame has laid the screen out, has a size.
     */
    static void click(View v) {
        try {
            Thread.sleep(210);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
            throw new AssertionError("a user can't tap " + name + ": not shown, or no size");
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** From the started app: Mine while logged out → LoginActivity → password login → back to MainActivity. */
    static MainActivity login(String mobile, String password) {
        main.get().binding.navView.setSelectedItemId(R.id.navigation_mine);
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_switch));
        type(login, R.id.login_phone_input, mobile);
        type(login, R.id.login_pwd, password);
        click(login.findViewById(R.id.login_commit));
        runUntil(login::isFinishing, 10000);
        Intent back = nextStarted();
        if (back == null || !MainActivity.class.getName().equals(back.getComponent().getClassName())) {
            throw new AssertionError("login did not return to MainActivity");
        }
        main.newIntent(back);
        return main.get();
    }

    static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
