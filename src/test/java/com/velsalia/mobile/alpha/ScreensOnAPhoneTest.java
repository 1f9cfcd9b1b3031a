package com.velsalia.mobile.alpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;
import static testing.ViewTree.tappable;
import static testing.ViewTree.texts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity;
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivityTest;
import com.velsalia.mobile.alpha.purchase.list.owing.PurchaseOwingActivity;
import com.velsalia.mobile.alpha.purchase.outstanding.AlraRioPurchaseActivity;
import com.velsalia.mobile.alpha.purchase.outstanding.PickPurchaseAlraRioActivity;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.dashboard.DashboardActivityTest;
import com.velsalia.mobile.onboarding.OnboardingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import dashboard.MenuCategoryQ;
import testing.OnScreen;
import testing.SalesDocuments;
import testing.StandInServer;

/**
 * Screens drawn at a phone's size (822x1782, as StartProgram draws the splash) show each
 * text and control apart, readable, and each button with a word: the onboarding a new user sees
 * first, the dashboard after sign-in, a list (the vendors owed) and a form (the vendor's payment),
 * each scrolled through where it is taller than the phone. The drawings land in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ScreensOnAPhoneTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theOnboardingTheDashboardAListAndAFormShowEachTextApart() throws Exception {
        // Granted beforehand, as on a device where the user allowed notifications.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        // The splash routes from work off the main thread, so its next intent is awaited rather
        // than read at once.
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        // Resolving through the package manager checks that the manifest maps the splash's link to
        // OnboardingActivity.
        assertEquals(OnboardingActivity.class.getName(), app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        List<String> problems = new ArrayList<>(drawn(splash, "splash"));
        problems.addAll(drawn(Robolectric.buildActivity(OnboardingActivity.class, next).setup().get(), "onboarding"));

        // Seeds the two invoices that the dashboard's payables and every later screen show.
        PurchaseActivityTest.twoInvoices(server);
        DashboardActivity dashboard = DashboardActivityTest.openDashboard(app);
        // Screens load their data asynchronously, so each is drawn only after an awaited text
        // shows its data arrived; drawing earlier would capture an empty screen.
        await(() -> texts(dashboard.getWindow().getDecorView()).contains("17.000"), "the dashboard's payables");
        problems.addAll(drawn(dashboard, "dashboard"));

        PurchaseActivity home = Robolectric.buildActivity(PurchaseActivity.class, SalesDocuments.menu(MenuCategoryQ.INSTANCE, 0)).setup().get();
        View cards = home.getWindow().getDecorView();
        await(() -> texts(cards).contains("Total Hutang"), "the payable cards");
        problems.addAll(drawn(home, "purchase-home"));
        tap(tappable(cards, "Total Hutang"));
        // Each next screen is built from the intent its predecessor started on the tap, so it gets
        // the same extras a real tap hands it.
        PurchaseOwingActivity owing = Robolectric.buildActivity(PurchaseOwingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View vendors = owing.getWindow().getDecorView();
        await(() -> texts(vendors).contains("CV Maju"), "the vendors owed");
        problems.addAll(drawn(owing, "vendors-owed"));

        tap(tappable(vendors, "CV Maju"));
        PickPurchaseAlraRioActivity picker = Robolectric.buildActivity(PickPurchaseAlraRioActivity.class, shadowOf(owing).getNextStartedActivity()).setup().get();
        await(() -> texts(picker.getWindow().getDecorView()).contains("10.000"), "the vendor's invoice");
        tap(picker.binding.checkBox);
        tap(picker.binding.submitButton);
        AlraRioPurchaseActivity payment = Robolectric.buildActivity(AlraRioPurchaseActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        await(() -> texts(payment.getWindow().getDecorView()).contains("10.000"), "the amount owed");
        problems.addAll(drawn(payment, "payment-form"));

        // The failure message lists every problem, one per line, each prefixed by its screen's
        // name.
        assertTrue(String.join("\n", problems), problems.isEmpty());
    }

    /** Draws the screen at the phone's size, scrolled through from top to bottom, and gives what each drawing shows wrong. */
    static List<String> drawn(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        List<String> problems = new ArrayList<>();
        new File("target/screens").mkdirs();
        OnScreen.scrolledThrough(root, (page, found) -> {
            // 822 by 1782 pixels is the configured 411dp by 891dp at xhdpi's two pixels per dp.
            Bitmap bitmap = Bitmap.createBitmap(822, 1782, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Page 0 keeps the plain name and later pages get a suffix, so the dashboard's second
            // drawing lands in dashboard-1.png.
            try (FileOutputStream out = new FileOutputStream("target/screens/" + name + (page == 0 ? "" : "-" + page) + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (java.io.IOException e) {
                // A file that cannot be written fails the test instead of being skipped.
                throw new AssertionError(e);
            }
            for (String problem : found) problems.add(name + ": " + problem);
        });
        return problems;
    }
}
