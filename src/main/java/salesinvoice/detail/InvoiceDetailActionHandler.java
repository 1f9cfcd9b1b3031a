/*
 * Dispatches one-argument callbacks for the invoice detail sheet. The index fixed at construction
 * picks the branch that invoke runs, and the argument is cast to whatever that branch expects: an
 * invoice model, a bitmap item, an error category, a throwable, a boolean or a disposable.
 * Branches print through the sheet's PrintBroker, start share flows on the view model, show error
 * or loading dialogs, or finish the host activity with a result. Every branch returns Unit. A
 * branch handed the wrong argument type fails with a ClassCastException.
 */
package salesinvoice.detail;

import app.dbsettings.DelegatingCallback;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import binding.TextBindingAdapter;
import app.bitmap4.BitmapItemList;

import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.di.provider2.ActionDispatcher;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.sales.invoicereturn.ActivityClasses;

import app.printer2.PrintBroker;

import app.bitmap3.PrintDocumentBuilder;

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

import app.ui.base.ErrorDialogHelper;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

public final class InvoiceDetailActionHandler implements Function1<Object, Unit> {
    /**
     * Values 0 to 9 have their own case. Any other value runs the default branch, which shows a
     * delete error with a retry.
     */
    public final int index;
    public final SalesInvoiceDetailSheet fragment;

    /**
     * Neither argument is checked here. Each branch calls checkNotNullParameter on the fragment,
     * so a null fragment throws only when invoke runs.
     */
    public InvoiceDetailActionHandler(SalesInvoiceDetailSheet fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = index;
        // Used only in case 9, as the activity result when the view model's isLoading is true.
        int resultCode = 2;
        SalesInvoiceDetailSheet fragment = this.fragment;
        // Each index selects one of the sheet's callbacks.
        switch (caseIndex) {
            // Case 0 prints an invoice model, and the rendering path depends on the text it
            // contains.
            case 0:
                {
                    SalesInvoiceDetailModel model = (SalesInvoiceDetailModel) value;
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(model, "it");
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // When hasNonLatinText is true, the invoice is not printed as built text.
                    // Instead it is rendered into a share file with the arguments 2.3 and true,
                    // and that file is handled on the IO thread by view model actions.
                    if (new PrintDocumentBuilder(context, model).hasNonLatinText()) {
                        Single shareObservable = fragment.createShareFile(model, 2.3F, true);
                        SalesInvoiceDetailViewModel viewModel = fragment.getViewModel();
                        Intrinsics.checkNotNullParameter(shareObservable, "data");
                        Single ioObservable = RxExtensionKt.threadIO(shareObservable);
                        InvoiceDetailAction resultAction = new InvoiceDetailAction(viewModel, 11);
                        DelegatingCallback resultErrorHandler = new DelegatingCallback(2, resultAction);
                        ioObservable.getClass();
                        // Chain order: the handler wrapping action 11 runs on subscribe. The
                        // LoadingResetRunnable runs after success, error or disposal. Success goes
                        // to action 12 and failure to action 13.
                        SingleDoOnSubscribe retryObservable = new SingleDoOnSubscribe(ioObservable, resultErrorHandler);
                        LoadingResetRunnable resetAction = new LoadingResetRunnable(viewModel, 2);
                        Single chained = new SingleDoFinally(retryObservable, resetAction);
                        InvoiceDetailAction successAction = new InvoiceDetailAction(viewModel, 12);
                        DelegatingCallback successHandler = new DelegatingCallback(3, successAction);
                        InvoiceDetailAction errorAction = new InvoiceDetailAction(viewModel, 13);
                        DelegatingCallback errorHandler = new DelegatingCallback(4, errorAction);
                        ConsumerSingleObserver pair = new ConsumerSingleObserver(successHandler, errorHandler);
                        chained.subscribe(pair);
                        // The subscribed observer is registered with the view model's disposables
                        // container.
                        TextBindingAdapter.addDisposable(pair, viewModel.disposables);
                    } else {
                        Context context1 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
                        PrintDocumentBuilder builder = new PrintDocumentBuilder(context1, model);
                        PrintBroker printBroker = fragment.getPrintBroker();
                        // With no PrintBroker host nothing prints and no error is shown. The ready
                        // callback is set before the printer is reached (the saved one, else the
                        // picker) so it is in place when the connection completes.
                        if (printBroker != null) {
                            printBroker.onPrinterReady = printer -> {
                                printBroker.printOn(printer, builder);
                                return Unit.INSTANCE;
                            };
                        }
                        if (printBroker != null) {
                            printBroker.reconnectSaved();
                        }
                    }
                    return unit;
                }
            // Case 1 follows the same ready-callback-then-reconnect sequence as the text print
            // path, but it prints an already built BitmapItemList.
            case 1:
                {
                    BitmapItemList bitmapItem = (BitmapItemList) value;
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(bitmapItem, "composer");
                    PrintBroker printBroker = fragment.getPrintBroker();
                    if (printBroker != null) {
                        printBroker.onPrinterReady = printer -> {
                            printBroker.printOn(printer, bitmapItem);
                            return Unit.INSTANCE;
                        };
                    }
                    if (printBroker != null) {
                        printBroker.reconnectSaved();
                    }
                    return unit;
                }
            case 2:
                {
                    SalesInvoiceDetailModel model = (SalesInvoiceDetailModel) value;
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(model, "it");
                    // Cases 2 and 3 differ only in the tag passed to shareInvoiceDocument,
                    // "SHARE_WA" or "SHARE". Both build the share file with 0 and false, unlike
                    // the 2.3 and true of the print fallback in case 0.
                    Single shareObservable = fragment.createShareFile(model, 0.0F, false);
                    fragment.getViewModel().shareInvoiceDocument(shareObservable, "SHARE_WA", model);
                    return unit;
                }
            case 3:
                {
                    SalesInvoiceDetailModel model = (SalesInvoiceDetailModel) value;
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(model, "it");
                    Single shareObservable = fragment.createShareFile(model, 0.0F, false);
                    fragment.getViewModel().shareInvoiceDocument(shareObservable, "SHARE", model);
                    return unit;
                }
            case 4:
                {
                    ErrorActionCategory category = (ErrorActionCategory) value;
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(category, "it");
                    // Case 4 hands the category straight to the sheet's own error display.
                    fragment.showError(category);
                    return unit;
                }
            case 5:
                {
                    ErrorActionCategory category = (ErrorActionCategory) value;
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(category, "it");
                    // Case 5 shows the same fixed title, message and icon resources whatever
                    // category arrives.
                    String title = fragment.getString(2132018098);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String message = fragment.getString(2132020168);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ErrorDialogHelper.showDefaultDialog(fragment, title, message, 2131231502, null, null, null, Boolean.TRUE, null, 184);
                    return unit;
                }
            case 6:
                {
                    Throwable error = (Throwable) value;
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(error, "it");
                    // Case 6 routes connection errors to the PrintBroker. Without a broker the
                    // error is dropped silently.
                    PrintBroker printBroker = fragment.getPrintBroker();
                    if (printBroker != null) {
                        printBroker.showConnectError(error);
                    }
                    return unit;
                }
            case 7:
                {
                    boolean booleanValue = (Boolean) value;
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A true value opens a loading dialog with a message, and a false value closes
                    // dialogs through resetDialogs. Each true therefore needs a later false to
                    // clear the dialog.
                    if (booleanValue) {
                        String message = fragment.getString(2132019716);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        ErrorDialogHelper.showLoadingDialog(fragment, message, 2);
                    } else {
                        fragment.resetDialogs();
                    }
                    return unit;
                }
            case 8:
                {
                    Disposable event = (Disposable) value;
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Case 8 receives a Disposable and only opens a loading dialog without a
                    // message. The disposable itself is not read.
                    ErrorDialogHelper.showLoadingDialog(fragment, null, 3);
                    return unit;
                }
            case 9:
                {
                    Boolean b2 = (Boolean) value;
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Case 9 sets the list screen's static needsRefresh flag before the activity
                    // is closed below.
                    SalesHomeListActivity.needsRefresh = true;
                    Intent intent;
                    // When isDownloading is true, the result intent targets the quotation detail
                    // activity. Otherwise it is a bare Intent that only carries the extra. A null
                    // flag counts as false.
                    if (PrimitiveExtensionsKt.orFalse((Boolean) fragment.getViewModel().isDownloading.getValue())) {
                        FragmentActivity host = fragment.requireActivity();
                        Class detailClass = ActivityClasses.quotationDetailClass;
                        intent = new Intent(host, detailClass);
                    } else {
                        intent = new Intent();
                    }
                    String intentData = Constants.INSTANCE.getINTENT_DATA();
                    Object detail = fragment.getViewModel().invoiceDetail.getValue();
                    // invoiceDetail and its customer name must both be non-null. Otherwise
                    // checkNotNull throws before the sheet is dismissed or the activity finished.
                    Intrinsics.checkNotNull(detail);
                    String name = ((SalesInvoiceDetailModel) detail).getSummary().getCustomer().getName();
                    Intrinsics.checkNotNull(name);
                    Object invoiceValue = fragment.getViewModel().invoiceDetail.getValue();
                    Intrinsics.checkNotNull(invoiceValue);
                    boolean invoiceDp = PrimitiveExtensionsKt.orFalse(((SalesInvoiceDetailModel) invoiceValue).getSummary()
                            .getInvoiceDp());
                    // The extra is a key-value model tagged "DELETE" that holds the customer name,
                    // 0 and the invoiceDp flag, with null treated as false.
                    Intent resultIntent = intent.putExtra(intentData,
                            new GenericKeyAndValueModel("DELETE", name, 0L, invoiceDp));
                    fragment.dismiss();
                    Activity activity = fragment.requireActivity();
                    // Result code: isLoading true gives 2; otherwise isDownloading true gives 96;
                    // otherwise isSharing true gives 999; otherwise -1 (RESULT_OK). Example:
                    // isLoading false, isDownloading null and isSharing true gives 999. Null flags
                    // count as false.
                    activity.setResult(!PrimitiveExtensionsKt.orFalse((Boolean) fragment.getViewModel().isLoading.getValue())
                            ? PrimitiveExtensionsKt.orFalse((Boolean) fragment.getViewModel().isDownloading.getValue()) ? 96
                            : PrimitiveExtensionsKt.orFalse((Boolean) fragment.getViewModel().isSharing.getValue()) ? 999 : -1 : resultCode, resultIntent);
                    // finish comes after setResult so that the caller receives the chosen code and
                    // intent.
                    activity.finish();
                    return unit;
                }
            default:
                {
                    // The default branch catches any index outside 0 to 9 and casts its argument
                    // to Throwable. A null argument fails at checkNotNull.
                    Throwable error = (Throwable) value;
                    int defaultFlag = SalesInvoiceDetailSheet.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNull(error);
                    // The retry action is built with index 8, which falls to
                    // InvoiceDetailMenuAction's default branch and calls deleteSalesInvoice again.
                    ErrorDialogHelper.showThrowableError(fragment, error, new ErrorActionCategory.Delete(),
                            ErrorModuleCategory.SalesInvoice.INSTANCE, null, new InvoiceDetailMenuAction(fragment, 8), 8);
                    return unit;
                }
        }
    }
}
