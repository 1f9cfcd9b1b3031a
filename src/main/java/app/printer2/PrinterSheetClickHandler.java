/*
 * Handles the two buttons of the Bluetooth printer edit sheet, chosen by caseId. Case 0 hides the
 * keyboard and closes the sheet. Any other value also builds the edited printer and hands it to
 * the sheet's onPrinterSelected callback before closing. The edited model copies the view model's
 * printerEditing with the typed name, or the default name when blank, and the paper size from
 * is58mm. Both paths throw when the binding is unset, and the save path also throws when
 * printerEditing is unset.
 */
package app.printer2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import app.printer3.PrinterUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrinterSheetClickHandler implements Function0 {
    public final EditBluetoothSheet this$0;
    public final int caseId;

    public PrinterSheetClickHandler(EditBluetoothSheet editBluetoothSheet, int i) {
        this.caseId = i;
        this.this$0 = editBluetoothSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i;
        Unit unit = Unit.INSTANCE;
        int selector = this.caseId;
        EditBluetoothSheet sheet = this.this$0;
        switch (selector) {
            case 0:
                i = EditBluetoothSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                ViewDataBinding binding = sheet.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The keyboard is hidden through the binding's root view, so this has to happen
                // before dismiss.
                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewExtensionKt.hideKeyboard(root);
                sheet.dismiss();
                return unit;
            default:
                i = EditBluetoothSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                ViewDataBinding sheetBinding = sheet.binding;
                if (sheetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View rootView = sheetBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                ViewExtensionKt.hideKeyboard(rootView);
                Function1 onSave = sheet.getOnPrinterSelected();
                PrinterEditViewModel viewModel = sheet.getViewModel();
                String enteredName = (String) viewModel.printerName.getValue();
                // A name that was never entered reads as null and is treated as empty, which leads
                // to the default-name branch.
                String printerName = enteredName == null ? "" : enteredName;
                // When is58mm is true the paper is 58 mm, otherwise 80 mm. The view model starts
                // the flag at true.
                PrinterPaperType paperType = PrimitiveExtensionsKt.orFalse((Boolean) viewModel.is58mm.getValue())
                        ? PrinterPaperType.SIZE_58 : PrinterPaperType.SIZE_80;
                PrinterUiModel edited;
                // A blank name falls back to the default printer name
                if (!StringsKt.isBlank(printerName)) {
                    PrinterUiModel printerEditing = viewModel.printerEditing;
                    if (printerEditing == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("printerEditing");
                        throw null;
                    }
                    // The typed name is used exactly as entered, including surrounding spaces,
                    // because isBlank only tests it and does not change it.
                    edited = PrinterUiModel.copy$default(printerEditing, printerName, null, null, paperType, 219);
                } else {
                    PrinterUiModel printerEditing = viewModel.printerEditing;
                    if (printerEditing == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("printerEditing");
                        throw null;
                    }
                    // A blank name such as "  " is replaced by the text from defaultNameRes.
                    edited = PrinterUiModel.copy$default(printerEditing, RxExtensionKt.getString(viewModel.defaultNameRes), null, null, paperType, 219);
                }
                // The callback runs before dismiss, so it receives the model while the sheet is
                // still open.
                onSave.invoke(edited);
                sheet.dismiss();
                return unit;
        }
    }
}
