/*
 * Reacts to values coming from the digit keyboard sheet, with kind choosing the reaction. Kinds 0
 * and 1, and every kind above 2, turn a BigDecimal into text and pass it to the sheet's
 * updateQuantity. Kind 2 takes the typed string and replaces an empty or zero entry with a default
 * that depends on two boolean arguments of the sheet. It then shows the result on the sheet's
 * display and copies it into the etInput field of the screen behind the sheet's listener.
 */
package app.dispatch11;

import android.os.BaseBundle;
import android.widget.TextView;

import app.callback.ActionDispatcher;
import digitkeyboard.DigitKeyboardListener;
import app.ui.callbacks.DigitKeyboardSheet;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity;
import com.velsalia.mobile.component.databinding.BottomSheetDigitKeyboardBinding;
import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class DigitKeyboardCallback implements Function1 {
    /**
     * Set once; 2 selects the typed-text path and every other value the BigDecimal path.
     */
    public final int kind;
    public final DigitKeyboardSheet digitKeyboardBottomSheet;

    public DigitKeyboardCallback(DigitKeyboardSheet digitKeyboardSheet, int i) {
        this.kind = i;
        this.digitKeyboardBottomSheet = digitKeyboardSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BigDecimal bigDecimal = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(this.digitKeyboardBottomSheet, "$digitKeyboardBottomSheet");
                // BigDecimal.toString can give exponent form for some scales, for example unscaled
                // value 1 with scale -3 prints as 1E+3, and that text reaches updateQuantity
                // unchanged.
                String bigDecimal2 = bigDecimal.toString();
                Intrinsics.checkNotNullExpressionValue(bigDecimal2, "toString(...)");
                this.digitKeyboardBottomSheet.updateQuantity(bigDecimal2);
                return Unit.INSTANCE;
            case 1:
                BigDecimal bigDecimal3 = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(this.digitKeyboardBottomSheet, "$digitKeyboardBottomSheet");
                String bigDecimal4 = bigDecimal3.toString();
                Intrinsics.checkNotNullExpressionValue(bigDecimal4, "toString(...)");
                this.digitKeyboardBottomSheet.updateQuantity(bigDecimal4);
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(this.digitKeyboardBottomSheet, "this$0");
                BaseBundle arguments = this.digitKeyboardBottomSheet.getArguments();
                boolean z = false;
                // Missing arguments make both flags false.
                boolean z2 = arguments != null ? arguments.getBoolean("EXTRA_FROM_RESULT_OPNAME") : false;
                BaseBundle arguments2 = this.digitKeyboardBottomSheet.getArguments();
                if (arguments2 != null) {
                    z = arguments2.getBoolean("EXTRA_FROM_STOCK_CORRECTION");
                }
                // a zero or empty entry falls back to the default quantity
                if (Intrinsics.areEqual(str, "0") || Intrinsics.areEqual(str, "0,") || Intrinsics.areEqual(str, "0,0") || Intrinsics.areEqual(str, "0,00") || Intrinsics.areEqual(str, "0,000") || Intrinsics.areEqual(str, "0,0000") || Intrinsics.areEqual(str, "0,00000") || Intrinsics.areEqual(str, "0,000000") || str == null || str.length() == 0) {
                    // Example: "0,00" becomes "1" when neither flag is set and "0" when either is
                    // set. "2,5" or a zero with seven decimals such as "0,0000000" passes through
                    // untouched. Intrinsics.areEqual accepts null, so a null entry gets as far as
                    // the null test.
                    if (!z2 && !z) {
                        str = "1";
                    } else {
                        str = "0";
                    }
                }
                BottomSheetDigitKeyboardBinding bottomSheetDigitKeyboardBinding = this.digitKeyboardBottomSheet.binding;
                // If the sheet's binding was never assigned, this throws instead of skipping the
                // display update.
                if (bottomSheetDigitKeyboardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bottomSheetDigitKeyboardBinding.display.setText(str);
                // With no listener, only the sheet's own display changes.
                DigitKeyboardListener digitKeyboardListener = this.digitKeyboardBottomSheet.listener;
                if (digitKeyboardListener != null) {
                    // The listener must be an ActionDispatcher, or the cast throws
                    // ClassCastException; its kind tells which screen its target is.
                    ActionDispatcher actionDispatcher = (ActionDispatcher) digitKeyboardListener;
                    int i4 = actionDispatcher.getKind();
                    Object obj2 = actionDispatcher.getTarget();
                    // Kind 0 targets MultipleScannerActivity, kind 1 MultipleScannerItemActivity,
                    // and any other kind SerialNumberScannerFragment. Each gets the same str that
                    // is on the display, and an unset etInput throws.
                    switch (i4) {
                        case 0:
                            TextView editText = ((MultipleScannerActivity) obj2).etInput;
                            if (editText == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etInput");
                                throw null;
                            }
                            editText.setText(str);
                            break;
                        case 1:
                            TextView editText2 = ((MultipleScannerItemActivity) obj2).etInput;
                            if (editText2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etInput");
                                throw null;
                            }
                            editText2.setText(str);
                            break;
                        default:
                            TextView editText3 = ((SerialNumberScannerFragment) obj2).etInput;
                            if (editText3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etInput");
                                throw null;
                            }
                            editText3.setText(str);
                            break;
                    }
                }
                // Unit is returned whether or not a listener was present.
                return Unit.INSTANCE;
            default:
                BigDecimal bigDecimal5 = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(this.digitKeyboardBottomSheet, "$digitKeyboardBottomSheet");
                String bigDecimal6 = bigDecimal5.toString();
                Intrinsics.checkNotNullExpressionValue(bigDecimal6, "toString(...)");
                this.digitKeyboardBottomSheet.updateQuantity(bigDecimal6);
                return Unit.INSTANCE;
        }
    }
}
