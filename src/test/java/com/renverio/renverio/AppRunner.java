/*
 * A single JUnit test that drives the app under Robolectric on a fixed 360x640dp xxhdpi screen
 * with native graphics, so drawing the window yields real pixels. The server is shared by the
 * class and its URL published as renverio.server. run idles so sign-in completes, chooses how to
 * open the screen, settles, and passes the activity to show. openRoute, host and parseArgs build
 * the activity; show, printTexts and settle produce the output.
 */
package com.renverio.renverio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.bean.UserInfoBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.core.main.manager.AppConfigManager;
import stubs.server.StubServer;

/**
 * Runs the app the way it runs here, doing the device's part only: starts the server stand-in,
 * lets the app start (App.onCreate signs the configured user in through that server), opens one
 * screen, prints its visible texts and saves a PNG of it under target/.
 *
 * <pre>mvn -q test -Dtest=AppRunner [-Dscreen=S] [-Dargs=k=v,k=v] [-Drenverio.user=u2]</pre>
 *
 * S is a route ("/user/vip/home"), an activity class name, or a fragment class name (hosted in a
 * plain AppCompatActivity). args become the intent extras or fragment arguments: true/false give
 * booleans, whole numbers ints, anything else strings. Without -Dscreen it opens
 * {@link #DEFAULT_SCREEN}, the signed-in user's profile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppRunner {

    /**
     * Route opened when no screen property is given; run also compares against it to decide
     * whether to add the signed-in user's id as the default argument.
     */
    static final String DEFAULT_SCREEN = "/user/info";

    private static StubServer server;

    /** Runs before the app starts, so that App.onCreate signs in through this server. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = new StubServer(StubServer.DEFAULT_SEED);
        // Port 0 asks for any free port, so the base URL is read only after start.
        server.start(0);
        System.setProperty("renverio.server", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so the address does not leak into other test classes run in the same JVM.
        System.clearProperty("renverio.server");
    }

    @Test
    public void run() throws Exception {
        // Lets the sign-in started at application start deliver its result on the main looper
        // before the user is read.
        idle();
        UserInfoBean user = AppConfigManager.getInstance().getUserInfo();
        System.out.println(user == null ? "Nobody is signed in." : "Signed in: " + user.get_id());

        String screen = System.getProperty("screen", DEFAULT_SCREEN).trim();
        // The default screen shows the signed-in user's own profile.
        String defaultArgs = screen.equals(DEFAULT_SCREEN) && user != null ? "ACTION_KEY_USER_ID=" + user.get_id() : "";
        // An explicit -Dargs replaces the default entirely. For example, with no args and user u2
        // signed in, the bundle holds ACTION_KEY_USER_ID as the string u2, since u2 is not a
        // number.
        Bundle args = parseArgs(System.getProperty("args", defaultArgs));
        Activity activity;
        // A leading slash is what tells a route path from a class name.
        if (screen.startsWith("/")) {
            activity = openRoute(screen, args);
        } else {
            // An unknown name throws ClassNotFoundException, so the test errors before anything is
            // opened.
            Class<?> cls = Class.forName(screen);
            if (Activity.class.isAssignableFrom(cls)) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(args);
                // setup drives the activity through create, start, resume and visible, so its
                // views exist before show reads them.
                activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
            } else if (Fragment.class.isAssignableFrom(cls)) {
                // Needs an accessible no-argument constructor; otherwise the reflective call
                // throws and the test errors.
                Fragment fragment = (Fragment) cls.getDeclaredConstructor().newInstance();
                fragment.setArguments(args);
                activity = host(fragment);
            } else {
                fail(screen + " is neither an activity nor a fragment");
                // fail throws, so this return is never reached; it is there so that activity is
                // definitely assigned on every path that goes on to settle.
                return;
            }
        }
        settle();
        show(activity, screen);
    }

    /**
     * Opens the route the way a user's tap does.
     */
    private static Activity openRoute(String path, Bundle args) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array so the anonymous callback can set a flag this method reads
        // afterwards; a plain local could not be assigned from inside it.
        boolean[] lost = {false};
        // With the application as context, an activity route is started through the application
        // and only recorded by Robolectric, while a fragment route returns the fragment itself.
        Object result = ARouter.getInstance().build(path).with(args).navigation(app, new NavCallback() {
            @Override
            public void onLost(Postcard postcard) {
                lost[0] = true;
            }

            @Override
            public void onArrival(Postcard postcard) {
            }
        });
        // Checked after navigation returns, so this relies on onLost having been called before
        // that.
        if (lost[0]) {
            fail("Nothing is routed at " + path);
        }
        if (result instanceof Fragment) {
            return host((Fragment) result);
        }
        // The recorded intent, extras included, is rebuilt here into a real activity; if nothing
        // was started it is null and the next line throws.
        Intent intent = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Shows the fragment in a plain activity that holds nothing else. */
    private static Activity host(Fragment fragment) {
        // AppCompatActivity is used so that getSupportFragmentManager is available.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container needs an id because the transaction adds the fragment into a view by id.
        container.setId(View.generateViewId());
        activity.setContentView(container);
        // commitNow runs the transaction at once, so the fragment's view exists when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        return activity;
    }

    /**
     * Splits on commas and then at the first '=', so a value may contain '=' but not ','. A pair
     * with no '=' or with an empty key (eq of 0) is skipped, and empty input gives an empty
     * bundle. For example "a=true,b=-12,d=x=y" gives boolean a, int b and the string "x=y" for d.
     */
    private static Bundle parseArgs(String text) {
        Bundle args = new Bundle();
        for (String pair : text.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            if (value.equals("true") || value.equals("false")) {
                args.putBoolean(key, Boolean.parseBoolean(value));
            } else if (value.matches("-?\\d{1,9}")) {
                args.putInt(key, Integer.parseInt(value));
            } else {
                args.putString(key, value);
            }
        }
        return args;
    }

    /** Prints the visible texts and saves the screen as a PNG. */
    private static void show(Activity activity, String screen) throws IOException {
        View decor = activity.getWindow().getDecorView();
        System.out.println("Screen " + screen + " (" + activity.getClass().getName() + "):");
        printTexts(decor);
        // The bitmap takes the decor's laid-out size; a full-screen decor at 360x640dp and
        // xxhdpi's factor of 3 is 1080 by 1920 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Each run of other characters becomes one underscore and edge underscores are dropped:
        // "/user/vip/home" becomes user_vip_home.
        String name = screen.replaceAll("[^A-Za-z0-9]+", "_").replaceAll("^_|_$", "");
        // The path is relative to the working directory, and the target directory must already
        // exist or the stream cannot be opened.
        File file = new File("target", "screen-" + name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and other TextView subclasses print too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles for two seconds, so that the images in flight arrive before the screen is shown. */
    private static void settle() throws InterruptedException {
        // 40 rounds of 50 ms give the two seconds; idling after each sleep runs whatever other
        // threads posted to the main looper in the meantime.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            idle();
        }
    }
}
