/*
 * Holds the form state for creating a user access entry as LiveData, loads the user list when
 * constructed, sends the finished model through createUser and works out whether saving is
 * allowed. UserAccessCallback instances, each bound to this view model with a kind number, receive
 * the RxJava results: kind 1 fills users, kind 2 sets isSaving, kind 3 posts navigateEvent and
 * kind 4 posts the error. Each subscription is added to the inherited disposables so it is
 * disposed with the view model. saveEnabled changes only when updateSaveEnabled runs.
 */
package app.useraccess;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import app.core.SwitchingCallback;

import com.velsalia.mobile.core.appmodule.DispatchFunction;
import com.velsalia.mobile.core.repository.useraccess.UserAccessRepository;
import com.velsalia.mobile.core.repository.useraccess.model.UserAccessDetailModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.itemreceive.api.ItemReceiveDispatcher;

import io.reactivex.rxjava3.internal.functions.Functions;
import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import app.salesorder.detail.SwitchAdapter;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import app.wrappers.ModelWrapper;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CreateUserAccessViewModel extends FilterSelectionViewModel {
    public final MutableLiveData adminIdList;
    /**
     * adminIds and userIds are the same LiveData objects as adminIdList and userIdList, so a write
     * through either name is seen through both.
     */
    public final MutableLiveData adminIds;
    public final MutableLiveData adminSelected;
    public final MutableLiveData allPrivileges;
    /**
     * Second privilege flag. updateSaveEnabled reads it only when allPrivileges is false, and when
     * it is true the user-id requirement is dropped.
     */
    public final MutableLiveData allPrivilegesAgain;
    public final MutableLiveData alias;
    public final MutableLiveData errorMessage;
    /**
     * Starts with no value; callback kind 2 sets it to true when the create request is subscribed.
     */
    public final MutableLiveData isSaving;
    public final MutableLiveData navigateEvent;
    public final ModelWrapper repository;
    public final MutableLiveData saveEnabled;
    public final MutableLiveData users;
    public final MutableLiveData userIdList;
    public final MutableLiveData userIds;

    public CreateUserAccessViewModel(ModelWrapper modelWrapper) {
        this.repository = modelWrapper;
        // The lists start empty rather than null, alias starts as an empty string, adminSelected
        // and saveEnabled start false, and both privilege flags start true. navigateEvent,
        // errorMessage and isSaving start with no value.
        this.users = new MutableLiveData((Object) new ArrayList());
        Boolean falseValue = Boolean.FALSE;
        this.adminSelected = new MutableLiveData((Object) falseValue);
        this.alias = new MutableLiveData((Object) "");
        this.saveEnabled = new MutableLiveData((Object) falseValue);
        Boolean trueValue = Boolean.TRUE;
        this.allPrivileges = new MutableLiveData((Object) trueValue);
        this.navigateEvent = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.isSaving = new MutableLiveData();
        this.adminIdList = new MutableLiveData((Object) new ArrayList());
        this.adminIds = this.adminIdList;
        this.userIdList = new MutableLiveData((Object) new ArrayList());
        this.userIds = this.userIdList;
        this.allPrivilegesAgain = new MutableLiveData((Object) trueValue);
        // The user list loads as soon as the view model exists. Results reach users through
        // callback kind 1. Failures go to Functions.ON_ERROR_MISSING, not errorMessage.
        Single userPrivilege = UserAccessRepository.INSTANCE.userPrivilege().firstOrError();
        UserAccessCallback userAccessCallback = new UserAccessCallback(this, 1);

        // Wrapping the callback in an ItemReceiveDispatcher lets it serve as the observer's
        // success Consumer.
        ItemReceiveDispatcher consumer = new ItemReceiveDispatcher(20, userAccessCallback);
        Consumer errorHandler = Functions.ON_ERROR_MISSING;
        // getClass() throws if userPrivilege is null, before any subscription is made.
        userPrivilege.getClass();
        ConsumerSingleObserver disposableConsumerSingleObserver = new ConsumerSingleObserver(consumer, errorHandler);
        // Because of firstOrError, only the first list emitted reaches the callback, and a source
        // that completes without emitting takes the error path.
        userPrivilege.subscribe(disposableConsumerSingleObserver);
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(disposableConsumerSingleObserver);
        compositeDisposable.add(disposableConsumerSingleObserver);
    }

    /**
     * Builds one Single per call: post the model, pass the response through two adapters, set
     * isSaving on subscribe, run SwitchingCallback kind 7 at the end, then send success to
     * navigateEvent and failure to errorMessage. The argument must not be null.
     */
    public final void createUser(UserAccessDetailModel userAccessDetailModel) {
        Intrinsics.checkNotNullParameter(userAccessDetailModel, "userAccessDetailModel");
        ModelWrapper modelWrapper = this.repository;
        modelWrapper.getClass();
        Single request = modelWrapper.model.postAlphaUserCreate(userAccessDetailModel);
        DispatchFunction firstFunction = new DispatchFunction(7);
        // The two adapters run one after the other on the response. The final value reaches
        // callback kind 3, which casts it to Boolean.
        Single mapped = request.flatMap(new SwitchAdapter(22, firstFunction));
        DispatchFunction secondFunction = new DispatchFunction(8);
        SwitchAdapter secondAdapter = new SwitchAdapter(23, secondFunction);
        SingleMap chained = new SingleMap(mapped, secondAdapter);

        UserAccessCallback subscribeCallback = new UserAccessCallback(this, 2);
        ItemReceiveDispatcher subscribeConsumer = new ItemReceiveDispatcher(21, subscribeCallback);
        // doOnSubscribe runs before the request starts, so isSaving is true while the request is
        // running.
        SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe(chained, subscribeConsumer);
        SwitchingCallback switchingCallback = new SwitchingCallback(this, 7);
        // doFinally runs SwitchingCallback kind 7 after success, after error or after disposal.
        Single source = new SingleDoFinally(withSubscribe, switchingCallback);

        UserAccessCallback userAccessCallback = new UserAccessCallback(this, 3);
        ItemReceiveDispatcher successConsumer = new ItemReceiveDispatcher(22, userAccessCallback);
        UserAccessCallback errorCallback = new UserAccessCallback(this, 4);
        ItemReceiveDispatcher errorConsumer = new ItemReceiveDispatcher(23, errorCallback);
        // Success goes to callback kind 3 and errors to kind 4; both use postValue, so they may
        // run off the main thread.
        ConsumerSingleObserver disposableConsumerSingleObserver = new ConsumerSingleObserver(successConsumer, errorConsumer);

        source.subscribe(disposableConsumerSingleObserver);
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(disposableConsumerSingleObserver);
        compositeDisposable.add(disposableConsumerSingleObserver);
    }

    /**
     * With allPrivileges true, only adminSelected counts. With allPrivilegesAgain true, at least
     * one admin id is also needed. Otherwise admin selection, an admin id and a user id are all
     * needed. Example: allPrivileges false, allPrivilegesAgain true, adminSelected true, admin ids
     * [5], no user ids gives true.
     */
    public final void updateSaveEnabled() {
        // A null adminSelected counts as false through orFalse.
        boolean orFalse = PrimitiveExtensionsKt.orFalse((Boolean) this.adminSelected.getValue());
        Collection collection = (Collection) this.adminIds.getValue();
        boolean enabled = true;
        // true ^ x is the same as !x, so a null or empty list counts as having no ids.
        boolean hasAdmins = true ^ (collection == null || collection.isEmpty());
        Collection collection2 = (Collection) this.userIds.getValue();
        boolean hasUsers = true ^ (collection2 == null || collection2.isEmpty());
        // Unboxes allPrivileges directly, so that LiveData must hold a value; the constructor's
        // initial true provides one.
        if (((Boolean) this.allPrivileges.getValue()).booleanValue()) {
            enabled = orFalse;
        } else if (((Boolean) this.allPrivilegesAgain.getValue()).booleanValue()) {
            if (!orFalse || !hasAdmins) {
                enabled = false;
            }
        } else if (!orFalse || !hasAdmins || !hasUsers) {
            enabled = false;
        }
        this.saveEnabled.setValue(Boolean.valueOf(enabled));
    }
}
