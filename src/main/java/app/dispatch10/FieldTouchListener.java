/*
 * Touch listener whose behaviour, and the class of its target, are chosen by type. Types 0, 3 and
 * 4 hide the keyboard from a bottom sheet's input field or header. Type 1 keeps a focused outline
 * field's parent from intercepting its touches. Type 2 detects a press on a text view's right-hand
 * drawable. Only types 1 and 2 can return true; every other path returns false, so the view still
 * handles the touch.
 */
package app.dispatch10;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.velsalia.mobile.alpha.approval.databinding.BottomSheetReasoningApproveInputBinding;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.component.databinding.BottomSheetFullOneLineBinding;
import com.velsalia.mobile.component.databinding.BottomSheetInputApprovalBinding;
import com.velsalia.mobile.component.databinding.InputfieldOutlineBinding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.approval.ApprovalBottomSheet;
import app.ui.callbacks.FullOneLineBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class FieldTouchListener implements View.OnTouchListener {

    public final int type;
    /**
     * Its class must match type: ReasoningApproveSheet, InputfieldOutlineBinding,
     * AppCompatTextView, FullOneLineBottomSheet or ApprovalBottomSheet for types 0 to 4. A
     * mismatch throws ClassCastException.
     */
    public final Object target;

    public FieldTouchListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        final Object target = this.target;
        final int type = this.type;

        switch (type) {

            case 0: {

                ReasoningApproveSheet reasoningApproveSheet = (ReasoningApproveSheet) target;
                Intrinsics.checkNotNullParameter(reasoningApproveSheet, "this$0");
                BottomSheetReasoningApproveInputBinding binding = reasoningApproveSheet.binding;
                // A null binding ends in UninitializedPropertyAccessException rather than passing
                // silently.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                InputFieldOutline inputApprovalNotes = binding.inputField;
                Intrinsics.checkNotNullExpressionValue(inputApprovalNotes, "inputApprovalNotes");
                ViewExtensionKt.hideKeyboard(inputApprovalNotes);
                // Returning false lets the touch carry on to the sheet's views after the keyboard
                // is hidden.
                return false;
            }

            case 1: {

                InputfieldOutlineBinding binding2 = (InputfieldOutlineBinding) target;
                int defaultValue = InputFieldOutline.defaultOutlineValue;
                Intrinsics.checkNotNullParameter(binding2, "$this_with");
                // While binding2.d has focus, the parent is asked not to intercept touches, so the
                // gesture stays with this view.
                if (binding2.d.hasFocus()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // getAction() & 255 is the masked action, and 8 is MotionEvent.ACTION_SCROLL.
                    // On a scroll, interception is allowed again and the event counts as consumed.
                    if ((motionEvent.getAction() & 255) == 8) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    }
                }
                return false;
            }

            case 2: {

                AppCompatTextView textView = (AppCompatTextView) target;
                int input = ListOneLine.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(textView, "$this_with");

                // Action 0 is ACTION_DOWN, and compound drawable index 2 is the right-hand one. A
                // down whose raw x lies within that drawable's width of the view's right edge is
                // consumed: with right 500 and a 48-pixel drawable, downs at x 452 or more return
                // true. A null right drawable throws NullPointerException.
                if ((motionEvent.getAction() == 0) && (motionEvent.getRawX() >= textView.getRight() - textView.getCompoundDrawables()[2].getBounds().width())) {
                    return true;
                }
                return false;
            }

            case 3: {

                FullOneLineBottomSheet fullOneLineBottomSheet = (FullOneLineBottomSheet) target;
                Intrinsics.checkNotNullParameter(fullOneLineBottomSheet, "this$0");
                BottomSheetFullOneLineBinding binding3 = fullOneLineBottomSheet.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                HeaderBasic headerOneLine = binding3.header;
                Intrinsics.checkNotNullExpressionValue(headerOneLine, "headerOneLine");
                // Same keyboard hiding as type 0, here anchored on the full one-line sheet's
                // header.
                ViewExtensionKt.hideKeyboard(headerOneLine);
                return false;
            }

            case 4: {

                ApprovalBottomSheet approvalBottomSheet = (ApprovalBottomSheet) target;
                int defaultValue = ApprovalBottomSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(approvalBottomSheet, "this$0");
                BottomSheetInputApprovalBinding binding4 = approvalBottomSheet.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                InputFieldOutline inputApprovalNotes2 = binding4.inputField;
                Intrinsics.checkNotNullExpressionValue(inputApprovalNotes2, "inputApprovalNotes");
                // Type 4 does for ApprovalBottomSheet's input field what type 0 does for
                // ReasoningApproveSheet.
                ViewExtensionKt.hideKeyboard(inputApprovalNotes2);
                return false;
            }

        }
        // The material dropdown's own kind stands in FieldTouchListenerLibraryCopies; no other kind
        // is built, and an unknown one leaves the touch to the view.
        return false;
    }
}
