/*
 * Packs five small callbacks into one Function1, picked by caseId, and each one forwards to the
 * wrapped callback. Case 0 first saves the picked printer as JSON in the "printer-manifest"
 * preferences, then passes on a renamed copy. Cases 1 and 2 pass strings on, case 3 filters
 * clicks, and any other case passes text through unchanged.
 */
package app.printer2;

import android.content.SharedPreferences;

import com.velsalia.mobile.component.multi_save_button.MultiSaveButton;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.utlis.extension.AnyExtensionKt;
import com.velsalia.mobile.core.utlis.extension.EditTextExtensionKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;

import app.printer3.PrinterUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrinterPickerCallback implements Function1 {
    public final int caseId;
    public final Function1 $callback;

    public PrinterPickerCallback(int i, Function1 function1) {
        this.caseId = i;
        this.$callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        Function1 callback = this.$callback;
        switch (i) {
            case 0:
                PrinterUiModel selected = (PrinterUiModel) obj;
                Intrinsics.checkNotNullParameter(callback, "$onSelected");
                Intrinsics.checkNotNullParameter(selected, "it");
                PrinterEntry printerEntry = com.bumptech.glide.f_2.g(selected);
                // The key joins "printer_selected", the data id and the user email with no
                // separator, so each data set and user keeps its own selection.
                SharedPreferences.Editor prefs = AppModuleKt.app().getContext().getSharedPreferences("printer-manifest", 0).edit();
                String json = AnyExtensionKt.toJson(printerEntry);
                // When toJson gives null, "{}" is stored instead, so the key is always written.
                String selectedJson = json == null ? "{}" : json;
                prefs.putString("printer_selected" + AccurateModule.INSTANCE.getDataId() + NucleusModule.INSTANCE.getUserEmail(), selectedJson);
                // commit writes synchronously, so the selection is saved before the callback runs.
                prefs.commit();
                // A blank name falls back to the device name
                String name = selected.name;
                if (StringsKt.isBlank(name)) {
                    name = null;
                }
                // The copy passed on carries the printer's name, or its deviceName when the name
                // is blank. The saved JSON was built from the unchanged printer.
                callback.invoke(PrinterUiModel.copy$default(selected, null, name == null ? selected.deviceName : name, null, null, 247));
                return unit;
            case 1:
                String loaded = (String) obj;
                Intrinsics.checkNotNullParameter(callback, "$onLoaded");
                Intrinsics.checkNotNullParameter(loaded, "it");
                callback.invoke(loaded);
                return unit;
            case 2:
                String data = (String) obj;
                Intrinsics.checkNotNullParameter(callback, "$onPermissionDenied");
                Intrinsics.checkNotNullParameter(data, "data");
                // The text is appended with no space added, so "scan " becomes "scan camera
                // denied".
                callback.invoke(data.concat("camera denied"));
                return unit;
            case 3:
                boolean clicked = (Boolean) obj;
                Intrinsics.checkNotNullParameter(callback, "$clicked");
                // Only true is forwarded; a false click produces no call.
                if (clicked) {
                    callback.invoke(Boolean.TRUE);
                }
                return unit;
            default:
                // The debounced text of an edit field goes to the callback.
                callback.invoke((String) obj);
                return unit;
        }
    }
}
