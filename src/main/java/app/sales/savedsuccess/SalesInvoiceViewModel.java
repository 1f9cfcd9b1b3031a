/*
 * Drives printing and sharing of a saved sales invoice by running repository calls as RxJava
 * Singles and reporting progress, results and errors through LiveData events. loadInvoiceDetail
 * fetches the invoice and, through InvoiceShareCallback, either calls printInvoice or posts
 * shareEvent. printInvoice chooses between a plain printEvent and downloadInvoiceBitmap, based on
 * the configured design. shareInvoice runs a preparation supplied by the caller, marks the invoice
 * printed and posts the resulting file. currentInvoice is the state shared by these steps, so
 * markPrinted and the print-error path rely on an earlier successful load.
 */
package app.sales.savedsuccess;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;
import binding.TextBindingAdapter;
import app.file.importer.LambdaDispatcher;
import app.sales.dispatch.SalesActionHandler;
import common.HashCombiner;
import app.sales.receipt.ConsumerAdapter;
import app.cashbank.createbank.RxFunctionAdapter;
import app.bitmap4.BitmapItemList;
import com.velsalia.mobile.alpha.sales.input.savedsuccess.PrintInvoiceState;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import java.io.File;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.functions.Action;

public final class SalesInvoiceViewModel extends FilterSelectionViewModel {
   /**
    * Set only when loadInvoiceDetail succeeds and is null until then. While it is null,
    * markPrinted sends a null id and the print-error callback posts nothing.
    */
   public SalesInvoiceDetailModel currentInvoice;
   /**
    * True while a request is running. It is set by the subscribe callbacks and cleared by the
    * result, error or finally handlers.
    */
   public final MutableLiveData<Boolean> loading = new MutableLiveData();
   public final MutableLiveData<Event<Pair<File, String>>> fileEvent = new MutableLiveData();
   // Starts from the stored "print invoice" preference; a failure replaces it with its message.
   public final MutableLiveData<PrintInvoiceState> printInvoiceState = new MutableLiveData<>(PrintInvoiceState.of(StaticData.INSTANCE.isPrintInvoice()));
   public final MutableLiveData<Event<Pair<SalesInvoiceDetailModel, String>>> shareEvent = new MutableLiveData();
   public final MutableLiveData<Event<Pair<ErrorActionCategory, Throwable>>> errorEvent = new MutableLiveData();
   public final MutableLiveData<Event<Unit>> pendingEvent = new MutableLiveData();
   public final MutableLiveData<Event<SalesInvoiceDetailModel>> printEvent = new MutableLiveData();
   public final MutableLiveData<Event<BitmapItemList>> bitmapEvent = new MutableLiveData();
   public final MutableLiveData<Event<Triple<ErrorActionCategory, Throwable, SalesInvoiceDetailModel>>> shareErrorEvent = new MutableLiveData();
   public final MutableLiveData<Event<Triple<ErrorActionCategory, Throwable, SalesInvoiceDetailModel>>> printErrorEvent = new MutableLiveData();

   /**
    * markPrinted reads currentInvoice, so the id sent is null unless loadInvoiceDetail ran first.
    * prepare's value goes as a File into InvoiceActionCallback case 4. Loading turns on at
    * subscribe and off in doFinally. A success posts fileEvent with to, and a failure goes to
    * SalesActionHandler along with invoiceDetail.
    */
   public final void shareInvoice(Single prepare, String to, SalesInvoiceDetailModel invoiceDetail) {
      Intrinsics.checkNotNullParameter(prepare, "prepare");
      Intrinsics.checkNotNullParameter(to, "to");
      Intrinsics.checkNotNullParameter(invoiceDetail, "invoiceDetail");
      // Moving to the main thread before the rest of the chain means the LiveData setValue calls
      // further down run on the thread that setValue requires.
      Single scheduled = prepare.observeOn(AndroidSchedulers.mainThread());
      InvoiceActionCallback markPrintedCallback = new InvoiceActionCallback(this, 4);
      Single mapped = scheduled.flatMap(new RxFunctionAdapter(8, markPrintedCallback));
      InvoiceActionCallback subscribeCallback = new InvoiceActionCallback(this, 5);
      ConsumerAdapter subscribeConsumer = new ConsumerAdapter(25, subscribeCallback);
      SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe(mapped, subscribeConsumer);
      InvoiceFinallyAction finallyAction = new InvoiceFinallyAction(this, 1);
      Single withFinally = new SingleDoFinally(withSubscribe, finallyAction);
      InvoiceShareCallback fileCallback = new InvoiceShareCallback(this, to, 2);
      ConsumerAdapter fileConsumer = new ConsumerAdapter(26, fileCallback);
      SalesActionHandler errorCallback = new SalesActionHandler(18, this, invoiceDetail);
      ConsumerAdapter errorConsumer = new ConsumerAdapter(27, errorCallback);
      ConsumerSingleObserver observer = new ConsumerSingleObserver(fileConsumer, errorConsumer);
      // Subscribing starts the work at once. The observer is kept so that disposing the view
      // model's disposables cancels it.
      withFinally.subscribe(observer);
      TextBindingAdapter.addTo(observer, disposables);
   }

   /**
    * Requests the invoice rendered as a png with the chosen design id, where a null id becomes 0
    * through orZero. Loading turns on at subscribe, the Bitmap is posted by
    * InvoiceActionCallback's default branch, and errors go to a LambdaDispatcher that holds
    * invoiceId and design.
    */
   public final void downloadInvoiceBitmap(long invoiceId, TypePrinterGoogleModel design) {
      Intrinsics.checkNotNullParameter(design, "design");
      SalesShareParamModel params = new SalesShareParamModel(invoiceId, PrimitiveExtensionsKt.orZero(design.getId()), "png", Boolean.TRUE);
      Single download = SalesRepository.INSTANCE.downloadBitmapInvoice(params);
      InvoiceActionCallback subscribeCallback = new InvoiceActionCallback(this, 6);
      ConsumerAdapter subscribeConsumer = new ConsumerAdapter(28, subscribeCallback);
      // Nothing extra happens on dispose.
      Action disposeAction = Functions.EMPTY_ACTION;
      InvoiceActionCallback bitmapCallback = new InvoiceActionCallback(this, 7);
      ConsumerAdapter bitmapConsumer = new ConsumerAdapter(29, bitmapCallback);
      LambdaDispatcher errorHandler = new LambdaDispatcher(this, invoiceId, design, 4);
      FunctionConsumerAdapter errorConsumer = new FunctionConsumerAdapter(0, errorHandler);
      ConsumerSingleObserver observer = new ConsumerSingleObserver(bitmapConsumer, errorConsumer);
      // Same failure wrapping as the stream library's own subscribe.
      try {
         // doOnLifecycle runs subscribeConsumer as the observer subscribes, so loading is already
         // true before any result can arrive.
         download.doOnLifecycle(subscribeConsumer, disposeAction).subscribe(observer);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         throw HashCombiner.wrapAsNullPointer(e, e, "Actually not, but can't throw other exceptions due to RS", e);
      }
      TextBindingAdapter.addTo(observer, this.disposables);
   }

   /**
    * Fetches the invoice by id and hands the result to InvoiceShareCallback with the target to.
    * Loading turns on at subscribe and off in both the success and the error callback.
    * SalesSavedSuccessCallback passes 0 when the saved result has no id.
    */
   public final void loadInvoiceDetail(long invoiceId, String to) {
      Single salesInvoiceDetail = SalesRepository.INSTANCE.getSalesInvoiceDetail(invoiceId);
      InvoiceActionCallback subscribeCallback = new InvoiceActionCallback(this, 3);
      ConsumerAdapter subscribeConsumer = new ConsumerAdapter(22, subscribeCallback);
      Action disposeAction = Functions.EMPTY_ACTION;
      InvoiceShareCallback detailCallback = new InvoiceShareCallback(this, to, 0);
      ConsumerAdapter detailConsumer = new ConsumerAdapter(23, detailCallback);
      InvoiceShareCallback errorCallback = new InvoiceShareCallback(this, to, 1);
      ConsumerAdapter errorConsumer = new ConsumerAdapter(24, errorCallback);
      ConsumerSingleObserver observer = new ConsumerSingleObserver(detailConsumer, errorConsumer);
      try {
         salesInvoiceDetail.doOnLifecycle(subscribeConsumer, disposeAction).subscribe(observer);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         throw HashCombiner.wrapAsNullPointer(e, e, "Actually not, but can't throw other exceptions due to RS", e);
      }
      CompositeDisposable disposables = this.disposables;
      disposables.add(observer);
      disposables.add(observer);
   }

   /**
    * Uses the configured sales invoice design, with orDefault standing in when none is set. With
    * the default design the invoice itself is posted on printEvent, and any other design starts a
    * bitmap download for that invoice instead.
    */
   public final void printInvoice(SalesInvoiceDetailModel invoice) {
      Intrinsics.checkNotNullParameter(invoice, "invoice");
      TypePrinterGoogleModel design = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getSalesInvoiceDesignPrinter());
      if (design.isDefault()) {
         this.printEvent.setValue(new Event(invoice));
      } else {
         // The invoice's summary id is the id sent with the download request.
         this.downloadInvoiceBitmap(PrimitiveExtensionsKt.orZero(Long.valueOf(invoice.getSummary().getId())), design);
      }

   }

   /**
    * Returns the repository request that records the invoice as printed. The id is captured first
    * and is null when there is no current invoice or no summary. The local summary's printed flag
    * is then set to true when this method is called, not when the returned Single completes.
    */
   public final Single markPrinted() {
      SalesInvoiceDetailModel invoice = this.currentInvoice;
      SummarySalesInvoiceDetail summary;
      Long summaryId;
      if (invoice != null && (summary = invoice.getSummary()) != null) {
         summaryId = summary.getId();
      } else {
         summaryId = null;
      }

      invoice = this.currentInvoice;
      if (invoice != null) {
         SummarySalesInvoiceDetail printedSummary = invoice.getSummary();
         if (printedSummary != null) {
            printedSummary.setPrinted(true);
         }
      }

      return SalesRepository.INSTANCE.setSalesPrinted(summaryId);
   }
}
