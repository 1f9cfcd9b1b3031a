package app.ui.callbacks;

import app.ui.base.BaseDialogFragment;

/**
 * The one-line sheet whose rows an adapter shows: kind 0 is a OneLineBottomSheet, 1 a
 * FullOneLineBottomSheet. The adapter reads the sheet's row binder, selection check and pick
 * action through it.
 */
public final class BottomSheetItemDelegate {
    public final int kind;
    public final BaseDialogFragment sheet;

    public BottomSheetItemDelegate(BaseDialogFragment baseDialogFragment, int i) {
        this.kind = i;
        this.sheet = baseDialogFragment;
    }
}
