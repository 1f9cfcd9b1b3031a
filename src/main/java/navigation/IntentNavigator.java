package navigation;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Opens a screen from a fragment or sheet so that its result comes back to that fragment's
 * onActivityResult under the given code.
 */
public final class IntentNavigator {

    private IntentNavigator() {
    }

    @SuppressWarnings("deprecation")
    public static void startForResult(Fragment fragment, Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        startForResult(fragment, intent, requestCode);
    }
}
