/*
 * Runs the app once so its first screens can be seen, and checks nothing. The order matters: the
 * server is started and the app pointed at it before any activity is built, and the main looper is
 * idled before the splash screen's next intent is read. The job list must be loaded before the
 * texts are printed and the picture is taken. Drawing the window's root view gives real pixels
 * only because of the native graphics mode set on the class.
 */
package com.fenvitix.skillsportal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import portalapi.PortalApiServer;

/**
 * The app's start under Robolectric, its host here (README: "Start"); not a test. Starts the web
 * API's stand-in, launches the manifest's launcher activity as the launcher would, lets it hand
 * over to the home screen, waits for the job list, then prints the screen's texts and writes a
 * PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        PortalApiServer server = new PortalApiServer(PortalApiServer.DATA);
        // The address that start returns is given to the app before any screen exists, so requests
        // made as screens are created reach this server.
        ScreenTestBase.pointAppAt(server.start());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The package manager returns the activity the manifest marks MAIN and LAUNCHER. get(0)
        // takes the first match and throws if there is none.
        String launcher = context.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        launch.setClassName(context, launcher);
        Activity splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
        // Moving the looper clock on three seconds lets delayed work posted by the splash screen
        // run. Without it, no next activity would be recorded below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Robolectric records started intents instead of launching them, so the next screen is
        // built here from that same intent, extras included.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        RecyclerView jobs = home.findViewById(R.id.jobRV);
        ScreenTestBase.waitFor("the job circulars", () -> jobs.getAdapter() != null);
        // There is no real condition to wait on here: the check only lets one second of wall time
        // pass, so that images loading in the background can land before drawing.
        long settle = System.currentTimeMillis() + 1000;
        ScreenTestBase.waitFor("the images", () -> System.currentTimeMillis() > settle);

        View screen = home.getWindow().getDecorView();
        System.out.println("Screen: " + home.getClass().getSimpleName() + " (\"" + home.getTitle() + "\")");
        printTexts(screen);
        // The bitmap is sized to the root view as laid out by setup.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is resolved against the working directory. FileOutputStream throws if the
        // target folder does not exist.
        File png = new File("target", "home-screen.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + png);
        server.stop();
    }

    /**
     * Walks the view tree depth first. An invisible or gone view is skipped along with all of its
     * children, even visible ones. Only non-empty TextView texts are printed, and buttons count
     * because Button extends TextView.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
