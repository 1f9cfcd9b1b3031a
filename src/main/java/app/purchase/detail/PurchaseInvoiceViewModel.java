/*
 * Holds the state of a purchase invoice detail screen as LiveData and runs the Rx requests behind
 * it. invoiceData is the hub: most derived fields (ids, app key, summary, attachments, approval,
 * document, vendor, totals) are mediators built from it. printableData also takes printedData, and
 * the two approval combinations join invoiceData with an approval flag read from StaticData at
 * construction. The load and share methods each subscribe a Single with a subscribe hook and with
 * success and error handlers, then add the observer to the disposables composite from
 * FilterSelectionViewModel. Print and share requests pass through requestPrint, which either runs
 * the call at once or posts a reprint or print event for the screen to handle.
 */
package app.purchase.detail;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapter.SendAdapter;
import app.deliveryorder.detail.ErrorEventHandler;
import app.dispatch10.ActionDispatcher;
import app.bribetia.success.ResultConsumer;
import app.projectinput.PurchaseActionFunction;
import app.purchase.combine.ApprovalCombiner;
import app.prirevex.DispatchFunction;
import androidx.lifecycle.combined.CombinedLiveData2;
import app.purchaseinvoice.api.ApprovalCancelApi;
import app.purchaseinvoice.api.PrintPdfApi;
import app.purchaseinvoice.api.PrintPngApi;
import app.purchaseinvoice.api.SetPrintedApi;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.purchase.detail.PurchaseDetailRepository;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel;
import com.velsalia.mobile.core.repository.purchase.payment.PurchasePaymentRepository;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import java.util.ArrayList;

import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.functions.Action;

public final class PurchaseInvoiceViewModel extends FilterSelectionViewModel {
   /**
    * When true, requestPrint ignores the printed flag, never invokes the API call, and only posts
    * reprintEvent.
    */
   public boolean isReprintMode;
   /** An opening-balance invoice (isReprintMode) can't be edited from the detail. */
   public boolean editLocked;
   /**
    * Id that loadPurchaseDetail sends to PurchaseDetailRepository; the field starts at 0, so it
    * has to be assigned before that call.
    */
   public long detailId;
   public final ApprovalCancelApi detailRepository;
   public final PrintPdfApi paymentRepository;
   public final PrintPngApi shareRepository;
   /**
    * The field names do not match the injected types: printInvoice calls printRepository
    * (SetPrintedApi), and sharePrintedDesign calls shareRepository (PrintPngApi).
    */
   public final SetPrintedApi printRepository;
   /**
    * Holds the invoice that was loaded last. getLastAppKey, printInvoice, requestPrint and
    * sharePurchaseInvoice read its current value and fall back or return early when it is null.
    */
   public final MutableLiveData<PurchaseInvoiceDetailModel> invoiceData;
   public final MediatorLiveData idData;
   public final MediatorLiveData appKeyData;
   public final MediatorLiveData summaryData;
   public final MutableLiveData loadingData;
   public final MutableLiveData loadingView;
   public final MutableLiveData errorData;
   public final MutableLiveData messageData;
   /**
    * Starts false and is the second input to printableData, next to invoiceData.
    */
   public final MutableLiveData printedData;
   public final MutableLiveData shareData;
   public final MutableLiveData reprintEvent;
   public final MutableLiveData shareEvent;
   public final MutableLiveData printEvent;
   public final MutableLiveData printEventSource;
   public final MutableLiveData checkedData;
   public final MutableLiveData totalData;
   public final MutableLiveData remarkData;
   public final MutableLiveData dateData;
   public final MutableLiveData customerData;
   public final MutableLiveData addressData;
   public final MutableLiveData noteData;
   public final MutableLiveData discountData;
   public final MutableLiveData taxData;
   public final MutableLiveData currencyData;
   public final MutableLiveData itemData;
   public final ArrayList itemList;
   public final MutableLiveData statusData;
   public final MediatorLiveData attachmentData;
   public final CombinedLiveData.from combinedData;
   public final MediatorLiveData approvalData;
   public final MediatorLiveData documentData;
   public final MediatorLiveData vendorData;
   public final MediatorLiveData printableData;
   public final CombinedLiveData.fromTwo approvalCombinedData;
   public final MediatorLiveData totalInfoData;
   public final CombinedLiveData.fromTwo printCombinedData;
   public final MutableLiveData priceData;
   public final MutableLiveData printEventSourceData;
   public final MutableLiveData printEventView;
   public final MutableLiveData paymentEventSource;
   public final MutableLiveData paymentEventView;
   public final MutableLiveData deliveryData;
   public final MutableLiveData shareEventSource;
   public final MutableLiveData shareEventView;
   public final MutableLiveData reprintEventSource;
   public final MutableLiveData reprintEventView;
   /** The detail screen's names for its events: the payment result and failures are the same instances. */
   public final MutableLiveData<Event<String>> navigatePaymentEvent;
   public final MutableLiveData<Event<Object>> showErrorEvent;
   public final MutableLiveData<Event<Unit>> showDialogEvent = new MutableLiveData<>();
   public final MutableLiveData<Event<Unit>> navigateDraftEvent = new MutableLiveData<>();
   /** Whether the item list is unfolded; the expand icon flips it. */
   public final MutableLiveData<Boolean> itemExpanded = new MutableLiveData<>(Boolean.FALSE);

   public PurchaseInvoiceViewModel(ApprovalCancelApi detailRepository, PrintPdfApi paymentRepository, PrintPngApi shareRepository, SetPrintedApi printRepository) {
      this.detailRepository = detailRepository;
      this.paymentRepository = paymentRepository;
      this.shareRepository = shareRepository;
      this.printRepository = printRepository;
      this.invoiceData = new MutableLiveData<>();
      // Each of these mediators is built from invoiceData and its own DispatchFunction instance;
      // only the constructor argument differs between them.
      this.idData = Kg.a_2.V(this.invoiceData, new DispatchFunction(19));
      this.appKeyData = Kg.a_2.V(this.invoiceData, new DispatchFunction(21));
      this.summaryData = Kg.a_2.V(this.invoiceData, new DispatchFunction(22));
      this.loadingData = new MutableLiveData();
      // exposed view of loadingData
      this.loadingView = this.loadingData;
      this.errorData = new MutableLiveData();
      this.messageData = new MutableLiveData();
      this.printedData = new MutableLiveData(Boolean.FALSE);
      this.shareData = new MutableLiveData();
      this.reprintEvent = new MutableLiveData();
      this.shareEvent = new MutableLiveData();
      this.printEvent = new MutableLiveData();
      this.printEventSource = new MutableLiveData();
      this.checkedData = new MutableLiveData();
      this.totalData = new MutableLiveData();
      this.remarkData = new MutableLiveData();
      this.dateData = new MutableLiveData();
      this.customerData = new MutableLiveData();
      this.addressData = new MutableLiveData();
      this.noteData = new MutableLiveData();
      this.discountData = new MutableLiveData();
      this.taxData = new MutableLiveData();
      this.currencyData = new MutableLiveData();
      this.itemData = new MutableLiveData();
      this.itemList = new ArrayList<>();
      this.statusData = new MutableLiveData();
      this.attachmentData = Kg.a_2.V(this.invoiceData, new DispatchFunction(23));
      this.combinedData = new CombinedLiveData.from<>(this.invoiceData, false, new DispatchFunction(24), 2, null);
      this.approvalData = Kg.a_2.V(this.invoiceData, new DispatchFunction(25));
      this.documentData = Kg.a_2.V(this.invoiceData, new DispatchFunction(26));
      this.vendorData = Kg.a_2.V(this.invoiceData, new DispatchFunction(27));
      // printableData is the only mediator here fed by two sources: invoiceData and printedData,
      // joined in a CombinedLiveData2.
      this.printableData = Kg.a_2.V(new CombinedLiveData2(this.invoiceData, this.printedData), new DispatchFunction(28));
      // The approval setting is read from StaticData once, into a local LiveData that nothing else
      // can set, so a later change to the setting does not reach the two combinations below.
      MutableLiveData approvalEnabled = new MutableLiveData(Boolean.valueOf(StaticData.INSTANCE.getApprovalPurchaseInvoice()));
      // approvalCombinedData and printCombinedData share the approvalEnabled and invoiceData
      // sources; they differ only in the ApprovalCombiner instance each one applies.
      this.approvalCombinedData = new CombinedLiveData.fromTwo<>(approvalEnabled, this.invoiceData, false, new ApprovalCombiner(6), 4, null);
      this.totalInfoData = Kg.a_2.V(this.invoiceData, new DispatchFunction(20));
      this.printCombinedData = new CombinedLiveData.fromTwo<>(approvalEnabled, this.invoiceData, false, new ApprovalCombiner(5), 4, null);
      this.priceData = new MutableLiveData();
      this.printEventSourceData = new MutableLiveData();
      // Each *View field is the same object as its *Source field, so a value set on one is seen by
      // observers of the other.
      this.printEventView = this.printEventSourceData;
      this.paymentEventSource = new MutableLiveData();
      this.paymentEventView = this.paymentEventSource;
      this.deliveryData = new MutableLiveData();
      this.shareEventSource = new MutableLiveData();
      this.shareEventView = this.shareEventSource;
      this.reprintEventSource = new MutableLiveData();
      this.reprintEventView = this.reprintEventSource;
      this.navigatePaymentEvent = this.paymentEventView;
      this.showErrorEvent = this.deliveryData;
   }

   public final void onClickItemExpand() {
      // A null value counts as collapsed, so the first click sets true; Boolean.TRUE.equals avoids
      // unboxing a null.
      this.itemExpanded.setValue(!Boolean.TRUE.equals(this.itemExpanded.getValue()));
   }

   /**
    * Builds the chain from the inside out: the given Single is flat-mapped through a SendAdapter
    * around handler 3 and run with threadIO. Handler 4 is attached on subscribe, and
    * PurchaseLoadingReset is attached through SingleDoFinally. SingleDoFinally wraps the hooked
    * source, so the reset runs after success, after error or on dispose. caseId goes only to the
    * success action and invoice only to the error action.
    */
   public final void fetchInvoice(Single data, String caseId, PurchaseInvoiceDetailModel invoice) {
      PurchaseDetailHandler mapHandler = new PurchaseDetailHandler(this, 3);
      Single obs = RxExtensionKt.threadIO(data.flatMap(new SendAdapter(9, mapHandler)));
      PurchaseDetailHandler hookHandler = new PurchaseDetailHandler(this, 4);
      RepositoryDelegate hook = new RepositoryDelegate(1, hookHandler);
      SingleDoOnSubscribe hooked = new SingleDoOnSubscribe(obs, hook);
      PurchaseLoadingReset loadingReset = new PurchaseLoadingReset(this, 1);
      Single withLoading = new SingleDoFinally(hooked, loadingReset);
      PurchaseActionFunction successAction = new PurchaseActionFunction(3, this, caseId);
      RepositoryDelegate onSuccess = new RepositoryDelegate(2, successAction);
      PurchaseActionFunction errorAction = new PurchaseActionFunction(4, this, invoice);
      RepositoryDelegate onError = new RepositoryDelegate(3, errorAction);
      ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
      // The observer is itself the Disposable, so adding it to the composite after subscribing
      // lets clearing the composite cancel a request that is still running.
      withLoading.subscribe(observer);
      DisposableKt.addTo(observer, this.disposables);
   }

   /**
    * Builds a PNG share request from invoiceId and the design id, where orZero turns a null id
    * into 0. design itself must not be null, because getId is called on it. The error handler
    * receives event, invoiceId and design together, so it has what it needs to act on the same
    * request again.
    */
   public final void sharePrintedDesign(long invoiceId, TypePrinterGoogleModel design, ErrorActionCategory event) {
      SalesShareParamModel body = new SalesShareParamModel(invoiceId, PrimitiveExtensionsKt.orZero(design.getId()), "png", null);
      Single obs = this.shareRepository.printPng(body);
      PurchaseDetailHandler subscribeHandler = new PurchaseDetailHandler(this, 18);
      RepositoryDelegate subscribeHook = new RepositoryDelegate(16, subscribeHandler);
      // Nothing runs on dispose; doOnLifecycle is used here only for its subscribe hook.
      Action disposeAction = Functions.EMPTY_ACTION;
      PurchaseDetailHandler successHandler = new PurchaseDetailHandler(this, 19);
      RepositoryDelegate onSuccess = new RepositoryDelegate(17, successHandler);
      ErrorEventHandler errorHandler = new ErrorEventHandler(this, event, invoiceId, design, 6);
      RepositoryDelegate onError = new RepositoryDelegate(18, errorHandler);
      ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
      // subscribe through the subscription hook, rethrowing failures the way Rx does
      try {
         obs.doOnLifecycle(subscribeHook, disposeAction).subscribe(observer);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         throw A.g_2.q(e, e, "Actually not, but can't throw other exceptions due to RS", e);
      }
      DisposableKt.addTo(observer, this.disposables);
   }

   /**
    * Follows invoiceData to the summary and then to lastAppKey. A missing invoice, summary or key
    * each yields "", so this method never returns null.
    */
   public final String getLastAppKey() {
      PurchaseInvoiceDetailModel invoice = (PurchaseInvoiceDetailModel)this.invoiceData.getValue();
      PurchaseSummaryModel summary;
      String lastAppKey;
      if (invoice != null && (summary = invoice.getSummary()) != null) {
         lastAppKey = summary.getLastAppKey();
      } else {
         lastAppKey = null;
      }
      return lastAppKey == null ? "" : lastAppKey;
   }

   /**
    * Has the same shape as sharePrintedDesign: handler 5 runs on subscribe, 6 on success and 7 on
    * error. detailId is passed to PurchasePaymentRepository as given, including null.
    */
   public final void loadPaymentDetail(Long detailId) {
      Single paymentDetail = PurchasePaymentRepository.INSTANCE.getPaymentDetail(detailId);
      PurchaseDetailHandler subscribeHandler = new PurchaseDetailHandler(this, 5);
      RepositoryDelegate subscribeHook = new RepositoryDelegate(4, subscribeHandler);
      Action disposeAction = Functions.EMPTY_ACTION;
      PurchaseDetailHandler successHandler = new PurchaseDetailHandler(this, 6);
      RepositoryDelegate onSuccess = new RepositoryDelegate(5, successHandler);
      PurchaseDetailHandler errorHandler = new PurchaseDetailHandler(this, 7);
      RepositoryDelegate onError = new RepositoryDelegate(6, errorHandler);
      ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
      // subscribe through the subscription hook, rethrowing failures the way Rx does
      try {
         paymentDetail.doOnLifecycle(subscribeHook, disposeAction).subscribe(observer);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         throw A.g_2.q(e, e, "Actually not, but can't throw other exceptions due to RS", e);
      }
      CompositeDisposable composite = this.disposables;
      composite.add(observer);
      composite.add(observer);
   }

   /**
    * Reads the detailId field. singleOrError turns getDetail's stream into a Single that fails
    * when the stream completes empty or emits more than one item. Unlike fetchInvoice, this chain
    * applies no threadIO.
    */
   public final void loadPurchaseDetail() {
      Single detail = PurchaseDetailRepository.INSTANCE.getDetail(this.detailId).singleOrError();
      PurchaseDetailHandler hookHandler = new PurchaseDetailHandler(this, 0);
      ResultConsumer hook = new ResultConsumer(28, hookHandler);
      SingleDoOnSubscribe hooked = new SingleDoOnSubscribe(detail, hook);
      PurchaseLoadingReset loadingReset = new PurchaseLoadingReset(this, 0);
      Single withLoading = new SingleDoFinally(hooked, loadingReset);
      PurchaseDetailHandler successHandler = new PurchaseDetailHandler(this, 1);
      ResultConsumer onSuccess = new ResultConsumer(29, successHandler);
      PurchaseDetailHandler errorHandler = new PurchaseDetailHandler(this, 2);
      RepositoryDelegate onError = new RepositoryDelegate(0, errorHandler);
      ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
      withLoading.subscribe(observer);
      CompositeDisposable composite = this.disposables;
      composite.add(observer);
      composite.add(observer);
   }

   /**
    * Does nothing while no invoice is loaded. Otherwise it gives requestPrint an ActionDispatcher
    * that carries caseId, this view model and the invoice; the dispatcher runs only if
    * requestPrint takes the direct-call path.
    */
   public final void sharePurchaseInvoice(ErrorActionCategory.Share event, String caseId) {
      PurchaseInvoiceDetailModel invoice = (PurchaseInvoiceDetailModel)this.invoiceData.getValue();
      if (invoice != null) {
         this.requestPrint(event, new ActionDispatcher(20, caseId, this, invoice));
      }
   }

   /**
    * Reads the summary id, sets printed to TRUE on the loaded summary, and returns
    * setPrinted(orZero(id)), so a missing invoice or id sends 0. The flag is changed on the model
    * object in place, before the returned Single is subscribed. invoiceData is not set again, so
    * its observers are not told of the change.
    */
   public final Single printInvoice() {
      LiveData source = this.invoiceData;
      PurchaseInvoiceDetailModel invoice = (PurchaseInvoiceDetailModel)source.getValue();
      PurchaseSummaryModel summary;
      Long id;
      if (invoice != null && (summary = invoice.getSummary()) != null) {
         id = summary.getId();
      } else {
         id = null;
      }
      PurchaseInvoiceDetailModel current = (PurchaseInvoiceDetailModel)source.getValue();
      if (current != null) {
         PurchaseSummaryModel currentSummary = current.getSummary();
         if (currentSummary != null) {
            currentSummary.setPrinted(Boolean.TRUE);
         }
      }
      return this.printRepository.setPrinted(PrimitiveExtensionsKt.orZero(id));
   }

   /**
    * Chooses one of three paths. With isReprintMode true, reprintEvent is posted whatever the
    * printed flag says. Otherwise, if printed is null, orFalse gives false and apiCall runs; with
    * printed true and the reprint setting on, apiCall also runs. With printed true and the setting
    * off, printEvent is posted with the event. getSummary is not null-checked before getPrinted,
    * so a loaded invoice needs a summary.
    */
   public final void requestPrint(ErrorActionCategory event, ActionDispatcher apiCall) {
      PurchaseInvoiceDetailModel invoice = (PurchaseInvoiceDetailModel)this.invoiceData.getValue();
      if (invoice != null) {
         Boolean printed = invoice.getSummary().getPrinted();
         if (this.isReprintMode) {
            this.reprintEvent.setValue(new Event(event));
         } else if (!PrimitiveExtensionsKt.orFalse(printed) || StaticData.INSTANCE.isReprintPurhaseInvoice()) {
            apiCall.invoke();
         } else {
            this.printEvent.setValue(new Event(event));
         }

      }
   }

   /** The app key the invoice was last saved with ("" when none is loaded). */
   public final String getAppKey() {
      return getLastAppKey();
   }
}
