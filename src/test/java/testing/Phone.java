package testing;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone a test runs on. A phone refuses to start a screen that the manifest doesn't declare
 * (ActivityNotFoundException), where Robolectric lets it pass: turn that check on. The phone also has
 * the apps that the app hands on to (the permission dialog, the share chooser, a browser, a file picker, WhatsApp), so that
 * only the app's own undeclared screens fail. {@link StandInServer} calls it before each test.
 */
final class Phone {
    private Phone() {
    }

    static void start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        ShadowPackageManager apps = shadowOf(app.getPackageManager());
        // Robolectric names its own permission controller; a phone's asks the user the same way.
        IntentFilter permissions = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
        install(apps, new ComponentName(app.getPackageManager().getPermissionControllerPackageName(), "GrantPermissionsActivity"), permissions);
        IntentFilter chooser = new IntentFilter(Intent.ACTION_CHOOSER);
        install(apps, new ComponentName("android", "com.android.internal.app.ChooserActivity"), chooser);
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addCategory(Intent.CATEGORY_BROWSABLE);
        browser.addDataScheme("http");
        browser.addDataScheme("https");
        install(apps, new ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main"), browser);
        IntentFilter files = new IntentFilter(Intent.ACTION_GET_CONTENT);
        files.addCategory(Intent.CATEGORY_OPENABLE);
        anyType(files);
        install(apps, new ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity"), files);
        IntentFilter whatsapp = new IntentFilter(Intent.ACTION_SEND);
        anyType(whatsapp);
        install(apps, new ComponentName("com.whatsapp", "com.whatsapp.contact.picker.ContactPicker"), whatsapp);
    }

    private static void install(ShadowPackageManager apps, ComponentName activity, IntentFilter filter) {
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        apps.addActivityIfNotPresent(activity);
        apps.addIntentFilterForActivity(activity, filter);
    }

    private static void anyType(IntentFilter filter) {
        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
    }
}
