/*
 * Starts the two ways of attaching a customer to a check-in, chosen by kind. Kind 0 saves the
 * check-in store as a new customer through the repository held by the view model, wiring loading,
 * success and error handling into one Single chain. Any other kind opens the customer list for
 * picking an existing customer and expects a result with request code 200. Both branches use the
 * captured transaction type.
 */
package app.checkin.detail;

import android.content.Intent;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import app.di.CheckinCustomerSaveRepository;
import observers.ConsumerPair;
import util.ListUtils;

import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel;
import com.velsalia.mobile.alpha.checkin.data.models.PartialAddressInfo;
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinCustomerSaveModel;
import com.velsalia.mobile.alpha.checkin.domain.models.DetailContact;
import com.velsalia.mobile.alpha.checkin.presentation.detail.CheckInDetailActivity;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Constants;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInTransactionAction implements Function0 {
    public final int kind;
    public final CheckInDetailActivity activity;
    public final String transactionType;
    public CheckInTransactionAction(CheckInDetailActivity activity, String transactionType, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.transactionType = transactionType;
    }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kindValue = kind;
        String transactionType = this.transactionType;
        CheckInDetailActivity activity = this.activity;
        switch (kindValue) {
            case 0:
                {
                    // Saves the checked-in store as a customer and reports the result to the view model.
                    final int NO_RESULT_CODE = CheckInDetailActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(transactionType, "$transactionType");
                    final CheckInDetailViewModel viewModel = activity.getViewModel();
                    // The detail is read from live data once for each field, so each read is
                    // null-checked on its own; a missing detail gives empty strings and a null
                    // phone.
                    final CheckInDetailModel model = (CheckInDetailModel)viewModel.mutableDetail.getValue();
                    String storeName = null;
                    if (model != null) {
                        storeName = model.getStoreName();
                    }
                    final CheckInDetailModel model2 = (CheckInDetailModel)viewModel.mutableDetail.getValue();
                    PartialAddressInfo partialAddressInfo = null;
                    if (model2 != null) {
                        partialAddressInfo = model2.getPartialAddressInfo();
                    }
                    final CheckInDetailModel model3 = (CheckInDetailModel)viewModel.mutableDetail.getValue();
                    String noPhone = null;
                    if (model3 != null) {
                        noPhone = model3.getNoPhone();
                    }
                    final CheckInDetailModel model4 = (CheckInDetailModel)viewModel.mutableDetail.getValue();
                    String contactName = null;
                    if (model4 != null) {
                        contactName = model4.getContactName();
                    }
                    // A missing store name or address part is sent as an empty string. For
                    // example, a detail without partial address info sends "" for street, city,
                    // zip code, province and country.
                    if (storeName == null) {
                        storeName = "";
                    }
                    String firstStreet = null;
                    if (partialAddressInfo != null) {
                        firstStreet = partialAddressInfo.getFirstStreet();
                    }
                    if (firstStreet == null) {
                        firstStreet = "";
                    }
                    String firstCity = null;
                    if (partialAddressInfo != null) {
                        firstCity = partialAddressInfo.getFirstCity();
                    }
                    if (firstCity == null) {
                        firstCity = "";
                    }
                    String firstZipCode = null;
                    if (partialAddressInfo != null) {
                        firstZipCode = partialAddressInfo.getFirstZipCode();
                    }
                    if (firstZipCode == null) {
                        firstZipCode = "";
                    }
                    String firstProvince = null;
                    if (partialAddressInfo != null) {
                        firstProvince = partialAddressInfo.getFirstProvince();
                    }
                    if (firstProvince == null) {
                        firstProvince = "";
                    }
                    String firstCountry = null;
                    if (partialAddressInfo != null) {
                        firstCountry = partialAddressInfo.getFirstCountry();
                    }
                    if (firstCountry == null) {
                        firstCountry = "";
                    }
                    // The view model's disposed field is cast to the customer save repository; if
                    // it holds another type, the cast throws before any request is made.
                    final CheckinCustomerSaveRepository checkinCustomerRepository = (CheckinCustomerSaveRepository)viewModel.disposed;
                    // The phone may stay null both in the model and in the single contact. The
                    // contact name falls back to "", and both boolean arguments are true.
                    final Single saveRequest = checkinCustomerRepository.saveCustomer(new CheckinCustomerSaveModel(null, storeName, firstStreet, firstCity, firstZipCode, firstProvince, firstCountry, true, noPhone, true, ListUtils.singletonList(new DetailContact(contactName != null ? contactName : "", noPhone))));
                    final CheckInStateHandler checkInStateHandler = new CheckInStateHandler(viewModel, 5);
                    final LambdaAdapter onStart = new LambdaAdapter(4, checkInStateHandler);
                    // The subscribe hook uses state handler kind 5, which sets loading to true
                    // when the request is subscribed.
                    final SingleDoOnSubscribe onTerminateAction = new SingleDoOnSubscribe(saveRequest, onStart);
                    final LoadingResetRunnable loadingResetRunnable = new LoadingResetRunnable(viewModel, 1);
                    // The finally action wraps the subscribe stage, so loading goes back to false
                    // after success, after error, or when the subscription is disposed.
                    final Single onErrorResumeNext = new SingleDoFinally(onTerminateAction, loadingResetRunnable);
                    final CheckInCustomerHandler checkInCustomerHandler = new CheckInCustomerHandler(viewModel, transactionType, 1);
                    final LambdaAdapter onNext = new LambdaAdapter(5, checkInCustomerHandler);
                    final CheckInStateHandler checkInStateHandler2 = new CheckInStateHandler(viewModel, 6);
                    // Errors go to state handler kind 6, the default branch, which posts them as a
                    // save failure; successes go to customer handler kind 1.
                    final LambdaAdapter onError = new LambdaAdapter(6, checkInStateHandler2);
                    final ConsumerPair subscribe = new ConsumerPair(onNext, onError);
                    onErrorResumeNext.subscribe(subscribe);
                    // The subscription is added to the view model's disposables so the request can
                    // be cancelled together with the view model's other work.
                    viewModel.disposables.add(subscribe);
                    viewModel.disposables.add(subscribe);
                    return unit;
                }
            default:
                {
                    final int NO_RESULT_CODE = CheckInDetailActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    String customText;
                    // A null transaction type becomes an empty string before it is put into the
                    // model.
                    if ((customText = transactionType) == null) {
                        customText = "";
                    }
                    final Intent intent = new Intent(activity, Constants.INSTANCE.getCustomerListActivity());
                    intent.putExtra("EXTRA_FROM_MENU", false);
                    // Apart from the transaction type text as its second argument, the model
                    // carries only zeros, empty strings, nulls and true.
                    intent.putExtra("EXTRA_FROM_FEATURE_CHECKIN", new GenericIdAndNameModel(0L, customText, null, "", "", "", "", null, true, "", "", "", 0L, null, "", ""));
                    // Request code 200 is how the activity recognises the customer picked from
                    // this list.
                    activity.launchForResult(intent, 200);
                    return unit;
                }
        }
    }
}
