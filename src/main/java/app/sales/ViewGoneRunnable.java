/*
 * Hides the given image view when run, through the gone extension.
 */
package app.sales;

import androidx.appcompat.widget.AppCompatImageView;

import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewGoneRunnable implements Runnable {
    public final int kind;
    public final AppCompatImageView view;

    public ViewGoneRunnable(AppCompatImageView appCompatImageView, int i) {
        this.kind = i;
        this.view = appCompatImageView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AppCompatImageView appCompatImageView = this.view;
        // Both branches make the same call, so the value of kind does not change the effect.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(appCompatImageView, "$this_with");
                ViewExtensionKt.gone(appCompatImageView);
                return;
            default:
                Intrinsics.checkNotNullParameter(appCompatImageView, "$this_with");
                ViewExtensionKt.gone(appCompatImageView);
                return;
        }
    }
}
