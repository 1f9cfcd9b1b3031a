/*
 * Implements Function1 so that one class can handle the events of the delivery order success
 * screen. Each branch casts its argument to the type that event carries, and the method returns
 * Unit in every case. The branches show error or loading dialogs, share the order as a PDF, and
 * send documents to the printer through the activity's permissionHelper broker. Sharing chooses
 * between a document rendered on the device and one fetched from the repository, then runs it
 * through the view model's Rx chain on the IO thread and adds the subscription to the view model's
 * disposables. The action given at construction must match the event stream the instance is
 * attached to, because each cast is unchecked.
 */
package app.deliveryorder2;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.Unit;

import common.GeneralHelper;

import app.bitmap3.BitmapHolder;
import app.bitmap3.PrintDocumentBuilder;
import app.customer.input.ObservableCallbackAdapter;
import app.data.repository.PrintPdfRepository;
import app.deliveryorder.detail.ActionHandler;
import app.deliveryorder3.DeliveryDetailShareHandlerKt;
import app.deliveryorder3.DeliveryOrderLambda;
import app.deliveryorder3.DeliveryOrderPrintViewModel;
import app.deliveryorder3.FunctionObserver;
import app.printer2.PrintBroker;
import app.printer2.VeltaRexFactory;
import adapters.BindingAdapters;
import app.common.ErrorConsumer;
import app.ui.base.ErrorDialogHelper;

import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SummaryDeliveryOrderDetailModel;
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderSuccessActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryOrderSuccessActionHandler implements Function1 {
    public final int action;
    public final DeliveryOrderSuccessActivity activity;

    public DeliveryOrderSuccessActionHandler(DeliveryOrderSuccessActivity deliveryOrderSuccessActivity, int i) {
        this.action = i;
        this.activity = deliveryOrderSuccessActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Always null; it becomes the design id when no delivery order design is set, so orZero
        // receives null.
        Long l = null;
        DeliveryOrderSuccessActivity deliveryOrderSuccessActivity = this.activity;
        PrinterPaperType printerPaperType = null;
        int i = this.action;
        switch (i) {
            case 0: {
                // The incoming category is only null-checked; the dialog always gets a new Print
                // category.
                ErrorActionCategory errorActionCategory = (ErrorActionCategory) obj;
                int marker = DeliveryOrderSuccessActivity.defaultResultCode;
                Intrinsics.checkNotNullParameter(deliveryOrderSuccessActivity, "this$0");
                Intrinsics.checkNotNullParameter(errorActionCategory, "it");
                ErrorDialogHelper.showEnterDialog(deliveryOrderSuccessActivity, new ErrorActionCategory.Print(), null, null, 14);
                break;
            }
            case 1: {
                // The pair carries the order detail first and the share destination string second.
                Pair valuePair = (Pair) obj;
                int marker = DeliveryOrderSuccessActivity.defaultResultCode;
                Intrinsics.checkNotNullParameter(deliveryOrderSuccessActivity, "this$0");
                Intrinsics.checkNotNullParameter(valuePair, "it");
                ItemDeliveryDetailModel itemDeliveryDetailModel = (ItemDeliveryDetailModel) valuePair.getFirst();
                TypePrinterGoogleModel deliveryOrderDesignAttach = StaticData.INSTANCE.getVeltaRexDesign().getDeliveryOrderDesignAttach();
                // The file title is a string resource formatted with the order number, then
                // sanitised for use as a file name.
                String fileTitle = deliveryOrderSuccessActivity.getString(2132017922, itemDeliveryDetailModel.getSummary().getNumber());
                Intrinsics.checkNotNullExpressionValue(fileTitle, "getString(...)");
                String sanitizeFileName = StringExtensionsKt.sanitizeFileName(fileTitle);
                Single prepare;
                // the default design is rendered locally, any other design is prepared by the server
                if (TypePrinterGoogleModelKt.isDefault(deliveryOrderDesignAttach)) {
                    PrintDocumentBuilder shareDocument = new PrintDocumentBuilder(deliveryOrderSuccessActivity, itemDeliveryDetailModel, "SHARE");
                    PrinterEntry printerEntry = BindingAdapters.getSelectedPrinter();
                    if (printerEntry != null) {
                        printerPaperType = printerEntry.getPaperType();
                    }
                    // Paper type comes from the selected printer and falls back to SIZE_58 when no
                    // printer is selected or the printer reports none; ".pdf" is appended to the
                    // file name.
                    prepare = VeltaRexFactory.createPrintTask(deliveryOrderSuccessActivity, printerPaperType == null ? PrinterPaperType.SIZE_58 : printerPaperType, shareDocument, GeneralHelper.concat2(sanitizeFileName, ".pdf"), 0.0f, false, 0.0f, 112);
                } else {
                    // This path builds the request from the view model's selectedDeliveryOrder
                    // rather than from the pair's detail, so that field must already hold the same
                    // order.
                    DeliveryOrderPrintViewModel printViewModel = deliveryOrderSuccessActivity.getViewModel();
                    printViewModel.getClass();
                    Intrinsics.checkNotNullParameter(sanitizeFileName, "fileName");
                    ItemDeliveryDetailModel deliveryDetail = printViewModel.selectedDeliveryOrder;
                    SummaryDeliveryOrderDetailModel summary;
                    Long id;
                    if (deliveryDetail != null && (summary = deliveryDetail.getSummary()) != null) {
                        id = summary.getId();
                    } else {
                        id = null;
                    }
                    // A missing order, summary or id becomes 0 through orZero, and the same
                    // happens to a missing design id.
                    long orderId = PrimitiveExtensionsKt.orZero(id);
                    TypePrinterGoogleModel designAttach = StaticData.INSTANCE.getVeltaRexDesign().getDeliveryOrderDesignAttach();
                    SalesShareParamModel model = new SalesShareParamModel(orderId, PrimitiveExtensionsKt.orZero(designAttach != null ? designAttach.getId() : l), "pdf", Boolean.TRUE);
                    // firstOrError keeps only the first emission and fails if the source completes
                    // without emitting.
                    prepare = printViewModel.deliveryOrderRepository.printPdf(sanitizeFileName, model).firstOrError();
                }
                DeliveryOrderPrintViewModel viewModel = deliveryOrderSuccessActivity.getViewModel();
                String str = (String) valuePair.getSecond();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(prepare, "prepare");
                Intrinsics.checkNotNullParameter(str, "to");
                // Both preparation paths meet here: flatMap passes the prepared result through the
                // view model's first lambda, and the whole chain is moved to the IO thread.
                Single threadIO = RxExtensionKt.threadIO(prepare.flatMap(new app.dbsettings.DelegatingCallback(20, new DeliveryOrderLambda(viewModel, 0))));
                // doOnSubscribe runs the view model's second lambda when the chain starts;
                // doFinally runs the error consumer once the chain ends by success, error or
                // disposal.
                Single shareSource = new SingleDoFinally(new SingleDoOnSubscribe(threadIO, new ObservableCallbackAdapter(29, new DeliveryOrderLambda(viewModel, 1))), new ErrorConsumer(viewModel, 16));
                // Success goes to the share handler along with the destination string; errors go
                // to the view model's third lambda.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(new FunctionObserver(0, DeliveryDetailShareHandlerKt.deliveryDetailShareHandler(viewModel, str, 0)), new FunctionObserver(1, new DeliveryOrderLambda(viewModel, 2)));
                shareSource.subscribe(observer);
                // Adding the observer to disposables means clearing them cancels a share that is
                // still running.
                DisposableKt.addTo(observer, viewModel.disposables);
                break;
            }
            case 2: {
                // A true value shows a loading dialog with its default text; false clears the
                // dialogs through resetDialogs.
                Boolean bool = (Boolean) obj;
                int marker = DeliveryOrderSuccessActivity.defaultResultCode;
                Intrinsics.checkNotNullParameter(deliveryOrderSuccessActivity, "this$0");
                if (bool.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog$default(deliveryOrderSuccessActivity, null, 3);
                    break;
                } else {
                    deliveryOrderSuccessActivity.resetDialogs();
                    break;
                }
            }
            case 3: {
                // The pair holds the error category first and the throwable second, and both go to
                // the error dialog.
                Pair valuePair = (Pair) obj;
                int marker = DeliveryOrderSuccessActivity.defaultResultCode;
                Intrinsics.checkNotNullParameter(deliveryOrderSuccessActivity, "this$0");
                Intrinsics.checkNotNullParameter(valuePair, "it");
                ErrorDialogHelper.showThrowableError$default(deliveryOrderSuccessActivity, (Throwable) valuePair.getSecond(), (ErrorActionCategory) valuePair.getFirst(), null, null, null, 28);
                break;
            }
            case 4: {
                ItemDeliveryDetailModel itemDeliveryDetailModel = (ItemDeliveryDetailModel) obj;
                int marker = DeliveryOrderSuccessActivity.defaultResultCode;
                Intrinsics.checkNotNullParameter(deliveryOrderSuccessActivity, "this$0");
                Intrinsics.checkNotNullParameter(itemDeliveryDetailModel, "it");
                PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(deliveryOrderSuccessActivity, itemDeliveryDetailModel, "PRINT");
                // The broker shows the printer picker and prints this document on the chosen
                // printer.
                PrintBroker printBroker = deliveryOrderSuccessActivity.permissionHelper;
                printBroker.print(printDocumentBuilder);
                break;
            }
            case 5: {
                // A prebuilt bitmap document goes straight to the printer broker without
                // PrintDocumentBuilder.
                BitmapHolder bitmapHolder = (BitmapHolder) obj;
                int marker = DeliveryOrderSuccessActivity.defaultResultCode;
                Intrinsics.checkNotNullParameter(deliveryOrderSuccessActivity, "this$0");
                Intrinsics.checkNotNullParameter(bitmapHolder, "composer");
                PrintBroker printBroker = deliveryOrderSuccessActivity.permissionHelper;
                printBroker.print(bitmapHolder);
                break;
            }
            case 6: {
                // Same loading toggle as action 2, but with a specific message string.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int marker = DeliveryOrderSuccessActivity.defaultResultCode;
                Intrinsics.checkNotNullParameter(deliveryOrderSuccessActivity, "this$0");
                if (booleanValue) {
                    String string = deliveryOrderSuccessActivity.getString(2132019716);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ErrorDialogHelper.showLoadingDialog$default(deliveryOrderSuccessActivity, string, 2);
                    break;
                } else {
                    deliveryOrderSuccessActivity.resetDialogs();
                    break;
                }
            }
            default: {
                // Any remaining action treats its argument as a printer connection failure and
                // lets the broker report it.
                Throwable th = (Throwable) obj;
                int marker = DeliveryOrderSuccessActivity.defaultResultCode;
                Intrinsics.checkNotNullParameter(deliveryOrderSuccessActivity, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                deliveryOrderSuccessActivity.permissionHelper.showConnectError(th);
                break;
            }
        }
        return unit;
    }
}
