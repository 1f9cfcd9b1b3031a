/*
 * Bottom-sheet callback whose reaction to state changes depends on a mode and on the target it was
 * built with: mode 0 treats the target as a BaseBottomSheetFragment, mode 1 as a
 * BottomSheetDialog, any other mode as a BottomSheetDialogFragment. A target of the wrong type
 * fails with ClassCastException only when a matching state change first arrives.
 */
package app.ui.base;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int mode;

    /**
     * Typed Object and cast per branch, so its type is not checked at construction.
     */
    public final Object target;

    public BottomSheetStateCallback(Object obj, int i10) {
        this.mode = i10;
        this.target = obj;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View view, float f10) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View view, int i10) {
        switch (this.mode) {
            case 0:
                // While no dialog is shown, a drag snaps the sheet back to expanded.
                if (i10 == 1) {
                    BaseBottomSheetFragment fragment = (BaseBottomSheetFragment) this.target;
                    if (fragment.isDialogShown) {
                        return;
                    }
                    // 1 is BottomSheetBehavior.STATE_DRAGGING and 3 STATE_EXPANDED; while the
                    // fragment's behavior is still null the drag is left alone.
                    BottomSheetBehavior bottomSheetBehavior = fragment.bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.setState(3);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // 5 is STATE_HIDDEN: a sheet swiped away cancels the dialog, which also fires its
                // cancel listener.
                if (i10 == 5) {
                    ((BottomSheetDialog) this.target).cancel();
                    return;
                }
                return;
            default:
                if (i10 == 5) {
                    // Hidden already, so dismiss() closes the fragment at once.
                    ((BottomSheetDialogFragment) this.target).dismiss();
                    return;
                }
                return;
        }
    }
}
