package com.braronia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braronia.app.splash.SplashActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the app in Robolectric from its launcher, as Android would (SooApp, then
 * SplashActivity from a launcher intent), follows it as far as it goes, prints each screen's visible texts and
 * saves a PNG of the last one under target/. Options: -Dbackend.url (else a stand-in on a free port),
 * -Dpush.title and -Dpush.body (a tapped push's data, as launch extras), -Dapp.variant=niche (the phone-number splash).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInBackend backend = null;
        if (System.getProperty("backend.url") == null) {
            backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
            System.setProperty("backend.url", backend.url());
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (System.getProperty("push.title") != null) {
            launcher.putExtra("title", System.getProperty("push.title")).putExtra("body", System.getProperty("push.body", ""));
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // the splash loads the configuration, then goes on or waits for the customer
        for (int i = 0; i < 400 && shadowOf(splash).peekNextStartedActivity() == null && !shown(splash, R.id.message_text) && !shown(splash, R.id.edt_phone); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        print(splash);
        if (shadowOf(splash).peekNextStartedActivity() == null && shown(splash, R.id.text_sign_in)) {
            System.out.println("(tapping \"" + ((TextView) splash.findViewById(R.id.text_sign_in)).getText() + "\")");
            splash.findViewById(R.id.text_sign_in).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Activity last = splash;
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next != null) {
            String name = next.getComponent().getClassName();
            try {
                last = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
                // its pages load from the back end: let them come in
                for (int i = 0; i < 40; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                    Thread.sleep(25);
                }
                print(last);
            } catch (ClassNotFoundException e) {
                System.out.println("== " + name + " (started; not built yet, see README)");
                if (next.hasExtra("soo_notification")) {
                    app.model.BroadcastData push = next.getParcelableExtra("soo_notification");
                    System.out.println("   handed the push on: " + push.title + " / " + push.body);
                }
            }
        }
        save(last);
        if (backend != null) backend.stop();
    }

    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    private static void print(Activity activity) {
        System.out.println(); // the paging library's log may leave a line open
        System.out.println("== " + activity.getClass().getName());
        texts(activity.getWindow().getDecorView());
        if (!(activity instanceof androidx.fragment.app.FragmentActivity)) return;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                System.out.println("   [" + f.getClass().getSimpleName() + "]");
                texts(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView());
            }
        }
    }

    private static void texts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // the window's background art is lost (a transparent placeholder): the theme's background colour stands under it
        android.util.TypedValue background = new android.util.TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background.data);
        root.draw(canvas);
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            // the sheets and dialogs shown over it, each in its own window
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                    ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView().draw(canvas);
                }
            }
        }
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screen saved to target/start-screen.png)");
    }
}
