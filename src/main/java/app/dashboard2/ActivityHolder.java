/*
 * Carries one ItemReceiveActivity reference in a final field, with no behaviour of its own.
 */
package app.dashboard2;

import com.velsalia.mobile.alpha.itemreceive.presentation.home.ItemReceiveActivity;

public final class ActivityHolder {
    public final ItemReceiveActivity activity;

    public ActivityHolder(ItemReceiveActivity activity) {
        this.activity = activity;
    }
}
