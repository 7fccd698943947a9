package com.prinerel.zuling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinerel.zuling.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startReachesMainWithHomeFromServerAndNavigates() throws Exception {
        MainActivity main = AppStart.toMain();
        JsonObject home = JsonParser.parseReader(new InputStreamReader(
                new URL(AppStart.server.baseUrl() + "api/index").openStream(), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("data");
        String leaseTitle = home.getAsJsonArray("leaseMachine").get(0).getAsJsonObject().get("title").getAsString();

        RecyclerView lease = main.findViewById(R.id.home_video_recyclerview);
        ArrayList<View> found = new ArrayList<>();
        lease.findViewsWithText(found, leaseTitle, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("home shows " + leaseTitle, found.isEmpty());

        main.binding.navView.setSelectedItemId(R.id.navigation_lease);
        assertEquals(2, main.binding.vpHomePager.getCurrentItem());

        main.binding.navView.setSelectedItemId(R.id.navigation_mine);
        assertEquals(3, main.binding.vpHomePager.getCurrentItem());
        Intent login = AppStart.nextStarted();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
