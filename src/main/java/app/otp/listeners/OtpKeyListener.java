/*
 * Handles key events for two unrelated targets, chosen by kind. Kinds 0 to 4 serve the OTP boxes
 * of InputVerifyOtpActivity: on a delete key-down they may move focus one box back and clear that
 * box. These kinds always return false, so the view still handles the delete. Any other kind
 * serves FocusKeyboardController: accepted characters typed in quick succession are collected on
 * key-down, and the release of Enter joins them into a string and offers it to each entry in
 * listeners. The scanner path keeps its state in the controller's keyEvents, timestamp and
 * autoHide fields, which persist between calls.
 */
package app.otp.listeners;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.dispatch11.BoundCallback;
import app.ui.FocusKeyboardController;
import app.ui.ScanResultListener;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.ScannerActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.barcode.BarcodeScannerActivity;
import com.velsalia.mobile.component.scanner.presentation.ScannerActivityComponent;
import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragment;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;
import com.velsalia.mobile.login.databinding.ActivityInputVerifyOtpBinding;
import com.velsalia.mobile.otp.InputVerifyOtpActivity;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class OtpKeyListener implements View.OnKeyListener {
    /**
     * Values 0 to 4 require target to be an InputVerifyOtpActivity, and any other value a
     * FocusKeyboardController. A mismatch throws ClassCastException at the cast.
     */
    public final int kind;
    /**
     * Stored as Object and cast to the type each kind expects inside its own case.
     */
    public final Object target;

    public OtpKeyListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int code, KeyEvent keyEvent) {
        // Action 0 is KeyEvent.ACTION_DOWN and 1 is ACTION_UP. The OTP kinds act only on the down
        // event, so each press of delete moves back at most once, while the scanner path acts on
        // the up event of Enter.
        Object obj = this.target;
        // Cases 0-4: on delete (67) in an OTP box, move back to the previous box and clear it
        switch (this.kind) {
            case 0:
                InputVerifyOtpActivity inputVerifyOtpActivity = (InputVerifyOtpActivity) obj;
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity, "this$0");
                // Unlike kinds 1 to 4, kind 0 checks no box for blankness: every delete key-down
                // focuses and clears digitInput1.
                if (code == 67 && keyEvent.getAction() == 0) {
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The box is passed to InputVerifyOtpActivity.focusEditText before its text is
                    // cleared.
                    AppCompatEditText inputOtp1 = activityInputVerifyOtpBinding.digitInput1;
                    Intrinsics.checkNotNullExpressionValue(inputOtp1, "inputOtp1");
                    InputVerifyOtpActivity.focusEditText(inputOtp1);
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding2 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding2 != null) {
                        activityInputVerifyOtpBinding2.digitInput1.setText("");
                        // Returning false leaves the event unconsumed, so the view the listener is
                        // attached to still processes the delete after the refocus.
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return false;
            case 1:
                InputVerifyOtpActivity inputVerifyOtpActivity2 = (InputVerifyOtpActivity) obj;
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity2, "this$0");
                if (code == 67 && keyEvent.getAction() == 0) {
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding3 = inputVerifyOtpActivity2.binding;
                    if (activityInputVerifyOtpBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Focus moves back only when StringsKt.isBlank returns true for the current text of
                    // inputOtp2. Otherwise the delete is left to inputOtp2 alone.
                    if (StringsKt.isBlank(String.valueOf(activityInputVerifyOtpBinding3.digitInput2.getText()))) {
                        ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding4 = inputVerifyOtpActivity2.binding;
                        if (activityInputVerifyOtpBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatEditText inputOtp12 = activityInputVerifyOtpBinding4.digitInput1;
                        Intrinsics.checkNotNullExpressionValue(inputOtp12, "inputOtp1");
                        // Suppose box 1 holds "4" and box 2 is empty: a delete in box 2 focuses
                        // box 1 and clears it. If box 2 held "2" instead, focus stays put, the
                        // unconsumed event lets box 2 delete its own "2", and a second delete then
                        // goes back.
                        InputVerifyOtpActivity.focusEditText(inputOtp12);
                        ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding5 = inputVerifyOtpActivity2.binding;
                        if (activityInputVerifyOtpBinding5 != null) {
                            activityInputVerifyOtpBinding5.digitInput1.setText("");
                            return false;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return false;
                }
                return false;
            // Kind 2 pairs digitInput3 with digitInput2.
            case 2:
                InputVerifyOtpActivity inputVerifyOtpActivity3 = (InputVerifyOtpActivity) obj;
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity3, "this$0");
                if (code == 67 && keyEvent.getAction() == 0) {
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding6 = inputVerifyOtpActivity3.binding;
                    if (activityInputVerifyOtpBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // String.valueOf turns a null getText into the text "null". isBlank rejects
                    // that, so focus stays.
                    if (StringsKt.isBlank(String.valueOf(activityInputVerifyOtpBinding6.digitInput3.getText()))) {
                        ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding7 = inputVerifyOtpActivity3.binding;
                        if (activityInputVerifyOtpBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatEditText inputOtp2 = activityInputVerifyOtpBinding7.digitInput2;
                        Intrinsics.checkNotNullExpressionValue(inputOtp2, "inputOtp2");
                        InputVerifyOtpActivity.focusEditText(inputOtp2);
                        ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding8 = inputVerifyOtpActivity3.binding;
                        if (activityInputVerifyOtpBinding8 != null) {
                            activityInputVerifyOtpBinding8.digitInput2.setText("");
                            return false;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return false;
                }
                return false;
            // Kind 3 pairs digitInput4 with digitInput3.
            case 3:
                InputVerifyOtpActivity inputVerifyOtpActivity4 = (InputVerifyOtpActivity) obj;
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity4, "this$0");
                if (code == 67 && keyEvent.getAction() == 0) {
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding9 = inputVerifyOtpActivity4.binding;
                    if (activityInputVerifyOtpBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (StringsKt.isBlank(String.valueOf(activityInputVerifyOtpBinding9.digitInput4.getText()))) {
                        ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding10 = inputVerifyOtpActivity4.binding;
                        if (activityInputVerifyOtpBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatEditText inputOtp3 = activityInputVerifyOtpBinding10.digitInput3;
                        Intrinsics.checkNotNullExpressionValue(inputOtp3, "inputOtp3");
                        InputVerifyOtpActivity.focusEditText(inputOtp3);
                        ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding11 = inputVerifyOtpActivity4.binding;
                        if (activityInputVerifyOtpBinding11 != null) {
                            activityInputVerifyOtpBinding11.digitInput3.setText("");
                            return false;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return false;
                }
                return false;
            // Kind 4 pairs digitInput5 with digitInput4. In this listener no kind moves focus
            // forward.
            case 4:
                InputVerifyOtpActivity inputVerifyOtpActivity5 = (InputVerifyOtpActivity) obj;
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity5, "this$0");
                if (code == 67 && keyEvent.getAction() == 0) {
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding12 = inputVerifyOtpActivity5.binding;
                    if (activityInputVerifyOtpBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (StringsKt.isBlank(String.valueOf(activityInputVerifyOtpBinding12.digitInput5.getText()))) {
                        ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding13 = inputVerifyOtpActivity5.binding;
                        if (activityInputVerifyOtpBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatEditText inputOtp4 = activityInputVerifyOtpBinding13.digitInput4;
                        Intrinsics.checkNotNullExpressionValue(inputOtp4, "inputOtp4");
                        InputVerifyOtpActivity.focusEditText(inputOtp4);
                        ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding14 = inputVerifyOtpActivity5.binding;
                        if (activityInputVerifyOtpBinding14 != null) {
                            activityInputVerifyOtpBinding14.digitInput4.setText("");
                            return false;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return false;
                }
                return false;
            // Any kind outside 0 to 4, including negative ones, runs the scanner path.
            default:
                FocusKeyboardController focusKeyboardController = (FocusKeyboardController) obj;
                Intrinsics.checkNotNullParameter(focusKeyboardController, "this$0");
                // Collects typed characters until Enter (66) and passes the collected code to the scan listeners
                if (keyEvent != null) {
                    int action = keyEvent.getAction();
                    int keyCode = keyEvent.getKeyCode();
                    // The controller's buffer of collected characters. It survives between calls,
                    // so one code spans many onKey calls.
                    ArrayList arrayList = focusKeyboardController.keyEvents;
                    if (action == 0) {
                        // 59 and 60 are the shift keys: the next character is taken in upper case
                        if (keyCode != 59 && keyCode != 60) {
                            char typedChar = (char) keyEvent.getUnicodeChar();
                            // Only letters, digits, '-', '.' and '/' are collected. A key with no
                            // printable character gives getUnicodeChar 0, which fails this test.
                            // Rejected keys refresh timestamp and are returned unconsumed, leaving
                            // the buffer as it was.
                            if (!Character.isLetterOrDigit(typedChar) && typedChar != '-' && typedChar != '.' && typedChar != '/') {
                                focusKeyboardController.timestamp = System.currentTimeMillis();
                                return false;
                            }
                            // timestamp is refreshed by rejected key-downs and by up events other
                            // than Enter, so the gap is measured from, for example, the previous
                            // key's release. With a release at t=1000, a down at t=1500 keeps the
                            // buffer, while a down at t=1900 clears it and drops a pending shift.
                            // A gap of exactly 800 ms still counts as the same code.
                            if (System.currentTimeMillis() - focusKeyboardController.timestamp > 800) {
                                if (!arrayList.isEmpty()) {
                                    arrayList.clear();
                                }
                                focusKeyboardController.autoHide = false;
                            }
                            // The flag is read and then cleared, so one shift press upper-cases
                            // only the next accepted character: shift, "a", "b" gives "Ab". A
                            // digit or symbol consumes the flag unchanged.
                            boolean shifted = focusKeyboardController.autoHide;
                            if (shifted) {
                                focusKeyboardController.autoHide = false;
                            }
                            if (shifted) {
                                typedChar = Character.toUpperCase(typedChar);
                            }
                            // Characters are kept boxed in arrival order, which is also their
                            // order in the dispatched string.
                            arrayList.add(Character.valueOf(typedChar));
                        } else {
                            // A shift key-down only sets autoHide. It adds nothing to the buffer
                            // and leaves timestamp alone.
                            focusKeyboardController.autoHide = true;
                        }
                        // Accepted key-downs and shift key-downs are both consumed, so the view
                        // itself does not receive those characters.
                        return true;
                    } else if (action == 1 && keyCode == 66) {
                        // Only the release of Enter ends a code. With an empty buffer nothing is
                        // dispatched, yet the event is still consumed.
                        if (!arrayList.isEmpty()) {
                            // joinToString with empty separator, prefix and postfix and limit -1
                            // joins every character unchanged, so ['A','b','1'] becomes "Ab1".
                            String scanned = CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
                            // The buffer is emptied before any listener runs, so the next code
                            // starts empty even if a listener throws.
                            arrayList.clear();
                            Iterator it = focusKeyboardController.listeners.iterator();
                            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                            while (it.hasNext()) {
                                ScanResultListener scanResultListener = (ScanResultListener) it.next();
                                Intrinsics.checkNotNullExpressionValue(scanResultListener, "next(...)");
                                // Each listener is cast to BoundCallback and dispatched on its
                                // kind. A listener of another class throws ClassCastException
                                // here.
                                BoundCallback boundCallback = (BoundCallback) scanResultListener;
                                int callbackKind = boundCallback.kind;
                                Object callbackTarget = boundCallback.target;
                                switch (callbackKind) {
                                    case 0:
                                        MultipleScannerActivity multipleScannerActivity = (MultipleScannerActivity) callbackTarget;
                                        // Each target acts only when its own mode field equals 2
                                        // and otherwise ignores the code. With two
                                        // MultipleScannerActivity callbacks, both get the same
                                        // string and each decides by its own unitIndex.
                                        if (multipleScannerActivity.unitIndex == 2) {
                                            multipleScannerActivity.handleScanResult(scanned);
                                            break;
                                        } else {
                                            break;
                                        }
                                    case 1:
                                        MultipleScannerItemActivity multipleScannerItemActivity = (MultipleScannerItemActivity) callbackTarget;
                                        if (multipleScannerItemActivity.currentStep == 2) {
                                            MultipleScannerItemActivity.handleScannedCode(multipleScannerItemActivity, scanned);
                                            break;
                                        } else {
                                            break;
                                        }
                                    case 2:
                                        ScannerActivity scannerActivity = (ScannerActivity) callbackTarget;
                                        if (scannerActivity.latestScanned == 2) {
                                            scannerActivity.handleScannedCode(scanned);
                                            break;
                                        } else {
                                            break;
                                        }
                                    case 3:
                                        BarcodeScannerActivity barcodeScannerActivity = (BarcodeScannerActivity) callbackTarget;
                                        if (barcodeScannerActivity.latestScanMode == 2) {
                                            barcodeScannerActivity.scanBarcode(scanned);
                                            break;
                                        } else {
                                            break;
                                        }
                                    case 4:
                                        ScannerActivityComponent scannerActivityComponent = (ScannerActivityComponent) callbackTarget;
                                        if (scannerActivityComponent.lastScanned == 2) {
                                            String str = scannerActivityComponent.getScanMode();
                                            // Modes are matched by hashCode and then equals. A
                                            // matching mode runs its search and continues with the
                                            // next listener. An unknown mode, or a hash match that
                                            // fails equals, leaves the switch and reaches
                                            // showMessage.
                                            switch (str.hashCode()) {
                                                case -1757118635:
                                                    if (str.equals("EXTRA_CUSTOMER_MODE")) {
                                                        scannerActivityComponent.searchCustomers(scanned);
                                                        // This continue belongs to the listener loop, so
                                                        // showMessage is skipped for this listener.
                                                        continue;
                                                    } else {
                                                        break;
                                                    }
                                                case -1146396274:
                                                    if (str.equals("EXTRA_RECEIVE_MODE")) {
                                                        scannerActivityComponent.searchOrders(scanned);
                                                        continue;
                                                    } else {
                                                        break;
                                                    }
                                                case 639790850:
                                                    if (str.equals("EXTRA_PRODUCT_MODE")) {
                                                        scannerActivityComponent.searchByNoUpc(scanned);
                                                        continue;
                                                    } else {
                                                        break;
                                                    }
                                            }
                                            // Reached only for a mode other than the three named
                                            // ones. The scanned code itself is passed to
                                            // showMessage.
                                            scannerActivityComponent.showMessage(scanned);
                                            break;
                                        } else {
                                            break;
                                        }
                                    case 5:
                                        SerialNumberScannerFragment serialNumberScannerFragment = (SerialNumberScannerFragment) callbackTarget;
                                        if (serialNumberScannerFragment.latestScanned == 2) {
                                            serialNumberScannerFragment.onSerialScanned(scanned);
                                            break;
                                        } else {
                                            break;
                                        }
                                    // Any callback kind other than 0 to 5 is treated as a
                                    // ScannerSwitch.
                                    default:
                                        ScannerSwitch scannerSwitch = (ScannerSwitch) callbackTarget;
                                        if (scannerSwitch.scannerMode == 2) {
                                            ScannerSwitch.handleScanResult(scannerSwitch, scanned);
                                            break;
                                        } else {
                                            break;
                                        }
                                }
                            }
                        }
                        // Returned after all listeners have run, whether or not the buffer held
                        // anything.
                        return true;
                    } else {
                        // Every other event, such as a character's release, refreshes timestamp
                        // and is returned unconsumed. The 800 ms gap is measured from this
                        // refresh.
                        focusKeyboardController.timestamp = System.currentTimeMillis();
                        return false;
                    }
                }
                // A null event is returned unconsumed without touching the buffer, autoHide or
                // timestamp.
                return false;
        }
    }
}
