package app.checkin;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import observers.ConsumerPair;
import androidx.lifecycle.MutableLiveData;
import com.velsalia.mobile.core.utlis.Event;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import app.save.dialog.ResultSave;
import com.velsalia.mobile.alpha.checkin.presentation.models.CheckInListUiModel;

import app.cashbank.createbank.RxFunctionAdapter;
import app.helpers.UiHelper;
import app.paging.loadstate.PagingFlowFactory;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import usecase.AuthUseCase;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Check-in list state. Each private m-prefixed LiveData is exposed through a second field.
 */
public final class CheckInViewModel extends FilterSelectionViewModel {

    public final AuthUseCase repository;
    public final MutableLiveData<String> title;
    public final MutableLiveData<String> query;
    public final MutableLiveData mLoading;
    public final MutableLiveData loading;
    public final MutableLiveData<Event<Unit>> mError;
    public final MutableLiveData<Event<Unit>> error;
    public final MutableLiveData<PagingData<CheckInListUiModel>> mSelected;
    public final MutableLiveData<PagingData<CheckInListUiModel>> selected;
    /** The check-in row tapped, or Unit for a new check-in (submit). */
    public final MutableLiveData<Event<Object>> mEvent;
    public final MutableLiveData<Event<Object>> event;
    public final MutableLiveData<Boolean> mSubmitEnabled;
    public final MutableLiveData<Boolean> submitEnabled;
    public final MutableLiveData<Event<String>> mMessage;
    public final MutableLiveData<Event<String>> message;
    public final MutableLiveData<Event<ResultSave>> mResult;
    public final MutableLiveData<Event<ResultSave>> result;
    /** The store name a finished check-in reports back; the screen then clears its list. */
    public final MutableLiveData<Event<String>> mutableSubmitted;
    public final MutableLiveData<Event<String>> submitted;


    public CheckInViewModel(AuthUseCase repository2) {
        this.repository = repository2;
        this.title = new MutableLiveData<>(UiHelper.getLocalizedString(2132017837));
        this.query = new MutableLiveData<>("");
        // The plain-named fields refer to the same objects as the m-prefixed ones, so a value set
        // on one is seen through the other.
        this.mLoading = new MutableLiveData();
        this.loading = this.mLoading;
        this.mError = new MutableLiveData<>();
        this.error = this.mError;
        this.mSelected = new MutableLiveData<>();
        this.selected = this.mSelected;
        this.mEvent = new MutableLiveData<>();
        this.event = this.mEvent;
        this.mSubmitEnabled = new MutableLiveData<>();
        this.submitEnabled = this.mSubmitEnabled;
        this.mMessage = new MutableLiveData<>();
        this.message = this.mMessage;
        this.mResult = new MutableLiveData<>();
        this.result = this.mResult;
        this.mutableSubmitted = new MutableLiveData<>();
        this.submitted = this.mutableSubmitted;
        CompositeDisposable compositeDisposable = this.disposables;
        // A paging flow is fed by the page loader and consumed by the selection setter. The observer
        // is added to disposables so it is cleared with them.
        Observable source = new PagingFlowFactory(new CheckInListLoader(this)).createFlow(ViewModelKt.getViewModelScope(this));
        CheckInListLoader2 listLoader = new CheckInListLoader2(this);
        RxFunctionAdapter consumer = new RxFunctionAdapter(27, listLoader);
        Consumer errorConsumer = Functions.ON_ERROR_MISSING;
        ConsumerPair observer = new ConsumerPair(consumer, errorConsumer);
        source.subscribe(observer);
        compositeDisposable.add(observer);
    }

    /**
     * A new search text: the pages are read with it, and the list is reset (error) so that it
     * loads again from the first page.
     */
    public final void setText(String text) {
        this.query.setValue(text);
        this.mError.setValue(new Event<>(Unit.INSTANCE));
    }

    /**
     * True only when z is true and the query is reported empty. In every other case false is set,
     * so the value is never left unset after a call.
     */
    public final void updateSubmitEnabled(boolean z) {
        MutableLiveData<Boolean> mutableLiveData = this.mSubmitEnabled;
        boolean z2 = false;
        if (z && RxExtensionKt.isEmpty(this.query)) {
            z2 = true;
        }
        mutableLiveData.setValue(z2);
    }

    /** A check-in row tapped: posted for the screen to open its detail. */
    public final void checkIn(CheckInListUiModel item) {
        this.mEvent.setValue(new Event<>(item));
    }

    /** The add button: posted for the screen to start a new check-in. */
    public final void submit() {
        this.mEvent.setValue(new Event<>(Unit.INSTANCE));
    }
}
