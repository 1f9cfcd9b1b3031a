/*
 * Holds the state of the purchase payment detail screen as LiveData. paymentDetail is the central
 * source: summary, titleText and statusText are mapped from it, and totalText is mapped from
 * statusText. editable combines the approval flag with the detail, and deletable also adds
 * selectedId. The loading, saving, deleting, deleted and error fields are written by
 * PaymentDetailStateHandler callbacks. The request channels carry one-shot Event values posted by
 * the sheet's actions. Each field ending in View is the same object as its counterpart, not a
 * copy, so observing either one sees the same writes.
 */
package app.purchase.paymentdetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.purchaseinvoice.api.ApprovalCancelApi;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.CombinedLiveData;

import app.approval.ui2.ConditionPredicate;

import app.purchase.di.PurchaseModuleDefinitions;

import app.di2.KoinModuleLambda;

import livedata.LiveDataTransforms;

public final class PaymentDetailViewModel extends FilterSelectionViewModel {
    public final ApprovalCancelApi repository;
    public final LiveData summary;
    public final MutableLiveData paymentDetail;
    public final MutableLiveData loading;
    public final MutableLiveData saving;
    public final MutableLiveData deleting;
    public final MutableLiveData deleted;
    public final MutableLiveData error;
    public final MutableLiveData selectedId;
    public final MutableLiveData refresh;
    public final MutableLiveData refreshView;
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<kotlin.Unit>> editRequest;
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<kotlin.Unit>> editRequestView;
    public final MutableLiveData closeRequest;
    public final MutableLiveData closeRequestView;
    public final MutableLiveData deleteRequest;
    public final MutableLiveData deleteRequestView;
    public final MutableLiveData vendorName;
    public final MutableLiveData vendorNameView;
    public final MutableLiveData pendingAction;
    public final MutableLiveData deleteError;
    public final LiveData statusText;
    public final LiveData titleText;
    public final LiveData totalText;
    public final CombinedLiveData.fromThree deletable;
    public final CombinedLiveData.fromTwo editable;

    public PaymentDetailViewModel(ApprovalCancelApi approvalCancelApi) {
        this.repository = approvalCancelApi;
        // Shared source for both combined flags below.
        MutableLiveData approvalEnabled = new MutableLiveData(Boolean.valueOf(StaticData.INSTANCE.getApprovalPurchasePayment()));
        this.pendingAction = new MutableLiveData();
        // paymentDetail must be assigned before the maps and combined flags below, since they take
        // it as their source.
        this.paymentDetail = new MutableLiveData();
        this.summary = LiveDataTransforms.map(this.paymentDetail, new KoinModuleLambda(6));
        this.deleting = new MutableLiveData();
        this.deleted = new MutableLiveData();
        this.error = new MutableLiveData();
        this.saving = new MutableLiveData();
        // Only loading and selectedId start with a value (false and 0); the other flags stay null
        // until their first update.
        this.loading = new MutableLiveData(Boolean.FALSE);
        this.selectedId = new MutableLiveData(Long.valueOf(0L));
        this.editRequest = new MutableLiveData<>();
        // This is an alias of editRequest, so a value posted on editRequest is seen by observers
        // of either field; the other View fields below work the same way.
        this.editRequestView = this.editRequest;
        this.closeRequest = new MutableLiveData();
        this.closeRequestView = this.closeRequest;
        this.vendorName = new MutableLiveData();
        this.vendorNameView = this.vendorName;
        this.deleteError = new MutableLiveData();
        this.deleteRequest = new MutableLiveData();
        this.deleteRequestView = this.deleteRequest;
        this.titleText = LiveDataTransforms.map(this.paymentDetail, new KoinModuleLambda(7));
        this.statusText = LiveDataTransforms.map(this.paymentDetail, new KoinModuleLambda(8));
        this.editable = new CombinedLiveData.fromTwo(approvalEnabled, this.paymentDetail, false, new PurchaseModuleDefinitions(23), 4, null);
        this.deletable = new CombinedLiveData.fromThree(approvalEnabled, this.paymentDetail, this.selectedId, false, new ConditionPredicate(8), 8, null);
        // This depends on statusText, which must already be assigned above this line.
        this.totalText = LiveDataTransforms.map(this.statusText, new KoinModuleLambda(9));
        this.refresh = new MutableLiveData();
        this.refreshView = this.refresh;
    }
}
