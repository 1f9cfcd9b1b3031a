/*
 * Routes the receipt screen's observer and Rx callbacks through one Function1, and the action code
 * fixed at construction selects the branch. Codes 0 and 3 show or clear a loading dialog. Code 1
 * receives a loaded invoice and either prints it or turns it into a file, depending on the
 * displayText mode set earlier by the click actions. Code 4 shares a produced file by email or
 * through a share fragment tagged "wa". Codes 2 and 5 hand a print document to the activity's
 * PrintBroker and open its printer picker. Codes 6 to 8 start printing or manage the progress
 * dialog, and any other code reports a printer connection error.
 */
package app.purchase.detail3;

import common.HashCombiner;
import app.dbsettings.DelegatingCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import salesorder.input.FunctionAdapter;

import app.printer2.PrintBroker;
import app.printer2.VeltaRexFactory;

import android.os.Handler;
import android.os.Looper;

import text.Strings;

import app.lifecycle.TaskRunnable;

import com.velsalia.mobile.alpha.purchase.paymentreceipt.PurchasePaymentReceiptActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorContactInfo;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.SharePrintUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import java.io.File;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.ui.base.ErrorDialogHelper;

import printing.PrinterSettings;

import content.ElementProvider;


import actions.ViewModelAction;

import app.projectinput.PurchaseActionFunction;

import app.quavolor.ShareWhatsappFragment;


import app.bitmap3.PrintDocumentBuilder;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import observers.SubscribeObserver;
import io.reactivex.rxjava3.functions.Action;

public final class ReceiptEventHandler implements Function1 {
    /**
     * Selects the branch in invoke; each branch casts obj unchecked, so the argument's runtime
     * type must match what that branch expects.
     */
    public final int action;
    public final PurchasePaymentReceiptActivity activity;

    public ReceiptEventHandler(PurchasePaymentReceiptActivity purchasePaymentReceiptActivity, int i) {
        this.action = i;
        this.activity = purchasePaymentReceiptActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // paperType and str start as null and are filled only on some paths, so the later code
        // supplies fallbacks: SIZE_58 paper and an empty email.
        PrinterPaperType paperType = null;
        String str = null;
        int i = this.action;
        PurchasePaymentReceiptActivity purchasePaymentReceiptActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i2 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                // true shows a loading dialog with no custom message, and false dismisses it
                // through resetDialogs.
                if (bool.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog(purchasePaymentReceiptActivity, null, 3);
                } else {
                    purchasePaymentReceiptActivity.resetDialogs();
                }
                return unit;
            case 1:
                PurchaseInvoiceDetailModel purchaseInvoiceDetailModel = (PurchaseInvoiceDetailModel) obj;
                int i3 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                // In PRINT mode the invoice is sent toward the printer; in every other mode,
                // including SHARE, SHARE_WA or no mode set, a file is built instead.
                if (Intrinsics.areEqual(purchasePaymentReceiptActivity.displayText, "PRINT")) {
                    PurchaseInvoiceDetailViewModel viewModel = purchasePaymentReceiptActivity.getViewModel();
                    Intrinsics.checkNotNull(purchaseInvoiceDetailModel);
                    viewModel.getClass();
                    // orDefault supplies a design when none is configured. A default design is
                    // printed locally by emitting printEvent; any other design is first rendered
                    // through mapper.createPdf with format "png".
                    TypePrinterGoogleModel typePrinterGoogleModel = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getPurchaseInvoiceDesignPrinter());
                    if (typePrinterGoogleModel.isDefault()) {
                        viewModel.printEvent.setValue(new Event<>(purchaseInvoiceDetailModel));
                    } else {
                        // Missing invoice or design ids become 0 through orZero; for example, a
                        // summary with a null id produces invoice id 0 in the request.
                        SalesShareParamModel salesShareParamModel = new SalesShareParamModel(PrimitiveExtensionsKt.orZero(purchaseInvoiceDetailModel.getSummary().getId()), PrimitiveExtensionsKt.orZero(typePrinterGoogleModel.getId()), "png", Boolean.TRUE);
                        Single pdfSingle = viewModel.mapper.createPdf(salesShareParamModel);
                        DelegatingCallback onSubscribe = new DelegatingCallback(29, new PurchaseDetailHandler(viewModel, 3));
                        pdfSingle.getClass();
                        Action onDispose = Functions.EMPTY_ACTION;
                        CallbackAdapter onSuccess = new CallbackAdapter(0, new PurchaseActionFunction(21, viewModel, "PI"));
                        CallbackAdapter onError = new CallbackAdapter(1, new PurchaseDetailHandler(viewModel, 4));
                        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                        // The subscription is wrapped in a SubscribeObserver, which runs
                        // onSubscribe and onDispose around the observer. A NullPointerException is
                        // rethrown unchanged, and any other Throwable is passed to
                        // HashCombiner.nullPointerWithCause, whose result is thrown.
                        try {
                            pdfSingle.subscribe(new SubscribeObserver(observer, onSubscribe, onDispose));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                        }
                        // Adding the observer to viewModel.disposables ties the subscription's
                        // lifetime to that composite, so clearing the composite cancels an
                        // unfinished render.
                        DisposableKt.addTo(observer, viewModel.disposables);
                    }
                } else {
                    Intrinsics.checkNotNull(purchaseInvoiceDetailModel);
                    // The bill number is formatted into a string resource and then sanitized, so
                    // the result can serve as a file name.
                    String string2 = purchasePaymentReceiptActivity.getString(2132019884, purchaseInvoiceDetailModel.getSummary().getBillNumber());
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String sanitizeFileName = StringExtensionsKt.sanitizeFileName(string2);
                    PaymentModel paymentModel = (PaymentModel) purchasePaymentReceiptActivity.paymentModel.getValue();
                    PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(purchasePaymentReceiptActivity, purchaseInvoiceDetailModel, paymentModel);
                    StaticData staticData2 = StaticData.INSTANCE;
                    TypePrinterGoogleModel typePrinterGoogleModel2 = TypePrinterGoogleModelKt.orDefault(staticData2.getVeltaRexDesign().getPurchaseInvoiceDesignAttach());
                    // The invoice id for the share request comes from the view model's
                    // invoiceLiveData, not from obj; if the model or its summary is unset, the id
                    // falls back to 0.
                    PurchaseInvoiceDetailModel purchaseInvoiceDetailModel2 = (PurchaseInvoiceDetailModel) purchasePaymentReceiptActivity.getViewModel().invoiceLiveData.getValue();
                    PurchaseSummaryModel summary;
                    Long invoiceId;
                    if (purchaseInvoiceDetailModel2 != null && (summary = purchaseInvoiceDetailModel2.getSummary()) != null) {
                        invoiceId = summary.getId();
                    } else {
                        invoiceId = null;
                    }
                    long orZero = PrimitiveExtensionsKt.orZero(invoiceId);
                    TypePrinterGoogleModel purchaseInvoiceDesignAttach = staticData2.getVeltaRexDesign().getPurchaseInvoiceDesignAttach();
                    // This request asks for "pdf" output of the attach design, unlike the "png"
                    // request on the print path above.
                    SalesShareParamModel salesShareParamModel2 = new SalesShareParamModel(orZero, PrimitiveExtensionsKt.orZero(purchaseInvoiceDesignAttach != null ? purchaseInvoiceDesignAttach.getId() : null), "pdf", Boolean.TRUE);
                    Single fileSingle;
                    // A default attach design is rendered locally through VeltaRexFactory, while a
                    // custom design is fetched by file name from fileRepository.
                    if (typePrinterGoogleModel2.isDefault()) {
                        PrinterEntry printerEntry = PrinterSettings.savedPrinter();
                        if (printerEntry != null) {
                            paperType = printerEntry.getPaperType();
                        }
                        // Falls back to SIZE_58 when no printer is saved or the saved printer has
                        // no paper type.
                        fileSingle = VeltaRexFactory.createPrintTask(null, paperType == null ? PrinterPaperType.SIZE_58 : paperType, printDocumentBuilder, Strings.concat(sanitizeFileName, ".pdf"), 0.0f, false, 0.0f, 113);
                    } else {
                        PurchaseInvoiceDetailViewModel fileViewModel = purchasePaymentReceiptActivity.getViewModel();
                        fileViewModel.getClass();
                        Intrinsics.checkNotNullParameter(sanitizeFileName, "fileName");
                        fileSingle = fileViewModel.fileRepository.getFile(sanitizeFileName, salesShareParamModel2);
                    }
                    PurchaseInvoiceDetailViewModel viewModel2 = purchasePaymentReceiptActivity.getViewModel();
                    viewModel2.getClass();
                    Intrinsics.checkNotNullParameter(fileSingle, "file");
                    // Results are moved to the Android main thread before the flatMap handler
                    // runs. doOnSubscribe and doFinally bracket the work, and success and error go
                    // to separate PurchaseDetailHandler codes.
                    Single observedSingle = fileSingle.observeOn(AndroidSchedulers.mainThread());
                    Single loadingSingle = observedSingle.flatMap(new FunctionAdapter(9, new PurchaseDetailHandler(viewModel2, 7)));
                    SingleDoOnSubscribe callbackSingle = new SingleDoOnSubscribe(loadingSingle, new CallbackAdapter(2, new PurchaseDetailHandler(viewModel2, 8)));
                    Single finallySingle = new SingleDoFinally(callbackSingle, new ViewModelAction(viewModel2, 10));
                    ConsumerSingleObserver fileObserver = new ConsumerSingleObserver(new CallbackAdapter(3, new PurchaseDetailHandler(viewModel2, 9)), new CallbackAdapter(4, new PurchaseDetailHandler(viewModel2, 10)));
                    finallySingle.subscribe(fileObserver);
                    // Registered in the same disposables composite as the print subscription, so
                    // both are cancelled together.
                    DisposableKt.addTo(fileObserver, viewModel2.disposables);
                }
                return unit;
            case 2:
                PurchaseInvoiceDetailModel purchaseInvoiceDetailModel3 = (PurchaseInvoiceDetailModel) obj;
                int i4 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                // Throws if the emitted invoice is null, whereas case 1 checks its invoice only
                // inside each branch.
                Intrinsics.checkNotNullParameter(purchaseInvoiceDetailModel3, "invoice");
                PaymentModel paymentModel2 = (PaymentModel) purchasePaymentReceiptActivity.paymentModel.getValue();
                PrintDocumentBuilder printDocumentBuilder2 = new PrintDocumentBuilder(purchasePaymentReceiptActivity, purchaseInvoiceDetailModel3, paymentModel2);
                PurchaseActionFunction purchaseActionFunction = new PurchaseActionFunction(20, printDocumentBuilder2, purchasePaymentReceiptActivity);
                PrintBroker printBroker = purchasePaymentReceiptActivity.printHelper;
                // onPrinterReady is assigned before the picker opens, so the chosen printer is
                // paired with this document; the assignment replaces any earlier callback.
                printBroker.onPrinterReady = purchaseActionFunction;
                printBroker.showPrinterPicker();
                return unit;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i5 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                if (booleanValue) {
                    // Unlike case 0, this loading dialog shows a specific string resource as its
                    // message.
                    String string3 = purchasePaymentReceiptActivity.getString(2132019716);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    ErrorDialogHelper.showLoadingDialog(purchasePaymentReceiptActivity, string3, 2);
                } else {
                    purchasePaymentReceiptActivity.resetDialogs();
                }
                return unit;
            case 4:
                File file = (File) obj;
                int i6 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                // A null file does nothing. Otherwise displayText picks the target, and the PRINT
                // mode or any unrecognised mode also does nothing here.
                if (file != null) {
                    String str2 = purchasePaymentReceiptActivity.displayText;
                    if (Intrinsics.areEqual(str2, "SHARE")) {
                        PurchaseInvoiceDetailModel purchaseInvoiceDetailModel4 = (PurchaseInvoiceDetailModel) purchasePaymentReceiptActivity.getViewModel().invoiceLiveData.getValue();
                        PurchaseSummaryModel summary;
                        VendorDetailPurchase vendor;
                        if (purchaseInvoiceDetailModel4 != null && (summary = purchaseInvoiceDetailModel4.getSummary()) != null) {
                            vendor = summary.getVendor();
                        } else {
                            vendor = null;
                        }
                        FunctionUtilKt.isNotZeroOrNull((Long) purchasePaymentReceiptActivity.getViewModel().invoiceIdLiveData.getValue());
                        if (vendor != null) {
                            VendorContactInfo contactInfo = vendor.getContactInfo();
                            if (contactInfo != null) {
                                str = contactInfo.getEmail();
                            }
                        }
                        // With no vendor, contact info or email, the receipt is shared with an
                        // empty recipient string.
                        if (str == null) {
                            str = "";
                        }
                        SharePrintUtil.INSTANCE.shareReceipt(purchasePaymentReceiptActivity, str, "", file);
                    } else if (Intrinsics.areEqual(str2, "SHARE_WA")) {
                        new ShareWhatsappFragment(file).show(purchasePaymentReceiptActivity.getSupportFragmentManager(), "wa");
                    }
                }
                return unit;
            case 5:
                Pair pair = (Pair) obj;
                int i7 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                Intrinsics.checkNotNullParameter(pair, "composer");
                // Only pairs whose second value is "PI" are printed, the same tag passed to the
                // success handler built in case 1; any other tag is ignored.
                if (Intrinsics.areEqual(pair.getSecond(), "PI")) {
                    ElementProvider elementProvider = (ElementProvider) pair.getFirst();
                    PurchaseActionFunction purchaseActionFunction2 = new PurchaseActionFunction(20, elementProvider, purchasePaymentReceiptActivity);
                    PrintBroker printBroker2 = purchasePaymentReceiptActivity.printHelper;
                    printBroker2.onPrinterReady = purchaseActionFunction2;
                    printBroker2.showPrinterPicker();
                }
                return unit;
            case 6:
                String str3 = (String) obj;
                int i8 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                Intrinsics.checkNotNullParameter(str3, "it");
                // Unlike the other branches, this one returns whatever printInvoice returns
                // instead of Unit.
                return purchasePaymentReceiptActivity.getViewModel().printInvoice();
            case 7:
                Disposable disposable = (Disposable) obj;
                int i9 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                String string4 = purchasePaymentReceiptActivity.getString(2132019716);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                ErrorDialogHelper.showLoadingDialog(purchasePaymentReceiptActivity, string4, 2);
                // Shows the progress dialog, then posts a TaskRunnable with code 20 to the main
                // looper, to run 1500 ms later.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(purchasePaymentReceiptActivity, 20), 1500L);
                return unit;
            case 8:
                Unit unit2 = (Unit) obj;
                int i10 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                // On success the dialogs are simply dismissed.
                purchasePaymentReceiptActivity.resetDialogs();
                return unit;
            default:
                // Any action code above 8, or any negative code, lands here, and obj must then be
                // a Throwable.
                Throwable th = (Throwable) obj;
                int i11 = PurchasePaymentReceiptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(purchasePaymentReceiptActivity, "this$0");
                Intrinsics.checkNotNull(th);
                purchasePaymentReceiptActivity.printHelper.showConnectError(th);
                return unit;
        }
    }
}
