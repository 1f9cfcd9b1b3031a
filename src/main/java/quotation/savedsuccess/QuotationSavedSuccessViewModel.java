/*
 * Loads a quotation overview by id and turns the outcome into LiveData updates for the screen.
 * share subscribes to the overview request with three handlers. ShareStateHandler variant 2 sets
 * loading to true on subscribe. ShareResultHandler variant 1 clears loading, stores the model in
 * detail and posts shareEvent. ShareStateHandler variant 3 clears loading and posts errorEvent.
 * detail and shareRepository are read later by VeltaRexHandler when it builds the PDF to share.
 */
package quotation.savedsuccess;

import common.HashCombiner;

import app.actions2.CallbackAdapter;

import io.reactivex.rxjava3.functions.Action;

import androidx.lifecycle.MutableLiveData;

import app.session.holders.QuotationOverviewRequest;
import app.session.holders.QuotationPrintPdfRequest;

import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.internal.functions.Functions;

import observers.ConsumerPair;
import observers.SubscribeObserver;

import app.ui.base.FilterSelectionViewModel;

public final class QuotationSavedSuccessViewModel extends FilterSelectionViewModel {
    /**
     * Null until a share load succeeds. VeltaRexHandler reads its summary id for the remote PDF
     * request, so while it is still unset that id is null.
     */
    public QuotationDetailModel detail;
    public final MutableLiveData errorEvent;
    public final MutableLiveData fileEvent;
    public final MutableLiveData loading = new MutableLiveData();
    public final QuotationOverviewRequest repository;
    public final QuotationPrintPdfRequest shareRepository;
    public final MutableLiveData shareEvent;

    public QuotationSavedSuccessViewModel(QuotationOverviewRequest quotationOverviewRequest, QuotationPrintPdfRequest quotationPrintPdfRequest) {
        this.repository = quotationOverviewRequest;
        this.shareRepository = quotationPrintPdfRequest;
        this.fileEvent = new MutableLiveData();
        this.shareEvent = new MutableLiveData();
        this.errorEvent = new MutableLiveData();
    }

    /**
     * to selects the share target: only "SHARE" and "SHARE_WA" lead to a shareEvent, and any other
     * value just stores the loaded detail. A result goes out as Pair(detail, to), the shape that
     * VeltaRexHandler's default branch takes apart.
     */
    public final void share(long id, String to) {
        Observable overview = this.repository.loadOverview(id).toObservable();
        ShareStateHandler loadingHandler = new ShareStateHandler(this, 2);
        CallbackAdapter onSubscribe = new CallbackAdapter(5, loadingHandler);
        Action onDispose = Functions.EMPTY_ACTION;
        ShareResultHandler resultHandler = new ShareResultHandler(this, to, 1);
        CallbackAdapter onSuccess = new CallbackAdapter(6, resultHandler);
        ShareStateHandler errorHandler = new ShareStateHandler(this, 3);
        CallbackAdapter onError = new CallbackAdapter(7, errorHandler);
        ConsumerPair observer = new ConsumerPair(onSuccess, onError);
        try {
            overview.subscribe(new SubscribeObserver(observer, onSubscribe, onDispose));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Only a NullPointerException may escape here, so other failures are wrapped in one
            throw HashCombiner.wrapWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // Adding the observer to the inherited CompositeDisposable means that disposing that
        // container also disposes this subscription.
        CompositeDisposable container = this.disposables;
        container.add(observer);
        container.add(observer);
    }
}
