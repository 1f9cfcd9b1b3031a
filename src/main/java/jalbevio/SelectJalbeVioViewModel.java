package jalbevio;

import app.paging.loadstate.PagingFlowFactory;

import androidx.lifecycle.L_2;
import androidx.lifecycle.d0_2;

import app.garredex.TokenHolder;
import app.ui.base.FilterSelectionViewModel;

import ralraren.TaskObserver;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Each public holder is the same object as its *Data field, so a value set on
 * selectedOrderEventData is what selectedOrderEvent observers see. keyword starts as an empty
 * string, not null.
 */
public final class SelectJalbeVioViewModel extends FilterSelectionViewModel {
    public final TokenHolder repository;
    public final L_2 keyword;
    public final L_2 statusData;
    public final L_2 status;
    public final L_2 pagedItemsData;
    public final L_2 pagedItems;
    public final L_2 selectedOrderData;
    public final L_2 selectedOrder;
    public final L_2 errorData;
    public final L_2 error;
    public final L_2 selectedOrderEventData;
    public final L_2 selectedOrderEvent;
    public final L_2 resultData;
    public final L_2 result;

    public SelectJalbeVioViewModel(TokenHolder repository) {
        this.repository = repository;
        this.keyword = new L_2("");
        this.statusData = new L_2();
        this.status = statusData;
        this.pagedItemsData = new L_2();
        this.pagedItems = pagedItemsData;
        this.selectedOrderData = new L_2();
        this.selectedOrder = selectedOrderData;
        this.errorData = new L_2();
        this.error = errorData;
        this.selectedOrderEventData = new L_2();
        this.selectedOrderEvent = selectedOrderEventData;
        this.resultData = new L_2();
        this.result = resultData;
        // Subscribe to the paged order stream and keep the subscription for disposal
        CompositeDisposable compositeDisposable = disposables;
        // AvailableJalbeVioFunction type 1 goes to the flow factory, and type 0 receives each
        // emitted item through the consumer.
        Single pagingFlow = new PagingFlowFactory(new AvailableJalbeVioFunction(this, 1)).createFlow(d0_2.f(this));
        AvailableJalbeVioFunction onPagedItems = new AvailableJalbeVioFunction(this, 0);
        TaskObserver consumer = new TaskObserver(25, onPagedItems);
        pk.b_2 onError = pk.d_2.d;
        ConsumerSingleObserver subscriber = new ConsumerSingleObserver(consumer, onError);
        pagingFlow.subscribe(subscriber);
        compositeDisposable.add(subscriber);
    }
}
