/*
 * A smoke run with no assertions, so it fails only on an exception; for each bottom tab of Home it
 * saves a screenshot, prints the visible texts and lists the activities that the tab started.
 */
package com.fenbelio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.fenbelio.home.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as its host: Robolectric creates FenbelioApplication from the manifest
 * and launches HomeActivity; each bottom tab is opened, its window drawn into target/home-tab-N.png and the
 * texts on screen printed, with the screens it starts (an uncalibrated user is sent to calibration first). Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the bottom
        // navigation exists before it is read.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AHBottomNavigation tabs = (AHBottomNavigation) activity.findViewById(R.id.bottom_navigation);
        for (int tab = 0; tab < tabs.getItemsCount(); tab++) {
            tabs.setCurrentItem(tab);
            // Runs the work that the tab switch posted to the main looper, so the new tab is in
            // place before it is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            // The bitmap has the decor view's laid-out size; w411dp-h731dp at xxhdpi, 3 px per dp,
            // makes the screen 1233 by 2193 pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/home-tab-" + tab + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality of 100 only affects lossy formats; PNG is always written losslessly.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("Tab " + tab + " (" + png + "):" + texts);
            // Each call takes the next recorded start from Robolectric's queue, so draining it
            // here stops a tab from printing intents that an earlier tab started.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("  -> starts " + started);
            }
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // INVISIBLE and GONE views are skipped together with all their children, so only texts
        // that could be on screen are listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the listing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
