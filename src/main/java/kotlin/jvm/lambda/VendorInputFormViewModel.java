package kotlin.jvm.lambda;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import livedata.LiveDataTransforms;

public final class VendorInputFormViewModel extends ViewModel {

    public final MutableLiveData refreshTrigger = new MutableLiveData();

    /**
     * branches and vendorNames are both derived from refreshTrigger, so setting refreshTrigger
     * recomputes both lists together.
     */
    public final MediatorLiveData branches = LiveDataTransforms.map(refreshTrigger, new VendorInputMappers(0));
    public final MediatorLiveData vendorNames = LiveDataTransforms.map(refreshTrigger, new VendorInputMappers(1));

    public final MutableLiveData startDate;
    public final MediatorLiveData startDateText;

    public final MutableLiveData nameInput;
    public final MutableLiveData phoneInput;
    public final MutableLiveData currencyHint;

    public final MediatorLiveData nameValid;

    public final MutableLiveData selectedBranch;
    public final MutableLiveData selectedBranchView;

    public final MutableLiveData saveTrigger;
    public final MutableLiveData saveTriggerView;

    public final MutableLiveData errorState;
    public final MutableLiveData errorStateView;

    public final MediatorLiveData canSave;

    public final MutableLiveData navigation;

    public VendorInputFormViewModel() {
        StaticData data;
        // The StaticData instance is kept in data so that the currency hint below reads from the
        // same object.
        startDate = new MutableLiveData((data = StaticData.INSTANCE).getStartDate());
        startDateText = LiveDataTransforms.map(startDate, new VendorInputFormMappers(this, 1));
        nameInput = new MutableLiveData();
        phoneInput = new MutableLiveData();
        // The hint is "Ex: ", then the currency symbol passed through withDot, then " 88.888".
        currencyHint = new MutableLiveData("Ex: " + StringExtensionsKt.withDot(data.getCurrencySymbol()) + " 88.888");
        nameValid = LiveDataTransforms.map(nameInput, new VendorInputMappers(2));
        selectedBranch = new MutableLiveData();
        // The View field is the same object as selectedBranch, not a copy, so a write through
        // either one is seen by both. The same holds for saveTrigger and errorState.
        selectedBranchView = selectedBranch;
        saveTrigger = new MutableLiveData();
        saveTriggerView = saveTrigger;
        errorState = new MutableLiveData();
        errorStateView = errorState;
        // canSave is derived from refreshTrigger, not from nameInput, so it is only re-evaluated
        // on a refresh.
        canSave = LiveDataTransforms.map(refreshTrigger, new VendorInputFormMappers(this, 2));
        navigation = new MutableLiveData();
    }
}
