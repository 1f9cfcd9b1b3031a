/*
 * A click listener that shows a balloon tooltip anchored to the clicked view, with its text read
 * from the activity's string resources. Index 0 shows one string below the view, and any other
 * index shows a different string above it.
 */
package app.productstock.input;

import app.balloon.BalloonPosition;
import android.view.View;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public final class TooltipOnClickListener implements View.OnClickListener {
    public final int index;
    public final ProductStockInputActivity activity;

    public TooltipOnClickListener(ProductStockInputActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ProductStockInputActivity activity = this.activity;
        // index picks which tooltip text and placement to show
        switch (i) {
            case 0:
                // The resource string is looked up on every click, so the text follows the
                // activity's current resources rather than a value cached at construction.
                String string = activity.getResources().getString(2132018945);
                ViewExtensionKt.ballonViewCustom(view, string, BalloonPosition.BOTTOM);
                return;
            default:
                // This reads the same activity field again. It is the same object as the local
                // above.
                ProductStockInputActivity host = this.activity;
                String string2 = host.getResources().getString(2132019683);
                ViewExtensionKt.ballonViewCustom(view, string2, BalloonPosition.TOP);
                return;
        }
    }
}
