package com.velsalia.mobile.alpha;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.List;

import testing.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run; its name is outside surefire's includes):
 * starts the stand-in server with a user and a database (put in its trial by its own admin call),
 * points the app at it, lets Robolectric create the manifest's Application, launches the
 * MAIN/LAUNCHER activity, prints the screen's visible texts and controls and the activity it starts
 * next, and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartProgram {

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + server.server.base() + " (user " + StandInServer.EMAIL + " / " + StandInServer.PASSWORD + ")");
        // A new database is unpaid; this start's own admin call puts it in a 30-day trial, as a try of the app begins.
        LocalDate trialEnd = LocalDate.now().plusDays(30);
        server.billing("TRIAL", trialEnd);
        System.out.println("database " + StandInServer.DATABASE + ": TRIAL until " + trialEnd);

        Application app = RuntimeEnvironment.getApplication();
        // As on a device where the user allowed notifications: the splash asks for them first.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        System.out.println("application: " + app.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        String launcher = launchers.get(0).activityInfo.name;
        System.out.println("launcher: " + launcher);

        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        View root = activity.getWindow().getDecorView();
        print(root, "");

        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("next: " + (next == null ? "none" : next.getDataString() != null ? next.getDataString() : next.getComponent()));

        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 822, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 1782, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.isClickable()) line.append(" [control]");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
