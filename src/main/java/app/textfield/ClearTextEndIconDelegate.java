/*
 * End-icon delegate whose r does work only in mode 0; in every other mode r is empty. In mode 0 it
 * drops the long-click listener both from the owner's record and from the end icon button, then
 * calls Analytics.c0 with the button and null.
 */
package app.textfield;

import com.google.android.material.internal.CheckableImageButton;

import analytics.Analytics;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public final int mode;

    public ClearTextEndIconDelegate(EndIconOwner endIconOwner, int i) {
        super(endIconOwner);
        this.mode = i;
    }

    @Override
    public final void r() {
        switch (this.mode) {
            case 0:
                // Both the owner's stored reference and the button's own listener are cleared, so
                // neither keeps the old listener.
                this.owner.endIconLongClickListener = null;
                CheckableImageButton checkableImageButton = this.owner.endIconButton;
                checkableImageButton.setOnLongClickListener(null);
                Analytics.c0(checkableImageButton, null);
                break;
            default:
                break;
        }
    }
}
