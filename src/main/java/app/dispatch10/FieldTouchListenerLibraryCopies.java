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
import app.textfield.DropdownEndIconHandler;
import app.ui.callbacks.FullOneLineBottomSheet;
import kotlin.jvm.internal.Intrinsics;

/**
 * The material text field's dropdown end-icon touch handling (its DropdownMenuEndIconDelegate's
 * listener) that R8 merged into app.dispatch10.FieldTouchListener as its last branch; the library
 * registers its own listener and the program builds no FieldTouchListener of this kind. Stays out
 * of the build (README, What stays out).
 */
final class FieldTouchListenerLibraryCopies {
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (0) {
            default: {

                DropdownEndIconHandler iconDelegate = (DropdownEndIconHandler) target;
                // Only ACTION_UP (1) is handled; other actions pass through untouched.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - iconDelegate.lastDismissTime;
                    // If the last handled tap was more than 300 ms ago, or the clock went
                    // backwards, skipNextPopup is cleared before toggling.
                    if ((elapsed < 0L) || (elapsed > 300L)) {
                        iconDelegate.skipNextPopup = false;
                    }
                    iconDelegate.toggleDropdownPopup();
                    // Set after toggling and stamped with the time, so a second tap within 300 ms
                    // still finds it true.
                    iconDelegate.skipNextPopup = true;
                    iconDelegate.lastDismissTime = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}
