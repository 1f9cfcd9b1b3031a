/*
 * Handles IME actions for several input fields, with kind choosing what target is cast to and how
 * it reacts. Kinds 0, 1 and 3 clear focus from a scanner screen's etInput on Done but always
 * return false, so the action also gets default handling. Kind 2 clears focus from a
 * CurrencyEditText on Done and consumes only that action. Every other kind serves
 * InputAuthBottomSheet: Send clicks the submit button when it is enabled and is consumed either
 * way.
 */
package app.dispatch11;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity;
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenScannerActivity;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;
import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragment;
import com.velsalia.mobile.login.databinding.BottomSheetInputAuthBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.login.InputAuthBottomSheet;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    /**
     * Must match the type of target, or the cast in onEditorAction throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public EditorActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.kind;
        // Starts as consumed; the branches that return it reset it to false for actions they
        // ignore.
        boolean handled = true;
        Object obj = this.target;
        // action 6 is IME_ACTION_DONE, action 4 is IME_ACTION_SEND
        switch (i2) {
            case 0: {
                MultipleScannerActivity multipleScannerActivity = (MultipleScannerActivity) obj;
                Intrinsics.checkNotNullParameter(multipleScannerActivity, "this$0");
                // The key event is never read, so only the action id decides. Focus is dropped,
                // but returning false lets TextView still run its own Done handling, such as
                // hiding the keyboard.
                if (i == 6) {
                    View view = multipleScannerActivity.etInput;
                    if (view == null) {
                        // An etInput that was never assigned throws rather than skipping the focus
                        // change.
                        Intrinsics.throwUninitializedPropertyAccessException("etInput");
                        throw null;
                    }
                    view.clearFocus();
                }
                return false;
            }
            case 1: {
                MultipleScannerItemActivity multipleScannerItemActivity = (MultipleScannerItemActivity) obj;
                Intrinsics.checkNotNullParameter(multipleScannerItemActivity, "this$0");
                if (i == 6) {
                    View view2 = multipleScannerItemActivity.etInput;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etInput");
                        throw null;
                    }
                    view2.clearFocus();
                }
                return false;
            }
            case 2: {
                View currencyEditText = (CurrencyEditText) obj;
                Intrinsics.checkNotNullParameter(currencyEditText, "$this_apply");
                // Returning true here stops TextView's default Done handling for this field.
                if (i == 6) {
                    currencyEditText.clearFocus();
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                SerialNumberScannerFragment serialNumberScannerFragment = (SerialNumberScannerFragment) obj;
                Intrinsics.checkNotNullParameter(serialNumberScannerFragment, "this$0");
                if (i == 6) {
                    View view3 = serialNumberScannerFragment.etInput;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etInput");
                        throw null;
                    }
                    view3.clearFocus();
                }
                return false;
            }
            default: {
                InputAuthBottomSheet inputAuthBottomSheet = (InputAuthBottomSheet) obj;
                Intrinsics.checkNotNullParameter(inputAuthBottomSheet, "this$0");
                // Only Send is acted on; Done, Next and every other action return false.
                if (i == 4) {
                    BottomSheetInputAuthBinding bottomSheetInputAuthBinding = inputAuthBottomSheet.binding;
                    if (bottomSheetInputAuthBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // performClick reuses the button's own click listener. A disabled button means
                    // Send is swallowed with no submit, because handled stays true.
                    if (bottomSheetInputAuthBinding.submitButton.isEnabled()) {
                        BottomSheetInputAuthBinding bottomSheetInputAuthBinding2 = inputAuthBottomSheet.binding;
                        if (bottomSheetInputAuthBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        bottomSheetInputAuthBinding2.submitButton.performClick();
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
