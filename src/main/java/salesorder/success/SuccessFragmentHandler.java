/*
 * Supplies fragment-side callbacks that turn view model events into dialogs, printer calls and the
 * share-file pipeline. Kind 0 and the default branch show or clear a loading dialog from a
 * Boolean. Kinds 1, 2 and 4 present errors, and kinds 5 and 6 pass a document or bitmap to the
 * fragment's PrintBroker. Kind 3 builds a PDF for an (order, target) pair and runs it through the
 * view model's share chain. Each call reads the fragment and its SalesOrderSavedViewModel fresh,
 * so a missing homeNavigator makes the printer actions do nothing.
 */
package salesorder.success;

import kotlin.Unit;
import kotlin.Pair;

import app.paymentreceipt.CallbackAdapter;

import adapters.BindingAdapters;

import app.printer2.PrintBroker;

import android.content.Context;

import common.GeneralHelper;

import com.velsalia.mobile.alpha.salesorder.presentation.input.success.SalesOrderSavedSuccessFragment;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import com.velsalia.mobile.core.repository.salesorder.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import salesorder.input.FunctionAdapter;

import binding.TextBindingAdapter;

import operators.CostRetryObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally;

import app.sales.common.ScreenCallback;

import app.ui.base.ErrorDialogHelper;

import app.bitmap.PrintDocumentBuilder;

import app.printer2.VeltaRexFactory;

import app.bitmap4.BitmapItemList;

import app.callbacks2.CallbackDispatcher;

import io.reactivex.rxjava3.core.Observable;

import observers.ConsumerPair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Callbacks of SalesOrderSavedSuccessFragment; the kind selects which one runs.
public final class SuccessFragmentHandler implements Function1 {
    /**
     * Values 0 to 6 select a case; any other value runs the default loading-dialog branch.
     */
    public final int kind;
    public final SalesOrderSavedSuccessFragment fragment;

    public SuccessFragmentHandler(SalesOrderSavedSuccessFragment salesOrderSavedSuccessFragment, int i) {
        this.kind = i;
        this.fragment = salesOrderSavedSuccessFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // Both start null, so a missing printer or design leads to the SIZE_58 and 0 fallbacks in
        // kind 3.
        PrinterPaperType paperType = null;
        Long l = null;
        SalesOrderSavedSuccessFragment salesOrderSavedSuccessFragment = this.fragment;
        switch (i) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int defaultInt = SalesOrderSavedSuccessFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(salesOrderSavedSuccessFragment, "this$0");
                // True shows a loading dialog with no message; false clears the fragment's dialogs
                // through resetDialogs.
                if (bool.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog(salesOrderSavedSuccessFragment, null, 3);
                } else {
                    salesOrderSavedSuccessFragment.resetDialogs();
                }
                return unit;
            }
            case 1: {
                // Receives a throwable, presumably from a printer connection, and shows it through
                // the broker rather than a fragment dialog.
                Throwable th = (Throwable) obj;
                int defaultInt = SalesOrderSavedSuccessFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(salesOrderSavedSuccessFragment, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                PrintBroker printBroker = salesOrderSavedSuccessFragment.homeNavigator;
                // With no homeNavigator attached, the error is dropped without any message.
                if (printBroker != null) {
                    printBroker.showConnectError(th);
                }
                return unit;
            }
            case 2: {
                Pair valuePair = (Pair) obj;
                int defaultInt = SalesOrderSavedSuccessFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(salesOrderSavedSuccessFragment, "this$0");
                Intrinsics.checkNotNullParameter(valuePair, "it");
                // The pair is (category, throwable), the shape errorEvent and printError carry,
                // and both parts go to the error dialog.
                ErrorDialogHelper.showThrowableError(salesOrderSavedSuccessFragment, (Throwable) valuePair.getSecond(), (ErrorActionCategory) valuePair.getFirst(), null, null, null, 28);
                return unit;
            }
            case 3: {
                Pair valuePair2 = (Pair) obj;
                int defaultInt = SalesOrderSavedSuccessFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(salesOrderSavedSuccessFragment, "this$0");
                Intrinsics.checkNotNullParameter(valuePair2, "it");
                // The first element is the order to share and the second is the target string;
                // ResultHandler posts them in this order on shareRequest.
                SalesOrderDetailModel salesOrderDetailModel = (SalesOrderDetailModel) valuePair2.getFirst();
                StaticData data = StaticData.INSTANCE;
                TypePrinterGoogleModel designAttach = data.getVeltaRexDesign().getSalesOrderDesignAttach();
                // The file name comes from a string resource formatted with the order number and
                // is then passed through sanitizeFileName.
                String string = salesOrderSavedSuccessFragment.getString(2132020230, salesOrderDetailModel.getSummary().getNumber());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String fileName = StringExtensionsKt.sanitizeFileName(string);
                Observable createPrintTask;
                // With the default attach design, the PDF is built locally from the order in the
                // pair with PrintDocumentBuilder. Otherwise it is requested from
                // shareRepository.printPdf for the attach design.
                if (TypePrinterGoogleModelKt.isDefault(designAttach)) {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this branch needs the fragment attached when the event arrives.
                    Context context = salesOrderSavedSuccessFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(context, salesOrderDetailModel);
                    Context context1 = salesOrderSavedSuccessFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
                    PrinterEntry entry = BindingAdapters.getCurrentPrinter();
                    if (entry != null) {
                        paperType = entry.getPaperType();
                    }
                    // Paper type follows the current printer and falls back to SIZE_58 when no
                    // printer is set or the printer reports no type. The name gets ".pdf"
                    // appended.
                    createPrintTask = VeltaRexFactory.createPrintTask(context1, paperType == null ? PrinterPaperType.SIZE_58 : paperType, printDocumentBuilder, GeneralHelper.concat2(fileName, ".pdf"), 0.0f, false, 0.0f, 112).toObservable();
                } else {
                    SalesOrderSavedViewModel viewModel = salesOrderSavedSuccessFragment.getOrderViewModel();
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(fileName, "fileName");
                    // This branch takes the id from the view model's currentOrder, not from the
                    // order in the pair, and uses 0 when the order or its summary is missing.
                    SalesOrderDetailModel currentOrder = viewModel.currentOrder;
                    SummarySalesInvoiceDetail summary;
                    Long orderId;
                    if (currentOrder != null && (summary = currentOrder.getSummary()) != null) {
                        orderId = summary.getId();
                    } else {
                        orderId = null;
                    }
                    long orZero = PrimitiveExtensionsKt.orZero(orderId);
                    TypePrinterGoogleModel designAttach1 = data.getVeltaRexDesign().getSalesOrderDesignAttach();
                    long orZero1 = PrimitiveExtensionsKt.orZero(designAttach1 != null ? designAttach1.getId() : l);
                    Boolean printed = Boolean.TRUE;
                    // Example: order 42 with attach design 7 gives (42, 7, "pdf", TRUE); with no
                    // attach design it gives (42, 0, "pdf", TRUE).
                    SalesShareParamModel model = new SalesShareParamModel(orZero, orZero1, "pdf", printed);
                    createPrintTask = viewModel.shareRepository.printPdf(fileName, model).toObservable();
                }
                SalesOrderSavedViewModel orderViewModel = salesOrderSavedSuccessFragment.getOrderViewModel();
                // The target string is checked non-null here and is later paired with the produced
                // file.
                String str = (String) valuePair2.getSecond();
                orderViewModel.getClass();
                Intrinsics.checkNotNullParameter(createPrintTask, "prepare");
                Intrinsics.checkNotNullParameter(str, "to");
                PresenterCallback presenterCallback = new PresenterCallback(orderViewModel, 6);
                // Each produced File is flat-mapped through callback kind 6, which marks the order
                // printed and returns a stream built from that call and the file. The whole chain
                // is then wrapped by threadIO.
                Observable ioTask = RxExtensionKt.threadIO(createPrintTask.flatMap(new CallbackAdapter(19, presenterCallback)));
                PresenterCallback presenterCallback2 = new PresenterCallback(orderViewModel, 7);
                FunctionAdapter subscribeAdapter = new FunctionAdapter(13, presenterCallback2);
                ioTask.getClass();
                // Kind 7 is attached through CostRetryObservable; it takes a Disposable and sets
                // loading true.
                CostRetryObservable retry = new CostRetryObservable(ioTask, subscribeAdapter);
                ScreenCallback screenCallback = new ScreenCallback(orderViewModel, 7);
                // ObservableDoFinally runs the ScreenCallback once the chain completes, fails or
                // is disposed.
                Observable observableDoOnLifecycle = new ObservableDoFinally(retry, screenCallback);
                // On success, ResultHandler kind 0 posts (file, target) on shareFile. On failure,
                // kind 8 posts a Share-tagged error.
                ResultHandler resultHandler = new ResultHandler(orderViewModel, str, 0);
                FunctionAdapter successAdapter = new FunctionAdapter(14, resultHandler);
                PresenterCallback presenterCallback3 = new PresenterCallback(orderViewModel, 8);
                FunctionAdapter errorAdapter = new FunctionAdapter(15, presenterCallback3);
                ConsumerPair consumerPair = new ConsumerPair(successAdapter, errorAdapter);
                // The chain is subscribed during this call, and the ConsumerPair is then bound to
                // the view model's disposables, not the fragment's.
                observableDoOnLifecycle.subscribe(consumerPair);
                TextBindingAdapter.bind(consumerPair, orderViewModel.disposables);
                return unit;
            }
            case 4: {
                ErrorActionCategory errorActionCategory = (ErrorActionCategory) obj;
                int defaultInt = SalesOrderSavedSuccessFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(salesOrderSavedSuccessFragment, "this$0");
                Intrinsics.checkNotNullParameter(errorActionCategory, "it");
                // The incoming category is only null-checked; the dialog always uses a fresh Print
                // category.
                ErrorDialogHelper.showEnterDialog(salesOrderSavedSuccessFragment, new ErrorActionCategory.Print(), null, null, 14);
                return unit;
            }
            case 5: {
                SalesOrderDetailModel salesOrderDetailModel2 = (SalesOrderDetailModel) obj;
                int defaultInt = SalesOrderSavedSuccessFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(salesOrderSavedSuccessFragment, "this$0");
                Intrinsics.checkNotNullParameter(salesOrderDetailModel2, "it");
                Context context = salesOrderSavedSuccessFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The order is wrapped in a PrintDocumentBuilder with the fragment context, the
                // same builder kind 3 uses for a default attach design.
                PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(context, salesOrderDetailModel2);
                PrintBroker printBroker2 = salesOrderSavedSuccessFragment.homeNavigator;
                // The broker shows the printer picker and prints on the chosen printer.
                if (printBroker2 != null) {
                    printBroker2.print(printDocumentBuilder);
                }
                return unit;
            }
            case 6: {
                // BitmapItemList is the type callback kind 5 posts on imageResult.
                BitmapItemList bitmapItemList = (BitmapItemList) obj;
                int defaultInt = SalesOrderSavedSuccessFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(salesOrderSavedSuccessFragment, "this$0");
                Intrinsics.checkNotNullParameter(bitmapItemList, "composer");
                PrintBroker printBroker3 = salesOrderSavedSuccessFragment.homeNavigator;
                // The broker shows the printer picker and prints on the chosen printer.
                if (printBroker3 != null) {
                    printBroker3.print(bitmapItemList);
                }
                return unit;
            }
            default: {
                Boolean bool2 = (Boolean) obj;
                int defaultInt = SalesOrderSavedSuccessFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(salesOrderSavedSuccessFragment, "this$0");
                if (bool2.booleanValue()) {
                    // Like kind 0, but the dialog shows a message from a string resource and gets
                    // 2 instead of 3 as its last argument.
                    String string = salesOrderSavedSuccessFragment.getString(2132019716);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ErrorDialogHelper.showLoadingDialog(salesOrderSavedSuccessFragment, string, 2);
                } else {
                    salesOrderSavedSuccessFragment.resetDialogs();
                }
                return unit;
            }
        }
    }
}
