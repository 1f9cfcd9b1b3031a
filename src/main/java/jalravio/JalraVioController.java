/*
 * Bundles a sheet behavior, its container and a back-callback registrar chosen by API level. API
 * 34 and up gets the API 34 subclass and 33 gets the base registrar; below 33 the registrar is
 * null, so users of backCallbackRegistrar must check for null.
 */
package jalravio;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class JalraVioController {
    public final BackCallbackRegistrar backCallbackRegistrar;
    public final BackProgressListener sheet;
    public final View container;

    public JalraVioController(BottomSheetBehavior bottomSheetBehavior, FrameLayout frameLayout) {
        int i = Build.VERSION.SDK_INT;
        this.backCallbackRegistrar = i >= 34 ? new BackCallbackRegistrarApi34() : i >= 33 ? new BackCallbackRegistrar() : null;
        this.sheet = (BackProgressListener) bottomSheetBehavior;
        this.container = frameLayout;
    }
}
