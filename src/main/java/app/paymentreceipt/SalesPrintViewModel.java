/*
 * Backs a screen that shows a sale's payment result and prints or shares its invoice and receipt.
 * Payment and receipt data sit in MutableLiveData fields, from which MediatorLiveData display
 * fields are made together with callback objects. The load methods fetch invoice or receipt detail
 * from SalesRepository, and the PDF methods run a supplied stream. Progress goes to loading and
 * results go to LiveData the screen observes. Each pipeline's subscribe, success and error steps
 * are callback objects told apart by a number, and every subscription is added to the inherited
 * disposables.
 */
package app.paymentreceipt;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.sales.common.SalesResultMapper;
import app.sales.savedsuccess.FunctionConsumerAdapter;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceReceiptDetail;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import java.io.File;

import androidx.lifecycle.Transformations;

import io.reactivex.rxjava3.internal.functions.Functions;

import observers.ConsumerPair;
import observers.SubscribeObserver;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

import io.reactivex.rxjava3.functions.Action;


import java.math.BigDecimal;

public final class SalesPrintViewModel extends FilterSelectionViewModel {

    /**
     * Nullable id of the invoice shown. buildInvoiceShareParam and loadSalesInvoiceDetail read it
     * through orZero, so it must be set before either is called.
     */
    public Long salesInvoiceId;

    /**
     * Source for the six MediatorLiveData fields below and for calculateChangeAmount. When it
     * holds null, calculateChangeAmount falls back to PaymentModel.Companion.empty().
     */
    public final MutableLiveData<PaymentModel> paymentData = new MutableLiveData<>();
    public final MutableLiveData<SalesResultPaymentModel> receiptPaymentData = new MutableLiveData<>();

    /**
     * Built once at construction from paymentData. These two callbacks receive the view model
     * itself; the four SalesResultMapper ones receive only a number.
     */
    public final MediatorLiveData paymentSummary = Kg.a_2.V(paymentData, new PaymentReceiptStateCallback(this, 0));
    public final MediatorLiveData paymentStatus = Kg.a_2.V(paymentData, new PaymentReceiptStateCallback(this, 1));
    public final MediatorLiveData paymentTotal = Kg.a_2.V(paymentData, new SalesResultMapper(24));
    public final MediatorLiveData paymentChange = Kg.a_2.V(paymentData, new SalesResultMapper(25));

    public final MediatorLiveData paymentMethodLabel = Kg.a_2.V(paymentData, new SalesResultMapper(26));

    public final MediatorLiveData paymentDiff = Kg.a_2.V(paymentData, new SalesResultMapper(27));

    public final MutableLiveData detailData = new MutableLiveData();
    /**
     * Same object as detailData, not a copy, so setting either one updates observers of both.
     */
    public final MutableLiveData detailLiveData = detailData;

    public final MutableLiveData summaryData = new MutableLiveData();
    /**
     * Alias of summaryData in the same way; summaryText below is built from it.
     */
    public final MutableLiveData summaryLiveData = summaryData;

    public final MediatorLiveData summaryText = Kg.a_2.V(summaryLiveData, new SalesResultMapper(28));
    /**
     * isPrintInvoice is read only once, when the view model is built, into a fresh MutableLiveData
     * that nothing else holds. Later changes in StaticData do not reach printInvoiceEnabled.
     */
    public final MediatorLiveData printInvoiceEnabled = Kg.a_2.V(
    new MutableLiveData(Boolean.valueOf(StaticData.INSTANCE.isPrintInvoice())),
    new SalesResultMapper(29));

    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData toastMessage = new MutableLiveData();

    public final MutableLiveData<SalesInvoiceReceiptDetailModel> receiptDetail = new MutableLiveData<>();

    public final MutableLiveData shareEvent = new MutableLiveData();

    public final MutableLiveData shareReady = new MutableLiveData();

    public final MutableLiveData pdfEvent = new MutableLiveData();

    public final MutableLiveData pdfFile = new MutableLiveData();

    public final MutableLiveData printEvent = new MutableLiveData();

    public final MutableLiveData bitmapEvent = new MutableLiveData();

    public final MutableLiveData navigationEvent = new MutableLiveData();

    /**
     * The null check throws before anything is subscribed if data is null. Pipeline order is:
     * threadIO, then onSubscribe callback 11 with an empty dispose action, then doFinally with
     * PaymentReceiptHideLoading 2, then a ConsumerPair. Its success step is PrintBitmapHandler
     * kind 0, so data must emit File values.
     */
    public final void loadInvoicePdf(Observable data, String flag) {
        Intrinsics.checkNotNullParameter(data, "data");
        Observable source = RxExtensionKt.threadIO(data);
        CallbackAdapter onSubscribe = new CallbackAdapter(4, new PaymentReceiptStateCallback(this, 11));
        Observable withSubscribe = new ObservableDoOnLifecycle(source, onSubscribe, Functions.EMPTY_ACTION);
        Observable withFinally = new ObservableDoFinally(withSubscribe, new PaymentReceiptHideLoading(this, 2));
        CallbackAdapter onSuccess = new CallbackAdapter(5, new PrintBitmapHandler(this, flag, 0));
        CallbackAdapter onError = new CallbackAdapter(6, new PaymentReceiptStateCallback(this, 12));
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        // Subscribed first, then the observer itself is tracked as the disposable.
        withFinally.subscribe(observer);
        DisposableKt.addTo(observer, this.disposables);
    }

    /**
     * Differs from loadInvoicePdf: data gets no null check, no threadIO step and no doFinally.
     * Success goes to PrintBitmapHandler kind 1, which casts each item to Bitmap and clears
     * loading itself, so data must emit Bitmap values.
     */
    public final void loadReceiptPdf(Observable data, String flag) {
        CallbackAdapter onSubscribe = new CallbackAdapter(7, new PaymentReceiptStateCallback(this, 13));
        Action onDispose = Functions.EMPTY_ACTION;
        CallbackAdapter onSuccess = new CallbackAdapter(8, new PrintBitmapHandler(this, flag, 1));
        CallbackAdapter onError = new CallbackAdapter(9, new PaymentReceiptStateCallback(this, 14));
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        // failures other than NullPointerException are rethrown wrapped in one
        try {
            data.subscribe(new SubscribeObserver(observer, onSubscribe, onDispose));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw (NullPointerException) new NullPointerException("Actually not, but can\'t throw other exceptions due to RS").initCause(e);
        }
        DisposableKt.addTo(observer, this.disposables);
    }

    /**
     * Makes the receipt PDF for sharing: loading shows while it is made, the file goes to
     * toastMessage (the screen shares it) and a failure to navigationEvent.
     */
    public final void createPdf(Single<File> file) {
        PaymentReceiptStateCallback onSubscribe = new PaymentReceiptStateCallback(this, 8);
        PaymentReceiptStateCallback onFile = new PaymentReceiptStateCallback(this, 9);
        PaymentReceiptStateCallback onError = new PaymentReceiptStateCallback(this, 10);
        // doOnSubscribe sits after observeOn, so callback 8 runs on the thread that calls
        // createPdf. Only the File and the error move to the main thread, and doFinally runs there
        // after callback 9 or 10 returns.
        Disposable disposable = file.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> onSubscribe.invoke(d))
            .doFinally(new PaymentReceiptHideLoading(this, 1))
            .subscribe(onFile::invoke, onError::invoke);
        // Disposing the container cancels the PDF stream, and doFinally still runs once on
        // disposal.
        this.disposables.add(disposable);
    }

    /**
     * Makes the invoice PDF for sharing: the sale is marked printed before the file is handed on
     * (to toastMessage); a failure goes to navigationEvent.
     */
    @SuppressWarnings("unchecked")
    public final void createInvoicePdf(Single<File> file) {
        PaymentReceiptStateCallback markPrinted = new PaymentReceiptStateCallback(this, 15);
        PaymentReceiptStateCallback onSubscribe = new PaymentReceiptStateCallback(this, 16);
        PaymentReceiptStateCallback onFile = new PaymentReceiptStateCallback(this, 17);
        PaymentReceiptStateCallback onError = new PaymentReceiptStateCallback(this, 18);
        // flatMap comes before observeOn, so callback 15 runs on whatever thread file emits on. It
        // must return a Single; otherwise the cast throws inside the mapper and RxJava delivers
        // that as an error to callback 18. Only the File that this Single emits reaches callback
        // 17.
        Disposable disposable = file
            .flatMap(f -> (Single<File>) markPrinted.invoke(f))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> onSubscribe.invoke(d))
            .doFinally(new PaymentReceiptHideLoading(this, 3))
            .subscribe(onFile::invoke, onError::invoke);
        this.disposables.add(disposable);
    }

    /** The receipt as the PDF the data host renders with the attached design. */
    public final Single<File> downloadPdfSalesReceipt(String fileName, SalesShareParamModel param) {
        return SalesRepository.INSTANCE.downloadPdfSalesReceipt(fileName, param);
    }

    /** The invoice as the PDF the data host renders with the attached design. */
    public final Single<File> downloadPdfInvoice(String fileName, SalesShareParamModel param) {
        return SalesRepository.INSTANCE.downloadPdfInvoice(fileName, param);
    }

    public final SalesShareParamModel buildInvoiceShareParam() {
        // Example: with salesInvoiceId 42 and no invoice design attached, the param is built from
        // 42, orZero(null), "pdf" and TRUE. The receipt version passes null as its last argument.
        long invoiceId = PrimitiveExtensionsKt.orZero(this.salesInvoiceId);
        TypePrinterGoogleModel invoiceDesign = StaticData.INSTANCE.getVeltaRexDesign().getSalesInvoiceDesignAttach();
        return new SalesShareParamModel(
        invoiceId, PrimitiveExtensionsKt.orZero(invoiceDesign != null ? invoiceDesign.getId() : null), "pdf", Boolean.TRUE);
    }

    public final SalesShareParamModel buildReceiptShareParam() {
        SalesInvoiceReceiptDetailModel value = (SalesInvoiceReceiptDetailModel) receiptDetail.getValue();
        SummarySalesInvoiceReceiptDetail summary;
        Long summaryId;
        // The assignment inside the condition reads the summary once. summaryId stays null when no
        // receipt detail has arrived yet or when it has no summary, so call this only after
        // receiptDetail is filled.
        if (value != null && (summary = value.getSummary()) != null) {
            summaryId = summary.getId();
        } else {
            summaryId = null;
        }
        long receiptId = PrimitiveExtensionsKt.orZero(summaryId);
        TypePrinterGoogleModel receiptDesign = StaticData.INSTANCE.getVeltaRexDesign().getSalesReceiptDesignAttach();
        long designId = PrimitiveExtensionsKt.orZero(receiptDesign != null ? receiptDesign.getId() : null);
        return new SalesShareParamModel(receiptId, designId, "pdf", null);
    }

    public final BigDecimal calculateChangeAmount() {
        PaymentModel paymentModel = (PaymentModel) paymentData.getValue();
        if (paymentModel == null) {
            paymentModel = PaymentModel.Companion.empty();
        }
        PaymentModel payment = paymentModel;
        // Example: payment plus existing credit of 150 against a total plus existing of 100, with
        // method "CASH_OTHER", returns diffAmount. At 100 against 100, compareTo returns 0 and the
        // result is null. compareTo ignores scale, so 100.00 equals 100 here.
        if (payment.getPaymentPlusExistingCredit().compareTo(payment.getTotalPlusExisting()) <= 0) {
            return null;
        }
        // areEqual is null-safe, so a null payment method also ends in null, as does any method
        // other than this exact string.
        if (Intrinsics.areEqual(payment.getPaymentMethod(), "CASH_OTHER")) {
            return payment.getDiffAmount();
        }
        return null;
    }

    public final void loadSalesInvoiceDetail() {
        // Unlike loadReceiptDetail, no doFinally step is added. The onSubscribe, success and error
        // steps are FunctionConsumerAdapter instances 25 to 27.
        Single salesInvoiceDetail = SalesRepository.INSTANCE.getSalesInvoiceDetail(PrimitiveExtensionsKt.orZero(this.salesInvoiceId));
        FunctionConsumerAdapter onSubscribe = new FunctionConsumerAdapter(25, new PaymentReceiptStateCallback(this, 2));
        Action onDispose = Functions.EMPTY_ACTION;
        FunctionConsumerAdapter onSuccess = new FunctionConsumerAdapter(26, new PaymentReceiptStateCallback(this, 3));
        FunctionConsumerAdapter onError = new FunctionConsumerAdapter(27, new PaymentReceiptStateCallback(this, 4));
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        // failures other than NullPointerException are rethrown wrapped in one
        try {
            salesInvoiceDetail.subscribe(new SubscribeObserver(observer, onSubscribe, onDispose));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw (NullPointerException) new NullPointerException("Actually not, but can\'t throw other exceptions due to RS").initCause(e);
        }
        // Tracked with add directly, in the same container that loadInvoicePdf reaches through
        // addTo.
        this.disposables.add(observer);
    }

    public final void loadReceiptDetail() {
        SalesResultPaymentModel salesResultPaymentModel = (SalesResultPaymentModel) receiptPaymentData.getValue();
        // The receipt id comes from the stored payment result's getId. When receiptPaymentData is
        // empty, orZero(null) is used instead.
        long receiptId = PrimitiveExtensionsKt.orZero(salesResultPaymentModel != null ? Long.valueOf(salesResultPaymentModel.getId()) : null);
        Single receiptDetailSource = SalesRepository.INSTANCE.getSalesInvoiceReceiptDetail(receiptId);
        FunctionConsumerAdapter onSubscribe = new FunctionConsumerAdapter(28, new PaymentReceiptStateCallback(this, 5));
        // Built inside out: doOnSubscribe wraps the repository call and doFinally wraps that. So
        // PaymentReceiptHideLoading 0 runs after success, after error or on disposal.
        Single withSubscribe = new SingleDoOnSubscribe(receiptDetailSource, onSubscribe);
        Single withFinally = new SingleDoFinally(withSubscribe, new PaymentReceiptHideLoading(this, 0));
        FunctionConsumerAdapter onSuccess = new FunctionConsumerAdapter(29, new PaymentReceiptStateCallback(this, 6));
        // The error step is a CallbackAdapter with index 0. Its accept ignores the index, so it
        // simply invokes callback 7 with the Throwable.
        CallbackAdapter onError = new CallbackAdapter(0, new PaymentReceiptStateCallback(this, 7));
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        withFinally.subscribe(observer);
        this.disposables.add(observer);
    }
}
