package sales.input;

import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;

/**
 * Keeps one final reference to the sales input activity.
 */
public final class SalesInputHolder {
    public final SalesInputActivity activity;

    public SalesInputHolder(SalesInputActivity activity) {
        this.activity = activity;
    }
}
