/*
 * Carries one of several callbacks, chosen by kind, behind a single Function1. The first
 * constructor binds a view model and printer model for kinds 0 to 4, each of which clears that
 * screen's loading flag and posts the print failure it receives. The second constructor fixes kind
 * 5, which falls to the default branch and reschedules a runnable on a handler after a delay.
 */
package app.file.importer;

import android.os.Handler;

import app.invoice.print.PurchaseInvoiceViewModel;
import app.sales.dispatch.SalesReceiptViewModel;
import app.sales.savedsuccess.SalesInvoiceViewModel;
import app.ui.base.FilterSelectionViewModel;
import app.upload.RequisitionSavedSuccessViewModel;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher implements Function1 {
    public final Object target;
    /**
     * Picks the branch in invoke; a kind from 0 to 4 must match the runtime type of target or its
     * cast throws ClassCastException, and every other value takes the handler branch.
     */
    public final int kind;
    public final Object reminderModel;
    /**
     * Delay in milliseconds for the handler branch; kinds 0 to 4 do not read it.
     */
    public final long thid;

    public LambdaDispatcher(FilterSelectionViewModel viewModel, long thid, TypePrinterGoogleModel model, int kind) {
        this.kind = kind;
        this.target = viewModel;
        this.thid = thid;
        this.reminderModel = model;
    }

    // Kinds 0-4 report a failed print to the matching view model; the default re-posts the runnable.
    @Override
    public final Object invoke(Object argument) {
        final Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        final long thid = this.thid;
        final Object reminderModel = this.reminderModel;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                ItemReceiveViewModel viewModel = (ItemReceiveViewModel) target;
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) reminderModel;
                // In kinds 0-4 the argument is the print failure, posted on the error event that
                // the view model's screen observes.
                Throwable error = (Throwable) argument;
                viewModel.setSaving(false);
                // Throwable.getMessage can be null, so the event falls back to toString, which
                // always yields at least the class name.
                String message = error.getMessage();
                viewModel.errorState.setValue(new Event<>(message != null ? message : error.toString()));
                return unit;
            }
            case 1: {
                PurchaseInvoiceViewModel viewModel = (PurchaseInvoiceViewModel) target;
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) reminderModel;
                Throwable error = (Throwable) argument;
                viewModel.setLoading(false);
                viewModel.errorEvent.setValue(new Event<>(new Pair<>(new ErrorActionCategory.Print(), error)));
                return unit;
            }
            case 2: {
                RequisitionSavedSuccessViewModel viewModel = (RequisitionSavedSuccessViewModel) target;
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) reminderModel;
                Throwable error = (Throwable) argument;
                viewModel.setLoading(false);
                viewModel.printErrorEvent.setValue(new Event<>(new Pair<>(new ErrorActionCategory.Print(), error)));
                return unit;
            }
            case 3: {
                SalesReceiptViewModel viewModel = (SalesReceiptViewModel) target;
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) reminderModel;
                Throwable error = (Throwable) argument;
                // Kinds 3 and 4 write their loading live data directly instead of calling setLoading.
                viewModel.isLoading.setValue(Boolean.FALSE);
                viewModel.printErrorEvent.setValue(new Event<>(new Pair<>(new ErrorActionCategory.Print(), error)));
                return unit;
            }
            case 4: {
                SalesInvoiceViewModel viewModel = (SalesInvoiceViewModel) target;
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) reminderModel;
                Throwable error = (Throwable) argument;
                viewModel.loading.setValue(Boolean.FALSE);
                // This event carries a Triple whose third slot is left null, unlike the Pair of
                // kinds 1 to 3.
                viewModel.printErrorEvent.setValue(new Event<>(new Triple<>(new ErrorActionCategory.Print(), error, null)));
                return unit;
            }
            default: {
                // The argument is ignored here; target and reminderModel hold the handler and
                // runnable from the second constructor.
                Handler handler = (Handler) target;
                Runnable runnable = (Runnable) reminderModel;
                // Removing before posting makes repeated calls restart the wait: with thid 500,
                // calls at 0 ms and 300 ms run the runnable once, at 800 ms.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, thid);
                return unit;
            }
        }
    }

    public LambdaDispatcher(Handler handler, Runnable printerDesignTask, long thid) {
        // Any kind outside 0 to 4 lands in the default branch; 5 is the value used.
        this.kind = 5;
        this.target = handler;
        this.reminderModel = printerDesignTask;
        this.thid = thid;
    }
}
