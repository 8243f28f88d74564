/*
 * Starts the app by hand: with storage mounted, it sets up the splash screen and runs the looper
 * until the splash is finishing. It then builds MainActivity from the intent the splash started
 * and prints the screen's class name and the text of each TextView in its view tree. It does not
 * extend WithFileStore, so no file store is served and no "deposito" property is set.
 */
package com.dorlevel.nocheblanca;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Starts the app in Robolectric, as the README shows; not part of the test run. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Set here because, unlike the other tests, this class has no base-class @Before to mount
        // storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Splash splash = Robolectric.setupActivity(Splash.class);
        // Reuses the shared polling loop, so the splash has at most ten seconds to finish.
        WithFileStore.idleUntil(splash::isFinishing);
        Activity screen = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        System.out.println("Pantalla: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Depth-first in child order. TextView is checked first, so its subclasses print their text
     * too; views that are neither TextView nor ViewGroup print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
