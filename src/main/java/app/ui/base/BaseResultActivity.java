/*
 * Activity base that routes results of started activities through one registered launcher.
 * onCreate registers the launcher, launchForResult records a request code and starts the intent,
 * and the result callback can read the code back through getPendingRequestCode. Subclasses
 * override handleResult to act on results.
 */
package app.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.sales.common.ScreenCallback;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseResultActivity extends AppCompatActivity {
    public ActivityResultLauncher activityResultLauncher;
    public int pendingRequestCode;
    public static final int defaultRequestCode = 0;

    /** The code of the launch whose result comes back next; ScreenCallback hands it on. */
    public final int getPendingRequestCode() {
        return this.pendingRequestCode;
    }

    /**
     * Valid only after onCreate; before that the launcher is unset and a kotlin
     * UninitializedPropertyAccessException is thrown. The code is stored first, so a second launch
     * before the first result arrives overwrites it.
     */
    public final void launchForResult(Intent intent, int i10) {
        this.pendingRequestCode = i10;
        ActivityResultLauncher launcher = this.activityResultLauncher;
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityResultLauncher");
            throw null;
        }
        launcher.launch(intent);
    }

    /**
     * Empty by default, so subclasses that ignore results need not override it.
     */
    public void handleResult(int i10, int i11, Intent intent) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The activity-result API requires registration before the activity is started;
        // registering it here in onCreate meets that rule.
        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(this, 23));
    }
}
