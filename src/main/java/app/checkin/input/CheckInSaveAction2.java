/*
 * Runs one of two actions for the check-in success screen, chosen by kind when the object is
 * invoked as a Kotlin Function0. Kind 0 builds a customer record from the view model's current
 * check-in result. It sends that record through the repository as an RxJava Single, with start,
 * finish, success and error hooks bound to the view model, and keeps the subscription in the view
 * model's disposables. Every other kind opens the customer list screen for a result, passing the
 * transaction type inside an extra model. Both paths return Unit.
 */
package app.checkin.input;

import kotlin.Unit;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.velsalia.mobile.alpha.checkin.domain.models.CheckinCustomerSaveModel;
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel;
import com.velsalia.mobile.alpha.checkin.domain.models.DetailContact;
import com.velsalia.mobile.alpha.checkin.presentation.input.SuccessCheckInActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Constants;

import app.dispatch10.CallbackLambda;
import app.checkin.detail.LambdaAdapter;
import app.di.CheckinCustomerSaveRepository;

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;

import app.common.ErrorConsumer;

import observers.ConsumerPair;

import util.ListUtils;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;

/**
 * Holds the screen and the transaction type captured at construction; kind is fixed per instance,
 * so one class covers both actions.
 */
public final class CheckInSaveAction2 implements Function0 {
    public final int kind;
    public final SuccessCheckInActivity activity;
    public final String transactionType;

    public CheckInSaveAction2(SuccessCheckInActivity activity, String transactionType, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
        this.transactionType = transactionType;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        String empty = "";
        String transactionType = this.transactionType;
        SuccessCheckInActivity activity = this.activity;
        // Only kind 0 is special-cased; any other value, including negative ones, takes the
        // default branch.
        switch (this.kind) {
            case 0:
                {
                    // saves the checked-in store as a customer and tracks the subscription
                    CheckInResultViewModel viewModel = activity.getViewModel();
                    LiveData checkinResult = viewModel.saveModel;
                    // The LiveData value is read again for each field, and each read is
                    // null-checked. A missing result therefore gives nulls rather than an
                    // exception.
                    CheckinResultSaveModel value = (CheckinResultSaveModel) checkinResult.getValue();
                    String storeName = value != null ? value.getStoreName() : null;
                    CheckinResultSaveModel value1 = (CheckinResultSaveModel) checkinResult.getValue();
                    GenericLocationModel addressModel = value1 != null ? value1.getAddressModel() : null;
                    CheckinResultSaveModel value2 = (CheckinResultSaveModel) checkinResult.getValue();
                    String noPhone = value2 != null ? value2.getNoPhone() : null;
                    CheckinResultSaveModel value3 = (CheckinResultSaveModel) checkinResult.getValue();
                    String contactName = value3 != null ? value3.getContactName() : null;
                    String street = addressModel != null ? addressModel.getStreet() : null;
                    String city = addressModel != null ? addressModel.getCity() : null;
                    String zipCode = addressModel != null ? addressModel.getZipCode() : null;
                    String province = addressModel != null ? addressModel.getProvince() : null;
                    String country = addressModel != null ? addressModel.getCountry() : null;
                    // A null store name or null address part becomes an empty string. noPhone is
                    // passed as is and may be null, both on its own and inside the single
                    // DetailContact. A null contact name becomes empty. Example: a result with no
                    // address model gives five empty address strings.
                    CheckinCustomerSaveModel model = new CheckinCustomerSaveModel(null, storeName == null ? "" : storeName,
                            street == null ? "" : street,
                            city == null ? "" : city,
                            zipCode == null ? "" : zipCode,
                            province == null ? "" : province,
                            country == null ? "" : country,
                            Boolean.TRUE, noPhone, Boolean.TRUE,
                            ListUtils.singletonList(new DetailContact(contactName != null ? contactName : empty, noPhone)));
                    // The cast requires the view model's repository to be a
                    // CheckinCustomerSaveRepository; any other type throws ClassCastException
                    // here.
                    Single saveRequest = ((CheckinCustomerSaveRepository) viewModel.repository).saveCustomer(model);
                    SuccessCheckInCallback startCallback = new SuccessCheckInCallback(viewModel, 0);
                    LambdaAdapter startConsumer = new LambdaAdapter(7, startCallback);
                    // The wrapping order matters. The subscribe hook (callback kind 0) runs when
                    // the request starts. SingleDoFinally is outermost, so the view model's finish
                    // action runs after success, error or disposal.
                    SingleDoOnSubscribe chained = new SingleDoOnSubscribe(saveRequest, startConsumer);
                    ErrorConsumer doneAction = new ErrorConsumer(viewModel, 11);
                    Single request = new SingleDoFinally(chained, doneAction);
                    CallbackLambda successCallback = new CallbackLambda(22, viewModel, transactionType);
                    LambdaAdapter successConsumer = new LambdaAdapter(8, successCallback);
                    SuccessCheckInCallback errorCallback = new SuccessCheckInCallback(viewModel, 1);
                    LambdaAdapter errorConsumer = new LambdaAdapter(9, errorCallback);
                    // Success goes to callback 22 with the transaction type, and failure goes to
                    // callback kind 1. Nothing runs until the subscribe call below.
                    ConsumerPair observer = new ConsumerPair(successConsumer, errorConsumer);
                    request.subscribe(observer);
                    CompositeDisposable disposables = viewModel.disposables;
                    // The observer is itself a Disposable, so disposing the view model's composite
                    // cancels a request still in flight.
                    disposables.add(observer);
                    disposables.add(observer);
                    return result;
                }
            default:
                {
                    // A null transaction type becomes an empty string before it goes into the
                    // extra's model.
                    String customerName = transactionType == null ? "" : transactionType;
                    Intent intent = new Intent(activity, Constants.INSTANCE.getCustomerListActivity());
                    intent.putExtra("EXTRA_FROM_MENU", false);
                    intent.putExtra("EXTRA_FROM_FEATURE_CHECKIN",
                            new GenericIdAndNameModel(0L, customerName, null, "", "", "", "", null, Boolean.TRUE, "",
                            "", "", 0L, null, "", ""));
                    activity.launchForResult(intent, 200);
                    return result;
                }
        }
    }
}
