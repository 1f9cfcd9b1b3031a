/*
 * Backs the order selection screen. It exposes streams for the keyword, load status, paged orders,
 * the selected order, errors and a result, and it feeds the paged orders from a flow started in
 * the constructor. Each pair of fields names one MutableLiveData twice, so writes through the Data
 * field reach readers of the other. The subscription is held in the inherited disposables and ends
 * when they are disposed.
 */
package jalbevio;

import androidx.lifecycle.ViewModelKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import observers.ConsumerPair;
import app.paging.loadstate.PagingFlowFactory;

import androidx.lifecycle.MutableLiveData;

import app.garredex.TokenHolder;
import app.ui.base.FilterSelectionViewModel;
import app.address.JalbeVioListUiModel;
import com.velsalia.mobile.core.utlis.Event;

import ralraren.TaskObserver;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class SelectJalbeVioViewModel extends FilterSelectionViewModel {
    public final TokenHolder repository;
    public final MutableLiveData keyword;
    public final MutableLiveData statusData;
    public final MutableLiveData status;
    public final MutableLiveData pagedItemsData;
    public final MutableLiveData pagedItems;
    public final MutableLiveData<Event<JalbeVioListUiModel>> selectedOrderData;
    public final MutableLiveData<Event<JalbeVioListUiModel>> selectedOrder;
    public final MutableLiveData<Event<Throwable>> errorData;
    public final MutableLiveData<Event<Throwable>> error;
    public final MutableLiveData<Event<String>> selectedOrderEventData;
    public final MutableLiveData<Event<String>> selectedOrderEvent;
    public final MutableLiveData resultData;
    public final MutableLiveData result;

    public SelectJalbeVioViewModel(TokenHolder repository) {
        this.repository = repository;
        // The keyword stream starts as an empty string, not null.
        this.keyword = new MutableLiveData("");
        this.statusData = new MutableLiveData();
        this.status = statusData;
        this.pagedItemsData = new MutableLiveData();
        this.pagedItems = pagedItemsData;
        this.selectedOrderData = new MutableLiveData<>();
        this.selectedOrder = selectedOrderData;
        this.errorData = new MutableLiveData<>();
        this.error = errorData;
        this.selectedOrderEventData = new MutableLiveData<>();
        this.selectedOrderEvent = selectedOrderEventData;
        this.resultData = new MutableLiveData();
        this.result = resultData;
        // Subscribe to the paged order stream and keep the subscription for disposal
        CompositeDisposable compositeDisposable = disposables;
        // AvailableJalbeVioFunction loads each page for the flow factory, and JalbeVioPagedItemsSetter
        // receives each emitted page set through the consumer.
        Observable pagingFlow = new PagingFlowFactory(new AvailableJalbeVioFunction(this)).createFlow(ViewModelKt.getViewModelScope(this));
        JalbeVioPagedItemsSetter onPagedItems = new JalbeVioPagedItemsSetter(this);
        TaskObserver consumer = new TaskObserver(25, onPagedItems);
        // Errors from the flow go to RxJava's missing-handler consumer, which reports them through
        // RxJavaPlugins; nothing here writes them to errorData.
        Consumer onError = Functions.ON_ERROR_MISSING;
        ConsumerPair subscriber = new ConsumerPair(consumer, onError);
        pagingFlow.subscribe(subscriber);
        // Adding the subscriber to the shared disposables ties its end to theirs, while the flow
        // itself runs in the view model's scope.
        compositeDisposable.add(subscriber);
    }

    /** A tapped order is the one chosen: the screen hands it back to the screen that asked. */
    public final void selectOrder(JalbeVioListUiModel order) {
        // setValue requires the main thread and notifies observers of selectedOrder, which is the
        // same stream.
        selectedOrderData.setValue(new Event<>(order));
    }
}
