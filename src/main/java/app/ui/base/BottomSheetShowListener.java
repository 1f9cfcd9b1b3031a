package app.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final BaseBottomSheetFragment fragment;

    public BottomSheetShowListener(BaseBottomSheetFragment baseBottomSheetFragment) {
        this.fragment = baseBottomSheetFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int noStyle = BaseBottomSheetFragment.NO_STYLE;
        BaseBottomSheetFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Dialog dialog = this$0.getDialog();
        // If there is no dialog, or no view with the Material bottom-sheet id, the sheet is left
        // untouched.
        FrameLayout frameLayout = dialog != null ? (FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) : null;
        if (!(frameLayout instanceof FrameLayout)) {
            frameLayout = null;
        }
        if (frameLayout != null) {
            // Open the sheet fully expanded and register the fragment's state callback once.
            BottomSheetBehavior from = BottomSheetBehavior.from(frameLayout);
            from.setState(3);
            // The behavior is stored on the fragment so its state callback can re-expand the sheet
            // later.
            this$0.bottomSheetBehavior = from;
            BottomSheetBehavior.BottomSheetCallback bottomSheetStateCallback = this$0.bottomSheetCallback;
            // onShow fires each time the dialog is shown. Removing it first keeps one copy, so the
            // callback runs once per state change.
            from.removeBottomSheetCallback(bottomSheetStateCallback);
            from.addBottomSheetCallback(bottomSheetStateCallback);
        }
    }
}
