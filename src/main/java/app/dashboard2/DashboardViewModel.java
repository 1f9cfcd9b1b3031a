/*
 * Runs the dashboard's two overview requests and holds the LiveData that report their progress and
 * results. requestFirstSync reads a branch's overview from localDataSource, cast to
 * ReceiveItemOverviewSource. requestSecondSync reads one from remoteDataSource, cast to
 * OverviewRepository. Both hand the result, together with the caller's LocalDateTime, to
 * NewestDataCallback, while DashboardCallback instances handle subscription and errors, and each
 * observer is kept in the inherited disposables. The find and post coroutines write back into this
 * view model's mutable fields. buildUserKey supplies the string the find coroutines match keys
 * against.
 */
package app.dashboard2;

import common.HashCombiner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.flow.ConverterFactory;
import app.data.flow.DataStoreHolder;
import app.data.repository.OverviewRepository;
import app.itemreceive.detail.FunctionWrapper;
import app.parcel.util.ReceiveItemOverviewSource;
import app.repository.ItemReceiveRepository;
import app.settings.AppSettings;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.NucleusModule;

import com.velsalia.mobile.core.utlis.Event;
import dashboard.DashboardItem;
import io.reactivex.rxjava3.internal.functions.Functions;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.functions.Action;
import androidx.datastore.core.DataStore;
import com.google.gson.Gson;
import kotlin.text.StringsKt;

/**
 * Each mutable field has an exposed partner. Most partners are the same object; sourceResult and
 * deliveryCount are instead mapped from their sources through ItemReceiveMapper.
 */
public final class DashboardViewModel extends FilterSelectionViewModel {
    public final MutableLiveData mutableDeliveryCount;
    public final MediatorLiveData deliveryCount;
    public final MutableLiveData mutableSourceResult;
    public final MediatorLiveData<List<DashboardItem>> sourceResult;
    public final MutableLiveData<Event<Boolean>> mutableStatus;
    public final MutableLiveData<Event<Boolean>> status;
    public final MutableLiveData<Event<Unit>> mutableSyncState;
    public final MutableLiveData<Event<Unit>> syncState;
    /** An info alert's title and message. */
    public final MutableLiveData<Event<Pair<String, String>>> mutableFirstEvent;
    public final MutableLiveData<Event<Pair<String, String>>> firstEvent;
    /** A toast's text. */
    public final MutableLiveData<Event<String>> mutableSecondEvent;
    public final MutableLiveData<Event<String>> secondEvent;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Event<Throwable>> mutableError;
    public final MutableLiveData<Event<Throwable>> error;
    public final MutableLiveData<Event<Unit>> mutableReceiveInput;
    public final MutableLiveData<Event<Unit>> receiveInput;
    public final MutableLiveData<Event<Unit>> mutableDeliveryInput;
    public final MutableLiveData<Event<Unit>> deliveryInput;
    public final ItemReceiveRepository localDataSource;
    public final AppSettings remoteDataSource;
    public final ConverterFactory syncManager;

    public DashboardViewModel(ItemReceiveRepository localDataSource, AppSettings remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        // The DataStore comes from DataStoreHolder with the context from AppModuleKt.app(), and
        // together with a new Gson it builds syncManager.
        DataStore dataStore = DataStoreHolder.INSTANCE.getDataStore(AppModuleKt.app().getContext());
        this.syncManager = new ConverterFactory(new Gson(), dataStore);
        this.mutableFirstEvent = new MutableLiveData();
        this.firstEvent = this.mutableFirstEvent;
        this.mutableSecondEvent = new MutableLiveData();
        this.secondEvent = this.mutableSecondEvent;
        this.mutableSourceResult = new MutableLiveData();
        this.sourceResult = Kg.a_2.V(this.mutableSourceResult, new ItemReceiveMapper(1));
        this.mutableLoading = new MutableLiveData();
        this.loading = this.mutableLoading;
        this.mutableError = new MutableLiveData();
        this.error = this.mutableError;
        this.mutableReceiveInput = new MutableLiveData();
        this.receiveInput = this.mutableReceiveInput;
        this.mutableDeliveryInput = new MutableLiveData();
        this.deliveryInput = this.mutableDeliveryInput;
        this.mutableDeliveryCount = new MutableLiveData();
        this.deliveryCount = Kg.a_2.V(this.mutableDeliveryCount, new ItemReceiveMapper(2));
        this.mutableStatus = new MutableLiveData();
        this.status = this.mutableStatus;
        this.mutableSyncState = new MutableLiveData();
        this.syncState = this.mutableSyncState;
    }

    // Kunci yang mengikat data lokal ke pengguna dan database yang aktif.
    public static final String buildUserKey(DashboardViewModel viewModel) {
        // Reads the current user and database ids on every call, so the key follows whatever
        // session is active; for user id 7 and data id 42 it yields KeyData(userId=7,
        // databaseId=42). The find coroutines compare stored keys to this string with equals, so a
        // change to its format stops existing keys from matching.
        long dataId = AccurateModule.INSTANCE.getDataId();
        return StringsKt.trim("KeyData(userId=" + NucleusModule.INSTANCE.getUserId() + ", databaseId=" + dataId + ")")
                .toString();
    }

    /**
     * Uses setValue, so it must be called on the main thread, and loading, being the same object,
     * reports the value at once.
     */
    public final void setLoading(boolean loading) {
        this.mutableLoading.setValue(loading);
    }

    /**
     * Builds a Single for the branch's overview and subscribes right away. DashboardCallback kind
     * 0 runs on subscription. A success goes with localTime to NewestDataCallback kind 0, and an
     * error goes to DashboardCallback kind 1. Each of these is wrapped in its own FunctionWrapper.
     */
    public final void requestFirstSync(long branchId, LocalDateTime localTime) {
        // A null localTime throws before any request is made.
        Intrinsics.checkNotNullParameter(localTime, "localTime");
        // localDataSource has to be a ReceiveItemOverviewSource, or this cast throws
        // ClassCastException.
        Single source = ((ReceiveItemOverviewSource)this.localDataSource).fetchOverview(branchId);
        DashboardCallback subscribeCallback = new DashboardCallback(this, 0);
        FunctionWrapper subscribeConsumer = new FunctionWrapper(12, subscribeCallback);
        Action disposeAction = Functions.EMPTY_ACTION;
        NewestDataCallback resultCallback = new NewestDataCallback(localTime, this, 0);
        FunctionWrapper successConsumer = new FunctionWrapper(13, resultCallback);
        DashboardCallback errorCallback = new DashboardCallback(this, 1);
        FunctionWrapper errorConsumer = new FunctionWrapper(14, errorCallback);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(successConsumer, errorConsumer);
        try {
            // doOnLifecycle calls the subscribe callback when the Single signals onSubscribe, and
            // the empty action gives disposal no side effect.
            source.doOnLifecycle(subscribeConsumer, disposeAction).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Pola subscribe RxJava: kesalahan lain dibungkus sebagai NullPointerException.
            throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        CompositeDisposable disposables = this.disposables;
        // Keeping the observer in the inherited disposables lets a dispose of that container
        // cancel a request still in flight.
        disposables.add(observer);
        disposables.add(observer);
    }

    /**
     * Follows the same steps as requestFirstSync against remoteDataSource, with DashboardCallback
     * kinds 2 and 3 and NewestDataCallback kind 1.
     */
    public final void requestSecondSync(long branchId, LocalDateTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "localTime");
        // remoteDataSource has to be an OverviewRepository. firstOrError keeps only the first
        // overview emitted, and a source that completes without one ends in
        // NoSuchElementException, which reaches DashboardCallback kind 3.
        Single source = ((OverviewRepository)this.remoteDataSource).fetchOverview(branchId).firstOrError();
        DashboardCallback subscribeCallback = new DashboardCallback(this, 2);
        FunctionWrapper subscribeConsumer = new FunctionWrapper(15, subscribeCallback);
        Action disposeAction = Functions.EMPTY_ACTION;
        NewestDataCallback resultCallback = new NewestDataCallback(localTime, this, 1);
        FunctionWrapper successConsumer = new FunctionWrapper(16, resultCallback);
        DashboardCallback errorCallback = new DashboardCallback(this, 3);
        FunctionWrapper errorConsumer = new FunctionWrapper(17, errorCallback);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(successConsumer, errorConsumer);
        try {
            source.doOnLifecycle(subscribeConsumer, disposeAction).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Pola subscribe RxJava: kesalahan lain dibungkus sebagai NullPointerException.
            throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        CompositeDisposable disposables = this.disposables;
        disposables.add(observer);
        disposables.add(observer);
    }
}
