/*
 * Holds the observers of PurchaseReturnSuccessActivity, with the mode choosing which one runs.
 * They show the upgrade dialog, build and share the document file, toggle loading dialogs, show
 * errors, and hand print jobs to the activity's printBroker. For sharing, the file comes from a
 * local render when the attached design is the default, and from printPdf otherwise. It then runs
 * through an RxJava Single that marks the summary printed, raises loading, and delivers the file
 * or a Share error through the view model. Print modes store an action on printBroker before
 * calling start(), and any mode above 6 forwards a Throwable to printBroker.onError.
 */
package app.purchasereturn;

import actions.ViewModelAction;
import binding.TextBindingAdapter;
import app.bitmap3.PrintDocumentBuilder;
import app.bitmap4.BitmapItemList;
import app.di.provider.PurchaseReturnPdfPrinter;
import app.listener.RxCallbackAdapter;
import adapters.BindingAdapters;
import app.printer2.PrintBroker;
import app.printer2.VeltaRexFactory;
import app.bribetia.ActionDispatcher;
import app.purchasereturn.detail.CallbackForwarder;
import io.reactivex.rxjava3.core.Single;
import observers.ConsumerPair;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.purchasereturn.presentation.input.saved.PurchaseReturnSuccessActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.SummaryPurchaseReturnDetailUi;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observers of the success screen: dialogs, printing and the share flow.
 */
public final class PurchaseReturnSuccessHandler implements Function1<Object, Object> {
    /**
     * Values 0 to 6 each have their own branch, and any other value is treated as a print error
     * carrying a Throwable.
     */
    public final int mode;
    public final PurchaseReturnSuccessActivity activity;

    public PurchaseReturnSuccessHandler(PurchaseReturnSuccessActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        // Stays null unless the local-render path finds a selected printer with a paper type, and
        // SIZE_58 is used in that case.
        PrinterPaperType printerPaperType = null;
        PurchaseReturnSuccessActivity activity = this.activity;
        switch (i) {
            case 0:
                ErrorActionCategory errorActionCategory = (ErrorActionCategory) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(errorActionCategory, "it");
                // The received category is only null-checked; the dialog is always opened with a
                // new Print category.
                ErrorDialogHelper.showUpgradeProDialog(activity, new ErrorActionCategory.Print(), null, null, 14);
                break;
            case 1:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(pair, "it");
                // The Pair carries the detail first and the target string ("SHARE" or "SHARE_WA")
                // second.
                PurchaseReturnDetailUi purchaseReturnDetailUi = (PurchaseReturnDetailUi) pair.getFirst();
                StaticData staticData = StaticData.INSTANCE;
                TypePrinterGoogleModel purchaseReturnDesignAttach = staticData.getVeltaRexDesign().getPurchaseReturnDesignAttach();
                // A resource string is formatted with the summary number and then sanitized. The
                // local path appends ".pdf" to it, while the server path gets the bare name.
                String string = activity.getString(2132019975, purchaseReturnDetailUi.getSummary().getNumber());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String fileName = StringExtensionsKt.sanitizeFileName(string);
                Single fileSource;
                // The default design renders the PDF locally, any other design is requested from the server.
                if (PrimitiveExtensionsKt.orFalse(purchaseReturnDesignAttach != null ? Boolean.valueOf(purchaseReturnDesignAttach.isDefault()) : null)) {
                    PrintDocumentBuilder documentBuilder = new PrintDocumentBuilder(activity, purchaseReturnDetailUi, "SHARE");
                    PrinterEntry selectedPrinter = BindingAdapters.getSelectedPrinter();
                    if (selectedPrinter != null) {
                        printerPaperType = selectedPrinter.getPaperType();
                    }
                    // Paper type falls back to SIZE_58 when no printer is selected or the selected
                    // one reports none.
                    fileSource = VeltaRexFactory.createPrintTask(activity, printerPaperType == null ? PrinterPaperType.SIZE_58 : printerPaperType, documentBuilder, TextBindingAdapter.concat(fileName, ".pdf"), 0.0f, false, 0.0f, 112);
                } else {
                    PurchaseReturnDetailViewModel detailViewModel = activity.getViewModel();
                    Intrinsics.checkNotNullParameter(fileName, "fileName");
                    // The summary id is read from viewModel.detail, not from the detail in the
                    // Pair. When either is missing, orZero yields 0, for example a null detail
                    // gives a summary id of 0.
                    PurchaseReturnDetailUi detail = detailViewModel.detail;
                    SummaryPurchaseReturnDetailUi summary;
                    Long summaryId;
                    if (detail != null && (summary = detail.getSummary()) != null) {
                        summaryId = summary.getId();
                    } else {
                        summaryId = null;
                    }
                    long orZero = PrimitiveExtensionsKt.orZero(summaryId);
                    TypePrinterGoogleModel designAttach = staticData.getVeltaRexDesign().getPurchaseReturnDesignAttach();
                    // The design id likewise becomes 0 when no design is attached, and "pdf" with
                    // TRUE fills the remaining parameters.
                    SalesShareParamModel model = new SalesShareParamModel(orZero, PrimitiveExtensionsKt.orZero(designAttach != null ? designAttach.getId() : null), "pdf", Boolean.TRUE);
                    // The cast requires printUseCase to be a PurchaseReturnPdfPrinter, and any
                    // other type throws ClassCastException here.
                    fileSource = ((PurchaseReturnPdfPrinter) detailViewModel.printUseCase).printPdf(fileName, model);
                }
                PurchaseReturnDetailViewModel shareViewModel = activity.getViewModel();
                String to = (String) pair.getSecond();
                Intrinsics.checkNotNullParameter(to, "to");
                // Once the file exists, VeltaRexStepHandler mode 0 chains
                // markSummaryPrintedAndFetch, so a failure there turns the share into an error.
                Single markedSource = RxExtensionKt.threadIO(fileSource.flatMap(new RxCallbackAdapter(29, new VeltaRexStepHandler(shareViewModel, 0))));
                // Step handler mode 1 sets loading to true as soon as the chain is subscribed.
                SingleDoOnSubscribe subscribeHook = new SingleDoOnSubscribe(markedSource, new CallbackForwarder(20, new VeltaRexStepHandler(shareViewModel, 1)));
                // SingleDoFinally runs its action after success, after error, or on dispose.
                Single finishedSource = new SingleDoFinally(subscribeHook, new ViewModelAction(shareViewModel, 14));
                // Success goes to DetailLoadedHandler mode 0, which posts the file and target to
                // shareLiveData. Errors go to step handler mode 2, which posts a Share error.
                ConsumerPair observer = new ConsumerPair(new CallbackForwarder(21, new DetailLoadedHandler(shareViewModel, to, 0)), new CallbackForwarder(22, new VeltaRexStepHandler(shareViewModel, 2)));
                finishedSource.subscribe(observer);
                // Adding the observer to compositeDisposable lets disposing that composite cancel
                // a share still in flight.
                DisposableKt.addTo(observer, shareViewModel.compositeDisposable);
                break;
            case 2:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unboxing a null Boolean here would throw NullPointerException.
                if (bool) {
                    ErrorDialogHelper.showLoadingDialog(activity, null, 3);
                } else {
                    activity.resetDialogs();
                }
                break;
            case 3:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(pair2, "it");
                // The Pair holds the error category first and the Throwable second.
                ErrorDialogHelper.showThrowableError(activity, (Throwable) pair2.getSecond(), (ErrorActionCategory) pair2.getFirst(), null, null, null, 28);
                break;
            case 4:
                PurchaseReturnDetailUi purchaseReturnDetailUi2 = (PurchaseReturnDetailUi) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(purchaseReturnDetailUi2, "it");
                PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(activity, purchaseReturnDetailUi2, "PRINT");
                // The detail is rendered for "PRINT" and wrapped in an action that is stored as
                // the broker's pending action, overwriting any earlier one before start() is
                // called.
                ActionDispatcher printAction = new ActionDispatcher(29, activity, printDocumentBuilder);
                PrintBroker printBroker = activity.printBroker;
                printBroker.pendingAction = printAction;
                printBroker.start();
                break;
            case 5:
                BitmapItemList composer = (BitmapItemList) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(composer, "composer");
                // Same hand-off as mode 4, but with an already composed BitmapItemList instead of
                // a document builder.
                ActionDispatcher bitmapPrintAction = new ActionDispatcher(29, activity, composer);
                PrintBroker printBroker2 = activity.printBroker;
                printBroker2.pendingAction = bitmapPrintAction;
                printBroker2.start();
                break;
            case 6:
                boolean booleanValue = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (booleanValue) {
                    // Unlike mode 2, this loading dialog shows a text from resources.
                    String loadingText = activity.getString(2132019716);
                    Intrinsics.checkNotNullExpressionValue(loadingText, "getString(...)");
                    ErrorDialogHelper.showLoadingDialog(activity, loadingText, 2);
                } else {
                    activity.resetDialogs();
                }
                break;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                // Reached for every mode above 6, with the value cast to Throwable.
                activity.printBroker.onError(th);
                break;
        }
        return unit;
    }
}
