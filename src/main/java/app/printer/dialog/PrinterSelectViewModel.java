/*
 * Holds the LAN printer sheet's observable state: the printer list, busy flag, list visibility,
 * dismiss, empty and selection events. Each state field has a second field pointing to the very
 * same LiveData, so a write through either is seen through both. selectPrinter publishes a pick as
 * an Event, and the sheet's callbacks read and write these fields directly.
 */
package app.printer.dialog;

import androidx.lifecycle.MutableLiveData;

import app.printer3.PrinterUiModel;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PrinterSelectViewModel extends FilterSelectionViewModel {
    /**
     * The rescan action clears it, the end-of-scan action reads it, and the discovery callback
     * merges new results into it with postValue.
     */
    public final MutableLiveData printersState = new MutableLiveData();
    public final MutableLiveData printers;
    public final MutableLiveData<Event<Boolean>> dismissEvent = new MutableLiveData();
    public final MutableLiveData<Event<Boolean>> dismissEvents;
    public final MutableLiveData<Boolean> busyState = new MutableLiveData();
    public final MutableLiveData<Boolean> busy;
    public final MutableLiveData<Event<Unit>> emptyEvent = new MutableLiveData();
    public final MutableLiveData<Event<Unit>> emptyEvents;
    public final MutableLiveData selectedPrinterState = new MutableLiveData();
    public final MutableLiveData selectedPrinters;
    public final MutableLiveData<Boolean> showListState = new MutableLiveData();
    public final MutableLiveData<Boolean> showList;
    public final MutableLiveData<Event<PrinterUiModel>> selectedPrinterEvent = new MutableLiveData();
    public final MutableLiveData<Event<PrinterUiModel>> selectedPrinter;

    public PrinterSelectViewModel() {
        super();
        // These are aliases, not copies: both names refer to the same instance.
        this.printers = printersState;
        this.dismissEvents = dismissEvent;
        this.busy = busyState;
        this.emptyEvents = emptyEvent;
        this.selectedPrinters = selectedPrinterState;
        this.showList = showListState;
        this.selectedPrinter = selectedPrinterEvent;
    }

    public final void selectPrinter(PrinterUiModel printer) {
        Intrinsics.checkNotNullParameter(printer, "printer");
        // setValue must run on the main thread; the callers here are adapter clicks and the
        // manual-address sheet callbacks.
        this.selectedPrinterEvent.setValue(new Event<>(printer));
    }
}
