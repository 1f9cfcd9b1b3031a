package app.sales.productedit;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBinding;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.TaskRunnable;
import widget.TintHolder;

/**
 * Kind of ProductEditDrawableCallback moved aside: a library's drawable callback that R8 merged into this class (it tints the drawable from a TintHolder, a class no file holds); the program builds only kinds 0 and 1.
 */
final class ProductEditDrawableCallbackLibraryCopies {
    public final void onAnimationEnd(Drawable drawable) {
        switch (0) {
			default:
				// A null tint list leaves the drawable's tint unchanged.
				ColorStateList colorStateList = ((TintHolder) callbackTarget).tintList;
				if (colorStateList != null) {
					drawable.setTintList(colorStateList);
				}
				break;
        }
    }
}
