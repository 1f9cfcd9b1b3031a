/*
 * Persists a printer choice, then notifies the PrintBroker's onPrinterReady callback when one is
 * set. Case 0 takes a printer argument: a USB printer goes through BindingAdapters.saveUsbEntry,
 * and any other printer is stored as JSON under manifestKey() in the "printer-manifest"
 * preferences. Any other case stores the captured printer under the per-user "printer_selected"
 * key and resets the activity's dialogs before notifying.
 */
package app.printer2;

import android.content.SharedPreferences;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.utlis.extension.AnyExtensionKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import app.printer3.PrinterUiModel;

import adapters.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrinterSelectionSaver implements Function1 {
    public final PrinterUiModel $printer;
    public final PrintBroker this$0;
    public final int caseId;

    public PrinterSelectionSaver(PrinterUiModel printerUiModel, PrintBroker printBroker, int i) {
        this.caseId = i;
        this.$printer = printerUiModel;
        this.this$0 = printBroker;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        PrinterUiModel printer = this.$printer;
        PrintBroker printBroker = this.this$0;
        switch (i) {
            case 0:
                PrinterUiModel modelIn = (PrinterUiModel) obj;
                Intrinsics.checkNotNullParameter(printer, "$printer");
                Intrinsics.checkNotNullParameter(printBroker, "this$0");
                Intrinsics.checkNotNullParameter(modelIn, "it");
                PrinterEntry printerEntry2 = com.bumptech.glide.f_2.g(modelIn);
                // The USB test reads the printer captured at construction, while the saved entry
                // is built from the argument.
                if (printer.system == PrinterSystem.USB) {
                    BindingAdapters.saveUsbEntry(printerEntry2);
                } else {
                    SharedPreferences.Editor manifestEditor = AppModuleKt.app().getContext().getSharedPreferences("printer-manifest", 0).edit();
                    String str2 = "{}";
                    String toJson = AnyExtensionKt.toJson(printerEntry2);
                    // A null JSON result is stored as "{}", so the key is still written.
                    if (toJson != null) {
                        str2 = toJson;
                    }
                    manifestEditor.putString(BindingAdapters.manifestKey(), str2);
                    // commit writes before returning, so the entry is saved by the time
                    // onPrinterReady runs.
                    manifestEditor.commit();
                }
                Function1 function1Var = printBroker.onPrinterReady;
                // When onPrinterReady is unset, the printer is still saved and nothing else
                // happens.
                if (function1Var != null) {
                    function1Var.invoke(modelIn);
                }
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                // The boolean argument is only unboxed; its value does not change what is saved.
                Intrinsics.checkNotNullParameter(printer, "$printer");
                Intrinsics.checkNotNullParameter(printBroker, "this$0");
                PrinterEntry printerEntry = com.bumptech.glide.f_2.g(printer);
                SharedPreferences.Editor selectionEditor = AppModuleKt.app().getContext().getSharedPreferences("printer-manifest", 0).edit();
                String str = "{}";
                String toJson2 = AnyExtensionKt.toJson(printerEntry);
                if (toJson2 != null) {
                    str = toJson2;
                }
                // Same key format as the printer picker, so both write one preference per data id
                // and user email.
                selectionEditor.putString("printer_selected" + AccurateModule.INSTANCE.getDataId() + NucleusModule.INSTANCE.getUserEmail(), str);
                selectionEditor.commit();
                // Dialogs are reset before notifying, so the callback runs after the reset.
                printBroker.activity.resetDialogs();
                Function1 totals2 = printBroker.onPrinterReady;
                if (totals2 != null) {
                    totals2.invoke(printer);
                }
                return unit;
        }
    }
}
