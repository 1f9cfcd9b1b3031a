/*
 * Runs when the dropdown of the delegate's AutoCompleteTextView closes. It sets skipNextPopup and
 * stamps the time, so a toggle within 300 ms is swallowed, and it marks the popup as hidden
 * through setPopupShown.
 */
package app.textfield;

import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownMenuEndIconDelegate owner;

    public DismissListener(DropdownMenuEndIconDelegate dropdownMenuEndIconDelegate) {
        this.owner = dropdownMenuEndIconDelegate;
    }

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public final void onDismiss() {
        DropdownMenuEndIconDelegate dropdownMenuEndIconDelegate = this.owner;
        dropdownMenuEndIconDelegate.skipNextPopup = true;
        dropdownMenuEndIconDelegate.lastDismissTime = System.currentTimeMillis();
        dropdownMenuEndIconDelegate.setPopupShown(false);
    }
}
