/*
 * Turns one callback value into one action on a sales order options sheet, with the action picked
 * by the caseId given at construction. Some branches post events to the sheet's view model, and
 * some show or clear loading and error dialogs. The print branches store a callback in the sheet's
 * navigator and then open the printer picker. The share branch builds a file, either as a local
 * PDF or through the sales repository, chains markPrinted after it, and reports loading,
 * completion and errors through the print view model. Every handler returns Unit.INSTANCE so the
 * class can serve as a Kotlin Function1.
 */
package app.callbacks2;

import app.sales.common.ScreenCallback;

import app.cashbank.createbank.RxFunctionAdapter;

import android.content.Context;

import app.bitmap.PrintDocumentBuilder;

import app.bitmap4.BitmapItemList;

import app.printer2.PrintBroker;

import app.printer2.VeltaRexFactory;

import app.sales.dispatch.SalesActionHandler;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import com.velsalia.mobile.core.repository.salesorder.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import common.GeneralHelper;

import app.dbsettings.DelegatingCallback;

import io.reactivex.rxjava3.core.Single;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import app.text.StringConcat;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

/**
 * Each instance is bound to one sheet and one branch, so the same sheet can be wired into several
 * callbacks with different caseId values.
 */
public final class SalesOrderActionHandler implements Function1 {
    /**
     * Values 0 to 8 select named handlers; any other value, including a negative one, falls
     * through to printWithComposer.
     */
    public final int caseId;
    public final SalesOrderOtherOptionsSheet sheet;

    @Override
    public final Object invoke(Object p0) {
        // The argument is cast without a type check, so a value that does not match the branch
        // throws ClassCastException. For example, caseId 4 with a Boolean fails at the cast.
        switch (this.caseId) {
            case 0:
                return onPrintSubscribed(this.sheet, (Boolean) p0);
            case 1:
                return onWaitingPrinter(this.sheet, (Boolean) p0);
            case 2:
                return onConnectError(this.sheet, (Throwable) p0);
            case 3:
                return onLoading(this.sheet, (Boolean) p0);
            case 4:
                return shareToWhatsApp(this.sheet, (SalesOrderDetailModel) p0);
            case 5:
                return onPrintSuccess(this.sheet, (SalesOrderDetailModel) p0);
            case 6:
                return onErrorEvent(this.sheet, (Pair) p0);
            case 7:
                return onNoConnection(this.sheet, (ErrorActionCategory) p0);
            case 8:
                return printWithDocument(this.sheet, (SalesOrderDetailModel) p0);
            default:
                return printWithComposer(this.sheet, (BitmapItemList) p0);
        }
    }

    public SalesOrderActionHandler(SalesOrderOtherOptionsSheet salesOrderOtherOptionsSheet, int i) {
        this.caseId = i;
        this.sheet = salesOrderOtherOptionsSheet;
    }

    /**
     * Wraps the flag in an Event before posting it. It uses postValue rather than setValue, so
     * under LiveData rules it may be called from a background thread.
     */
    public static Unit onPrintSubscribed(SalesOrderOtherOptionsSheet salesOrderOtherOptionsSheet, Boolean bool) {
        salesOrderOtherOptionsSheet.getViewModel().printSubscribed.postValue(new Event(bool));
        return Unit.INSTANCE;
    }

    public static Unit onWaitingPrinter(SalesOrderOtherOptionsSheet salesOrderOtherOptionsSheet, Boolean bool) {
        // Unboxing a null Boolean here throws NullPointerException. True shows a loading dialog
        // with a resource text, and false clears the dialogs and then closes the sheet.
        if (bool) {
            String string = salesOrderOtherOptionsSheet.getString(2132019716);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ErrorDialogHelper.showLoadingDialog(salesOrderOtherOptionsSheet, string, 2);
        } else {
            salesOrderOtherOptionsSheet.resetDialogs();
            salesOrderOtherOptionsSheet.dismiss();
        }
        return Unit.INSTANCE;
    }

    public static Unit onConnectError(SalesOrderOtherOptionsSheet salesOrderOtherOptionsSheet, Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        PrintBroker printBroker = salesOrderOtherOptionsSheet.navigator;
        // When the navigator is null, the error is dropped without being shown.
        if (printBroker != null) {
            printBroker.showConnectError(th);
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike onWaitingPrinter, false here only clears the dialogs and leaves the sheet open.
     */
    public static Unit onLoading(SalesOrderOtherOptionsSheet salesOrderOtherOptionsSheet, Boolean bool) {
        if (bool) {
            ErrorDialogHelper.showLoadingDialog(salesOrderOtherOptionsSheet, null, 3);
        } else {
            salesOrderOtherOptionsSheet.resetDialogs();
        }
        return Unit.INSTANCE;
    }

    public static Unit shareToWhatsApp(SalesOrderOtherOptionsSheet salesOrderOtherOptionsSheet, SalesOrderDetailModel salesOrderDetailModel) {
        Intrinsics.checkNotNullParameter(salesOrderDetailModel, "it");
        StaticData data = StaticData.INSTANCE;
        TypePrinterGoogleModel salesOrderDesignAttach = data.getVeltaRexDesign().getSalesOrderDesignAttach();
        // The file name comes from a resource template filled with the order number and is then
        // sanitized, so characters that are invalid in a file name are handled before the
        // extension is added.
        String string = salesOrderOtherOptionsSheet.getString(2132020230, salesOrderDetailModel.getSummary().getNumber());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String fileName = StringExtensionsKt.sanitizeFileName(string);
        Single shareFile;
        // A default attached design is rendered on the device. Any other design is fetched from
        // the repository by design id.
        if (TypePrinterGoogleModelKt.isDefault(salesOrderDesignAttach)) {
            // Default design: render the document locally into a PDF
            Context requireContext = salesOrderOtherOptionsSheet.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(requireContext, salesOrderDetailModel);
            PrinterEntry entry = GeneralHelper.getSavedPrinter();
            PrinterPaperType type = null;
            // The paper type falls back to SIZE_58 both when no printer is saved and when the
            // saved printer reports no paper type.
            if (entry != null) {
                type = entry.getPaperType();
            }
            shareFile = VeltaRexFactory.createPdfFile(null, type == null ? PrinterPaperType.SIZE_58 : type, printDocumentBuilder,
                    StringConcat.concat(fileName, ".pdf"), 0.0F, false, 0.0F, 113);
        } else {
            // Custom design: fetch the share file for the selected design
            SalesPrintViewModel printViewModel = salesOrderOtherOptionsSheet.getPrintViewModel();
            // The order id is read from the print view model's loaded detail, not from the
            // argument. A missing detail or a missing summary leaves the id null.
            SalesOrderDetailModel value = (SalesOrderDetailModel) printViewModel.salesOrderDetail.getValue();
            SummarySalesInvoiceDetail summary;
            Long salesOrderId;
            if (value != null && (summary = value.getSummary()) != null) {
                salesOrderId = summary.getId();
            } else {
                salesOrderId = null;
            }
            // A null id becomes 0, so with no loaded detail the request is sent with order id 0.
            // The design id on the next lines is handled the same way.
            long orZero = PrimitiveExtensionsKt.orZero(salesOrderId);
            TypePrinterGoogleModel designAttach = data.getVeltaRexDesign().getSalesOrderDesignAttach();
            long designId = PrimitiveExtensionsKt.orZero(designAttach != null ? designAttach.getId() : null);
            SalesShareParamModel params = new SalesShareParamModel(orZero, designId, null, null, 12, null);
            shareFile = printViewModel.salesRepository.getShareFile(fileName, params);
        }
        SalesPrintViewModel viewModel = salesOrderOtherOptionsSheet.getPrintViewModel();
        SalesOrderViewModelHandler markPrinted = new SalesOrderViewModelHandler(viewModel, 0);
        // markPrinted runs only after the file has been produced, through
        // SalesOrderViewModelHandler case 0. If producing the file fails, the order is not marked.
        Single shared = RxExtensionKt.threadIO(shareFile.flatMap(new RxFunctionAdapter(7, markPrinted)));
        SalesOrderViewModelHandler onSubscribe = new SalesOrderViewModelHandler(viewModel, 1);
        DelegatingCallback subscribeConsumer = new DelegatingCallback(9, onSubscribe);
        // On subscribe, case 1 sets the view model's isLoading to true before any work starts.
        SingleDoOnSubscribe withLoading = new SingleDoOnSubscribe(shared, subscribeConsumer);
        ScreenCallback finallyAction = new ScreenCallback(viewModel, 5);
        // The finally action runs once the chain ends, whether it succeeds, fails or is disposed.
        Single withFinally = new SingleDoFinally(withLoading, finallyAction);
        // The success handler is tagged "SHARE_WA" so the result can be told apart from other
        // share targets.
        ShareResultHandler onShared = new ShareResultHandler(0, viewModel, "SHARE_WA");
        DelegatingCallback successConsumer = new DelegatingCallback(10, onShared);
        SalesOrderViewModelHandler onError = new SalesOrderViewModelHandler(viewModel, 2);
        DelegatingCallback errorConsumer = new DelegatingCallback(11, onError);
        // Errors go to case 2, which posts a Share error pair to shareError.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(successConsumer, errorConsumer);
        withFinally.subscribe(observer);
        // Registering the observer in the view model's disposables means that clearing them
        // cancels a share still in flight.
        DisposableKt.addTo(observer, viewModel.disposables);
        return Unit.INSTANCE;
    }

    /**
     * Posts the printed order before dismissing the sheet, so the event is queued before the sheet
     * goes away.
     */
    public static Unit onPrintSuccess(SalesOrderOtherOptionsSheet salesOrderOtherOptionsSheet, SalesOrderDetailModel salesOrderDetailModel) {
        Intrinsics.checkNotNullParameter(salesOrderDetailModel, "it");
        salesOrderOtherOptionsSheet.getViewModel().printSuccess.postValue(new Event(salesOrderDetailModel));
        salesOrderOtherOptionsSheet.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Expects the same Pair layout that the view model's error handlers build: the
     * ErrorActionCategory first and the Throwable second. A reversed pair throws
     * ClassCastException.
     */
    public static Unit onErrorEvent(SalesOrderOtherOptionsSheet salesOrderOtherOptionsSheet, Pair valuePair) {
        Intrinsics.checkNotNullParameter(valuePair, "it");
        ErrorDialogHelper.showThrowableError(salesOrderOtherOptionsSheet, (Throwable) valuePair.getSecond(), (ErrorActionCategory) valuePair.getFirst(), null, null, null, 28);
        return Unit.INSTANCE;
    }

    /**
     * The category is only null-checked. The dialog content is the same for every category.
     */
    public static Unit onNoConnection(SalesOrderOtherOptionsSheet salesOrderOtherOptionsSheet, ErrorActionCategory errorActionCategory) {
        Intrinsics.checkNotNullParameter(errorActionCategory, "it");
        ErrorDialogHelper.showDefaultDialog(salesOrderOtherOptionsSheet, salesOrderOtherOptionsSheet.getString(2132018098), salesOrderOtherOptionsSheet.getString(2132020200), 2131231502, null, null, null, Boolean.TRUE, null, 184);
        return Unit.INSTANCE;
    }

    /**
     * The document builder is created now, but printing waits until the navigator's onPrinterReady
     * callback fires after a printer is chosen.
     */
    public static Unit printWithDocument(SalesOrderOtherOptionsSheet salesOrderOtherOptionsSheet, SalesOrderDetailModel salesOrderDetailModel) {
        Intrinsics.checkNotNullParameter(salesOrderDetailModel, "it");
        Context requireContext = salesOrderOtherOptionsSheet.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(requireContext, salesOrderDetailModel);
        PrintBroker printBroker = salesOrderOtherOptionsSheet.navigator;
        if (printBroker != null) {
            // The callback is set before the picker opens, so it is already in place when a
            // printer is chosen. With a null navigator, nothing is printed and no picker is shown.
            printBroker.onPrinterReady = (Function1) new SalesActionHandler(29, salesOrderOtherOptionsSheet, printDocumentBuilder);
        }
        PrintBroker printBroker2 = salesOrderOtherOptionsSheet.navigator;
        if (printBroker2 != null) {
            printBroker2.showPrinterPicker();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as printWithDocument, but it hands the navigator an already composed bitmap list
     * instead of building a document.
     */
    public static Unit printWithComposer(SalesOrderOtherOptionsSheet salesOrderOtherOptionsSheet, BitmapItemList bitmapItemList) {
        Intrinsics.checkNotNullParameter(bitmapItemList, "composer");
        PrintBroker printBroker = salesOrderOtherOptionsSheet.navigator;
        if (printBroker != null) {
            printBroker.onPrinterReady = (Function1) new SalesActionHandler(29, salesOrderOtherOptionsSheet, bitmapItemList);
        }
        PrintBroker printBroker2 = salesOrderOtherOptionsSheet.navigator;
        if (printBroker2 != null) {
            printBroker2.showPrinterPicker();
        }
        return Unit.INSTANCE;
    }
}
