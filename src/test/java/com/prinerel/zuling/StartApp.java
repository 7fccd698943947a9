package com.prinerel.zuling;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app from its launcher to MainActivity against the
 * stand-in server and saves the screen it reached as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity main = AppStart.toMain();
        System.out.println("Reached " + main.getClass().getSimpleName() + ", screen saved to "
                + AppStart.screenshot(main, "start.png").getAbsolutePath());
    }
}
