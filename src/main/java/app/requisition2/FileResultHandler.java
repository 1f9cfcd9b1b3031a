/*
 * Callback that either posts an exported file (kind 0, the success step of exportInvoice) or posts
 * a requisition number (any other kind). The kind picks the branch on each call, and value is the
 * text that travels with the result.
 */
package app.requisition2;

import com.velsalia.mobile.core.utlis.Event;

import app.helpers.UiHelper;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileResultHandler implements Function1 {
    public final int kind;
    public final RequisitionViewModel viewModel;
    public final String value;

    public FileResultHandler(RequisitionViewModel viewModel, String value, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a File, and the pair (file, value) goes out as a one-shot Event
                // on uploadEvent.
                File result = (File) obj;
                this.viewModel.uploadEvent.setValue(new Event<>(new Pair<>(result, this.value)));
                return unit;
            }
            default: {
                UiHelper.postEvent(this.value, this.viewModel.requisitionNumberEvent);
                return unit;
            }
        }
    }
}
