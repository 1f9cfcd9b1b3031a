package tasks;

import com.velsalia.mobile.alpha.productstock.presentation.productunit.search.ProductUnitSearchActivity;

import java.util.ArrayList;

/**
 * A value handed to a screen on its view's message queue, so it is applied on the UI thread after
 * the current callback. Kind 26: the unit search's list of units, which its unit list then shows.
 */
public final class PostedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public PostedRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        ProductUnitSearchActivity activity = (ProductUnitSearchActivity) this.target;
        activity.getViewModel().lastSelectedProductUnits.setValue((ArrayList) this.value);
    }
}
