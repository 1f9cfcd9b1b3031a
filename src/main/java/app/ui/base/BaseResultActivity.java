package app.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.sales.common.ScreenCallback;

import app.receiver.n_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseResultActivity extends n_2 {
    public ActivityResultLauncher activityResultLauncher;
    /**
     * Only one code is kept, so a second launch before the first result arrives overwrites it.
     */
    public int pendingRequestCode;
    public static final int defaultRequestCode = 0;

    /**
     * Calling this before onCreate has registered the launcher throws.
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

    public void handleResult(int i10, int i11, Intent intent) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration happens in onCreate because the Activity Result API requires it before the
        // activity is started.
        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(this, 23));
    }
}
