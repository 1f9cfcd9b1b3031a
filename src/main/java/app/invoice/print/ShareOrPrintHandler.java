/*
 * Turns the outcome of an invoice request into UI events on PurchaseInvoiceViewModel. target names
 * what the user asked for ("PRINT", "SHARE", "SHARE_WA"), and action picks the role: 0 for an
 * exported file, 1 for a loaded invoice, and any other value for an error. For a loaded invoice,
 * it stores the invoice on the view model and then does one of three things: posts a share event,
 * prints a PNG through printSalesBitmap, or emits printInvoiceEvent for the default printer.
 */
package app.invoice.print;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShareOrPrintHandler implements Function1 {
    public final int action;
    public final PurchaseInvoiceViewModel viewModel;
    public final String target;

    /**
     * The two-argument form uses action 2, which falls to the default branch, so sendInvoice uses
     * it as its error handler.
     */
    public ShareOrPrintHandler(PurchaseInvoiceViewModel viewModel, String target) {
        this(viewModel, target, 2);
    }

    public ShareOrPrintHandler(PurchaseInvoiceViewModel viewModel, String target, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.target = target;
    }

    // Runs the callback selected by action.
    @Override
    public Object invoke(Object input) {
        Unit defaultResult = Unit.INSTANCE;
        int action = this.action;
        PurchaseInvoiceViewModel viewModel = this.viewModel;
        String target = this.target;

        switch (action) {
            default: {
                Throwable error = (Throwable)input;
                Intrinsics.checkNotNullParameter(target, "$to");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Any target other than "PRINT", including "SHARE_WA", is reported as a share
                // error.
                ErrorActionCategory errorAction = Intrinsics.areEqual(target, "PRINT")
                        ? new ErrorActionCategory.Print()
                        : new ErrorActionCategory.Share();
                viewModel.errorEvent.setValue(new Event<>(new Pair(errorAction, error)));
                return defaultResult;
            }
            case 1: {
                PurchaseInvoiceDetailModel invoice = (PurchaseInvoiceDetailModel)input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(target, "$to");
                Intrinsics.checkNotNull(invoice);
                // Stored before dispatch, so markPrinted later reads this invoice's summary id.
                viewModel.invoice = invoice;

                // SWITCH on target
                int targetHash = target.hashCode();
                // Each case pairs a hash code with an equals check on its literal, so a different
                // string with a colliding hash does nothing. A target that matches none of them
                // posts nothing but still clears loading.
                switch (targetHash) {
                    case 38898506:
                        if (target.equals("SHARE_WA")) {
                            viewModel.shareEvent.setValue(new Event<>(new Pair(invoice, "SHARE_WA")));
                        }
                        break;
                    case 76397197:
                        if (target.equals("PRINT")) {
                            // The design comes from the purchase invoice design printer in
                            // StaticData and is passed through orDefault.
                            TypePrinterGoogleModel printerModel = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getPurchaseInvoiceDesignPrinter());
                            if (!printerModel.isDefault()) {
                                // getSummary() must be non-null here, otherwise this throws
                                // NullPointerException; the id inside it goes through orZero.
                                long invoiceId = PrimitiveExtensionsKt.orZero(invoice.getSummary().getId());
                                viewModel.printSalesBitmap(invoiceId, printerModel);
                            } else {
                                viewModel.printInvoiceEvent.setValue(new Event<>(invoice));
                            }
                        }
                        break;
                    case 78862271:
                        if (target.equals("SHARE")) {
                            viewModel.shareEvent.setValue(new Event<>(new Pair(invoice, "SHARE")));
                        }
                        break;
                }
                // Runs after whichever target branch was taken, so loading is cleared once the
                // detail has been handled.
                viewModel.setLoading(false);
                return defaultResult;
            }
            case 0: {
                File file = (File)input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(target, "$to");
                // Posts Pair(file, target), so the observer knows which request produced the file.
                viewModel.messageEvent.setValue(new Event<>(new Pair(file, target)));
                return defaultResult;
            }
        }
    }
}
