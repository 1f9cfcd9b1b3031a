/*
 * Callbacks for the purchase order success screen, one per kind, each taking a single result value
 * and returning Unit. Kinds 2 and 6 show or clear a loading dialog from a Boolean, and kinds 0, 3
 * and the default show error dialogs. Kinds 4 and 5 send a document to the activity's resultHelper
 * print broker. Kind 1 prepares a PDF and runs the share chain through the view model. The
 * activity captured at construction is the only shared state, and every branch null-checks it
 * before use.
 */
package app.order.actions;

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.SummaryPurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderSuccessActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import adapters.BindingAdapters;
import app.bitmap3.PrintDocumentBuilder;
import app.bitmap4.BitmapItemList;
import app.listener.RxCallbackAdapter;
import app.printer2.PrintBroker;
import app.printer2.VeltaRexFactory;
import app.bribetia.ActionDispatcher;
import app.ui.base.ErrorDialogHelper;
import app.ui.notifications.PurchaseOrderPdfRemote;
import common.GeneralHelper;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class PurchaseOrderSuccessHandler2 implements Function1 {
    public final int kind;
    public final PurchaseOrderSuccessActivity activity;

    public PurchaseOrderSuccessHandler2(PurchaseOrderSuccessActivity purchaseOrderSuccessActivity, int i) {
        this.kind = i;
        this.activity = purchaseOrderSuccessActivity;
    }

    @Override
    public final Object invoke(Object result) {
        Single prepare;
        Unit unit = Unit.INSTANCE;
        PurchaseOrderSuccessActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ErrorActionCategory it = (ErrorActionCategory) result;
                int i = PurchaseOrderSuccessActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The incoming category is only null-checked; the dialog always uses a new Print
                // category, whatever value arrived.
                ErrorDialogHelper.showEnterDialog$default(activity, new ErrorActionCategory.Print(), null, null, 14);
                return unit;
            case 1:
                Pair pair = (Pair) result;
                int i2 = PurchaseOrderSuccessActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(pair, "it");
                PurchaseOrderDetailModel first = (PurchaseOrderDetailModel) pair.getFirst();
                TypePrinterGoogleModel docSetting = StaticData.INSTANCE.getVeltaRexDesign().getPurchaseOrderDesignAttach();
                // The order number is put into a resource string and then made safe as a file
                // name. Both paths below use this name.
                String summaryNumber = activity.getString(2132019935, first.getSummary().getNumber());
                Intrinsics.checkNotNullExpressionValue(summaryNumber, "getString(...)");
                String str2 = StringExtensionsKt.sanitizeFileName(summaryNumber);
                // The server path is taken unless orFalse reports true for the design setting's
                // isDefault; a missing setting passes null to orFalse.
                if (!PrimitiveExtensionsKt.orFalse(docSetting != null ? Boolean.valueOf(docSetting.isDefault()) : null)) {
                    PurchaseOrderSuccessViewModel viewModel = activity.getViewModel();
                    Intrinsics.checkNotNullParameter(str2, "fileName");
                    // The ids come from the view model's stored purchaseOrderDetail and from a
                    // fresh read of the design setting, not from the pair. orZero is applied to
                    // each id when it is absent.
                    PurchaseOrderDetailModel purchaseOrderDetailModel = viewModel.purchaseOrderDetail;
                    SummaryPurchaseOrderDetailModel summary = purchaseOrderDetailModel != null ? purchaseOrderDetailModel.getSummary() : null;
                    TypePrinterGoogleModel designAttach;
                    SalesShareParamModel salesShareParamModel = new SalesShareParamModel(PrimitiveExtensionsKt.orZero(summary != null ? summary.getId() : null), PrimitiveExtensionsKt.orZero((designAttach = StaticData.INSTANCE.getVeltaRexDesign().getPurchaseOrderDesignAttach()) != null ? designAttach.getId() : null), "pdf", Boolean.TRUE);
                    // The file (preparePdf's answer) that both branches hand on: the server's PDF at its path.
                    prepare = viewModel.designRepository.printPdf(str2, salesShareParamModel).map(java.io.File::new);
                } else {
                    PrintDocumentBuilder printDocument = new PrintDocumentBuilder(activity, first, "SHARE");
                    PrinterEntry currentPrinter = BindingAdapters.getCurrentPrinter();
                    // Without a current printer or paper type, SIZE_58 is used. The file name gets
                    // ".pdf" appended here, so a sanitized name N becomes N.pdf.
                    PrinterPaperType type = currentPrinter != null ? currentPrinter.getPaperType() : null;
                    prepare = VeltaRexFactory.createPrintTask(activity, type == null ? PrinterPaperType.SIZE_58 : type, printDocument, GeneralHelper.concat2(str2, ".pdf"), 0.0F, false, 0.0F, 112);
                }
                PurchaseOrderSuccessViewModel viewModel2 = activity.getViewModel();
                String phone = (String) pair.getSecond();
                // The pair's second value is the share target and must be non-null to pass this
                // check.
                Intrinsics.checkNotNullParameter(prepare, "prepare");
                Intrinsics.checkNotNullParameter(phone, "to");
                // The prepared file goes through flatMap to a share result action of kind 6, and
                // threadIO is applied to that whole chain.
                Single source = RxExtensionKt.threadIO(prepare.flatMap(new RxCallbackAdapter(4, new PurchaseOrderShareResultAction(viewModel2, 6))));
                // doOnSubscribe wraps the source and doFinally wraps both. So the kind 7 action
                // runs at subscription, and ActionDispatcher kind 13 runs last, after success,
                // error or disposal.
                Single chained = new SingleDoFinally(new SingleDoOnSubscribe(source, new FunctionConsumer(12, new PurchaseOrderShareResultAction(viewModel2, 7))), new ActionDispatcher(viewModel2, 13));
                // Success goes to PurchaseOrderActionCallback with the phone value, and errors go
                // to a share result action of kind 8. Both are wrapped in FunctionConsumer, whose
                // kind does not change behaviour.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(new FunctionConsumer(13, new PurchaseOrderActionCallback(viewModel2, phone, 1)), new FunctionConsumer(14, new PurchaseOrderShareResultAction(viewModel2, 8)));
                chained.subscribe(observer);
                // Adding the observer to the view model's disposables lets the chain be cancelled
                // together with the rest of them.
                DisposableKt.addTo(observer, viewModel2.disposables);
                return unit;
            case 2:
                boolean it2 = ((Boolean) result).booleanValue();
                int i3 = PurchaseOrderSuccessActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // true shows a loading dialog, passing null as its message; false clears dialogs
                // through resetDialogs.
                if (it2) {
                    ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                } else {
                    activity.resetDialogs();
                }
                return unit;
            case 3:
                Pair valuePair = (Pair) result;
                int i4 = PurchaseOrderSuccessActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(valuePair, "it");
                // The pair is read as (category, throwable): first is cast to ErrorActionCategory
                // and second to Throwable. A pair built the other way round fails with
                // ClassCastException.
                ErrorDialogHelper.showThrowableError$default(activity, (Throwable) valuePair.getSecond(), (ErrorActionCategory) valuePair.getFirst(), null, null, null, 28);
                return unit;
            case 4:
                PurchaseOrderDetailModel it3 = (PurchaseOrderDetailModel) result;
                int i5 = PurchaseOrderSuccessActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Kind 4 builds the print document from the order detail with the "PRINT" tag,
                // whereas kind 5 receives an already built BitmapItemList.
                PrintDocumentBuilder printComposer = new PrintDocumentBuilder(activity, it3, "PRINT");
                PrintBroker printBroker = activity.resultHelper;
                // The broker's ready callback is set to this document before the picker opens, so
                // the chosen printer receives it and not whatever was left from before.
                printBroker.print(printComposer);
                return unit;
            case 5:
                BitmapItemList composer = (BitmapItemList) result;
                int i6 = PurchaseOrderSuccessActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(composer, "composer");
                PrintBroker printBroker2 = activity.resultHelper;
                printBroker2.print(composer);
                return unit;
            case 6:
                boolean it4 = ((Boolean) result).booleanValue();
                int i7 = PurchaseOrderSuccessActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (it4) {
                    // Unlike kind 2, this branch passes a message string from resources to the
                    // loading dialog.
                    String string = activity.getString(2132019716);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ErrorDialogHelper.showLoadingDialog$default(activity, string, 2);
                } else {
                    activity.resetDialogs();
                }
                return unit;
            default:
                Throwable it5 = (Throwable) result;
                int i8 = PurchaseOrderSuccessActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Errors here are shown by the print broker's showConnectError, not by the
                // activity's error dialog helper.
                activity.resultHelper.showConnectError(it5);
                return unit;
        }
    }
}
