/*
 * Runs one of seven UI actions chosen by an integer code: hiding the soft keyboard from an
 * activity's root view, playing a scanner beep, moving a currency field's cursor to the end, or
 * resuming barcode scanning and then beeping. The target and the code are fixed at construction,
 * and each run reads them once. The code decides which class the target is cast to, so a target of
 * the wrong type fails with ClassCastException. Any failure leaves run through rethrowUnchecked.
 */
package app.receiver;

import android.text.Editable;
import android.view.View;

import androidx.databinding.ViewDataBinding;


import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditTextNewUi;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;
import com.google.zxing.client.android.BeepManager;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.informationservice.InformationServiceActivity;




/**
 * Runs one of several deferred actions on its target; the action code selects which. The
 * libraries' actions that shared this class are in ActionRunnableLibraryCopies.
 */
public final class ActionRunnable
implements Runnable {
    /**
     * Picks the branch in run; codes other than 13, 14, 17, 18, 19, 20 and 22 make run do nothing.
     */
    public final int action;
    /**
     * Must be an instance of the class that the chosen action's branch casts to.
     */
    public final Object target;

    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (this.action) {
                case 22: {
                    View root = ((InformationServiceActivity)this.target).getBinding().getRoot();
                    ViewExtensionKt.hideKeyboard(root);
                    return;
                }
                case 20: {
                    BeepManager beepManager = ((ScannerSwitch)this.target).beepManager;
                    // With no beep manager, the action silently does nothing.
                    if (beepManager == null) return;
                    beepManager.playBeepSoundAndVibrate();
                    return;
                }
                case 19: {
                    CurrencyEditTextNewUi editText = (CurrencyEditTextNewUi)this.target;
                    Editable text = editText.getText();
                    // Empty or missing text ends the action without moving the cursor.
                    if (text == null) return;
                    String value = text.toString();
                    if (value == null) return;
                    // The cursor goes after the last character, so for text "1.250" the selection
                    // is set to 5 and typing continues at the end.
                    editText.setSelection(value.length());
                    return;
                }
                case 18: {
                    CurrencyEditText editText = (CurrencyEditText)this.target;
                    Editable text = editText.getText();
                    if (text == null) return;
                    String value = text.toString();
                    if (value == null) return;
                    editText.setSelection(value.length());
                    return;
                }
                case 17: {
                    ViewDataBinding binding = ((SalesProductEditActivity)this.target).binding;
                    View root = binding.getRoot();
                    ViewExtensionKt.hideKeyboard(root);
                    return;
                }
                case 14: {
                    MultipleScannerItemActivity multipleScannerItemActivity = (MultipleScannerItemActivity)this.target;
                    BarcodeHelper barcodeHelper = multipleScannerItemActivity.barcodeHelper;
                    // Scanning resumes even when no beep manager is set; resuming comes before the
                    // beep.
                    if (barcodeHelper != null) {
                        barcodeHelper.resume();
                    }
                    BeepManager beepManager = multipleScannerItemActivity.beepManager;
                    if (beepManager == null) return;
                    beepManager.playBeepSoundAndVibrate();
                    return;
                }
                case 13: {
                    MultipleScannerActivity multipleScannerActivity = (MultipleScannerActivity)this.target;
                    BarcodeHelper barcodeHelper = multipleScannerActivity.barcodeHelper;
                    if (barcodeHelper != null) {
                        barcodeHelper.resume();
                    }
                    BeepManager beepManager = multipleScannerActivity.beepManager;
                    if (beepManager == null) return;
                    beepManager.playBeepSoundAndVibrate();
                    return;
                }
            }
        }
        catch (Throwable throwable) {
            // Checked throwables also propagate, though run cannot declare them; the throw only
            // ends the branch, since the helper itself never returns.
            throw ActionRunnable.rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed; the
        // cast is erased, so the same object is thrown with its type and stack trace.
        throw (T) thrown;
    }
}
