package app.checkin.input;

import kotlin.jvm.functions.Function1;
import android.net.Uri;

import app.save.dialog.ResultSave;
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel;
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinSaveModel;
import com.velsalia.mobile.alpha.checkin.domain.models.PartialAddressSaveModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ImageExtKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

import app.ui.base.FilterSelectionViewModel;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;
import com.velsalia.mobile.alpha.checkin.R;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import app.hpp.setup.SwitchLambda;
import app.approval.ui2.ConditionPredicate;

import combiners.CombinerLambda;

import kotlin.text.StringsKt;

import java.util.List;

import usecase.NotificationUseCase;

/**
 * Form state for a data check-in screen. Each underscored holder is also exposed through a public
 * field that points to the same instance, so a write through either name reaches every observer.
 */
public final class DataCheckInViewModel extends FilterSelectionViewModel {

    public final NotificationUseCase checkInService;

    public final MutableLiveData checkInTitle;

    public final MutableLiveData addressText;

    public final MutableLiveData cityText;

    public final MutableLiveData provinceText;

    public final MutableLiveData countryText;

    public final MutableLiveData zipCodeText;

    public final MutableLiveData locationInput;

    public final MutableLiveData remarksText;

    public final MutableLiveData<Object> _notice;

    public final MutableLiveData<Object> notice;

    public final MutableLiveData<Event<String>> _saved;

    public final MutableLiveData<Event<String>> saved;

    public final MutableLiveData<Event<CheckinResultSaveModel>> _result;

    public final MutableLiveData<Event<CheckinResultSaveModel>> result;

    public final MutableLiveData<CheckInInputDomain> _locationData;

    public final MutableLiveData<CheckInInputDomain> locationData;

    public final MutableLiveData searchQuery;

    public final MutableLiveData isLoading;

    public final MutableLiveData selectedCustomer;

    public final List branchSelectionList;

    public final List branchSelections;

    public final MutableLiveData selectedBranch;

    public final MutableLiveData<Event<String>> _branch;

    public final MutableLiveData<Event<String>> branch;

    public final MutableLiveData<Event<CheckInInputDomain>> mutableDate;

    public final MutableLiveData<Event<CheckInInputDomain>> date;

    public final MutableLiveData<Event<Unit>> mutableAmount;

    public final MutableLiveData<Event<Unit>> amount;

    public final MutableLiveData<Event<String>> _code;

    public final MutableLiveData<Event<String>> code;

    public final MutableLiveData<Event<ResultSave>> mutableFlag;

    public final MutableLiveData<Event<ResultSave>> flag;

    public final CombinedLiveData.fromTwo isValid;

    public final MediatorLiveData isButtonEnabled;

    public final MediatorLiveData locationSummary;

    public final MediatorLiveData<Boolean> isAddressEditable;

    public final MutableLiveData errorMessage;

    public final MediatorLiveData canSubmit;

    /** True while a save of the form is under way. */
    private boolean saving;

    /** The address fields' background: the active input style while they can be edited, else the default one. */
    public final MediatorLiveData<Drawable> editTextBackground;

    /** The address label's colour: dark while the address can be edited, grey otherwise. */
    public final MediatorLiveData<Integer> labelTextColor;

    /** Whether the location summary line shows: only once there is a summary to show. */
    public final MediatorLiveData<Boolean> showLocationSummary;

    public DataCheckInViewModel(NotificationUseCase checkInService) {
        super();
        this.checkInService = checkInService;
        this.checkInTitle = new MutableLiveData("Data Check In");
        this.addressText = new MutableLiveData("");
        this.cityText = new MutableLiveData("");
        this.provinceText = new MutableLiveData("");
        this.countryText = new MutableLiveData("");
        this.zipCodeText = new MutableLiveData("");
        this.locationInput = new MutableLiveData();
        this.remarksText = new MutableLiveData("");
        this._notice = new MutableLiveData<>();
        this.notice = _notice;
        this._saved = new MutableLiveData<>();
        this.saved = _saved;
        this._result = new MutableLiveData<>();
        this.result = _result;
        this._locationData = new MutableLiveData<>();
        this.locationData = _locationData;
        this.searchQuery = new MutableLiveData("");
        this.isLoading = new MutableLiveData(false);
        // Starts with a model of default fields rather than a null value, so readers get
        // an object before any customer is picked.
        this.selectedCustomer = new MutableLiveData(new GenericIdAndNameModel());
        this.branchSelectionList = StaticData.INSTANCE.getBranchSelectionListWithoutAll();
        this.branchSelections = branchSelectionList;
        // When the lookup over the branch list yields null, the default branch is used instead, so
        // selectedBranch never starts out null.
        BranchSelectionModel firstOrNull = (BranchSelectionModel) CollectionsKt.firstOrNull(branchSelections);
        if (firstOrNull == null) {
            firstOrNull = BranchSelectionModel.Companion.getDefault();
        }
        this.selectedBranch = new MutableLiveData(firstOrNull);
        this._branch = new MutableLiveData<>();
        this.branch = _branch;
        this.mutableDate = new MutableLiveData<>();
        this.date = mutableDate;
        this.mutableAmount = new MutableLiveData<>();
        this.amount = mutableAmount;
        this._code = new MutableLiveData<>();
        this.code = _code;
        this.mutableFlag = new MutableLiveData<>();
        this.flag = mutableFlag;
        this.isValid = new CombinedLiveData.fromTwo(searchQuery, isLoading, false, new CombinerLambda(8), 4, null);
        this.isButtonEnabled = Kg.a_2.V(this.isLoading, (Function1) new SwitchLambda(7));
        // The phone typed is flagged while it is filled but shorter than 10 digits; the flag holds
        // the save back (canSubmitSource).
        this.locationSummary = Kg.a_2.V(this.locationInput, phone ->
                phone != null && !phone.toString().trim().isEmpty() && phone.toString().length() < 10);
        this.isAddressEditable = Kg.a_2.V(this.locationData, (Function1) new SwitchLambda(8));
        this.errorMessage = new MutableLiveData();
        final ConditionPredicate calculate = new ConditionPredicate(1);
        CombinedLiveData.fromThree canSubmitSource = new CombinedLiveData.fromThree(locationInput, remarksText, locationSummary, false, calculate, 8, null);
        // The five address fields are combined first. The result then feeds canSubmit together
        // with search, loading, customer and canSubmitSource.
        MediatorLiveData addressLocation = Kg.a_2.V(new androidx.lifecycle.combined.CombinedLiveData2(this.addressText, this.cityText, this.provinceText, this.countryText, this.zipCodeText), new SwitchLambda(9));
        this.canSubmit = Kg.a_2.V(new androidx.lifecycle.combined.CombinedLiveData2(addressLocation, this.searchQuery, this.isLoading, this.selectedCustomer, canSubmitSource), new SwitchLambda(10));
        Context context = AppModuleKt.app().getContext();
        this.editTextBackground = Kg.a_2.V(this.isAddressEditable, editable ->
                ContextCompat.getDrawable(context, Boolean.TRUE.equals(editable) ? R.drawable.inputfield_bg_active : R.drawable.inputfield_bg_default));
        this.labelTextColor = Kg.a_2.V(this.isAddressEditable, editable ->
                ContextCompat.getColor(context, Boolean.TRUE.equals(editable) ? R.color.black : R.color.grey));
        this.showLocationSummary = Kg.a_2.V((LiveData<Object>) this.locationSummary, summary ->
                Boolean.TRUE.equals(summary));
    }

    /**
     * Publishes the raw data before copying its location into the form fields. Data and
     * data.location must both be non-null, because both are dereferenced unchecked.
     */
    public final void bindLocation(CheckInInputDomain data) {
        this._locationData.setValue(data);
        MutableLiveData addressField = this.addressText;
        GenericLocationModel location = data.storeAddress;
        String address = location.getAddress();
        String text = "";
        // first three comma-separated parts of the address, followed by the locality
        if (FunctionUtilKt.isNotEmptyOrNull(address == null ? "" : address)) {
            StringBuilder builder = new StringBuilder();
            String fullAddress = location.getAddress();
            if (fullAddress != null) {
                text = fullAddress;
            }
            // The joined parts and the locality are concatenated with no separator between them.
            text = builder.append(StringsKt.trim(CollectionsKt.joinToString((Iterable) CollectionsKt.take((Iterable) StringsKt.split(text, new String[]{","}, false, 0), 3), ",", "", "", -1, "...", null)).toString()).append(location.getLocalityAddress()).toString();
        }

        addressField.setValue(text);
        // These four values are copied exactly as returned, without the "" fallback that the
        // address gets.
        this.cityText.setValue(location.getCity());
        this.provinceText.setValue(location.getProvince());
        this.zipCodeText.setValue(location.getZipCode());
        this.countryText.setValue(location.getCountry());
    }

    /**
     * Saves the check-in from the form: the salesman (for salesman users), the picked customer, the
     * photo (base64, with its file name), the place, the address lines, the store name, phone and
     * contact, and the branch. The saved check-in goes to result; a failure to notice.
     */
    public final void getSaveModel() {
        Long salesmanId = StaticData.INSTANCE.isSalesmen() ? StaticData.INSTANCE.getGetSalesmen().getId() : null;
        GenericIdAndNameModel customer = (GenericIdAndNameModel) selectedCustomer.getValue();
        Long customerId = customer != null && !FunctionUtilKt.isZeroOrNull(customer.getId()) ? customer.getId() : null;
        CheckInInputDomain place = locationData.getValue();
        String photo = place != null ? place.extraUri : null;
        String base64 = photo != null ? ImageExtKt.toBase64Image(photo) : null;
        String photoName = photo != null ? UriExtensionKt.getFilename(Uri.parse(photo), AppModuleKt.app().getContext()) : null;
        String address = RxExtensionKt.getString(addressText) + ", " + RxExtensionKt.getString(cityText) + ", "
                + RxExtensionKt.getString(provinceText) + " " + RxExtensionKt.getString(zipCodeText) + ", "
                + RxExtensionKt.getString(countryText);
        String storeName = customerId != null ? customer.getName() : RxExtensionKt.getString(searchQuery);
        BranchSelectionModel branch = (BranchSelectionModel) selectedBranch.getValue();
        Long branchId = branch == null || FunctionUtilKt.isZeroOrNull(branch.getId()) ? null : branch.getId();
        PartialAddressSaveModel partial = new PartialAddressSaveModel(RxExtensionKt.getString(addressText),
                RxExtensionKt.getString(cityText), RxExtensionKt.getString(provinceText),
                RxExtensionKt.getString(zipCodeText), RxExtensionKt.getString(countryText));
        CheckinSaveModel model = new CheckinSaveModel(salesmanId, customerId, base64, photoName,
                place != null ? place.lng : null, place != null ? place.lat : null, address, storeName,
                RxExtensionKt.getString(locationInput), RxExtensionKt.getString(remarksText), branchId, partial);
        Disposable request = RxExtensionKt.threadIO(checkInService.saveCheckIn(model))
                .doOnSubscribe(d -> saving = true)
                .doFinally(() -> saving = false)
                .subscribe(saved -> _result.setValue(new Event<>(saved)), error -> _notice.setValue(error));
        disposables.add(request);
    }

    /** The photo of this check-in, handed to the screen to prepare (compress) it again. */
    public final void editPhoto() {
        CheckInInputDomain place = locationData.getValue();
        if (place != null && place.extraUri != null) {
            _saved.setValue(new Event<>(place.extraUri));
        }
    }

    /** Back leaves the form unless a save is still running. */
    public final boolean isCheckInExist() {
        return !saving;
    }

    /** The check-in's place again: the form's address fields are filled from it once more. */
    public final void getLocation() {
        CheckInInputDomain place = locationData.getValue();
        if (place != null) {
            bindLocation(place);
        }
    }

    /** A check-in opened from its detail brings the store's phone into the form. */
    public final void setLocationInput(CheckInInputDomain data) {
        if (data != null && data.checkInDetailModel != null && data.checkInDetailModel.getNoPhone() != null) {
            locationInput.setValue(data.checkInDetailModel.getNoPhone());
        }
    }

    /** The picked customer was removed elsewhere: once confirmed, the form drops it. */
    public final void deleteItenary(boolean confirmed) {
        if (confirmed) {
            selectedCustomer.setValue(new GenericIdAndNameModel());
        }
    }

    /** Raised once the check-in is saved (CheckInInputHandler case 1). */
    public final MutableLiveData<Event<Boolean>> mutableSaved = new MutableLiveData<>();

    /** The saved check-in with the remarks typed on the form (CheckInInputHandler case 2). */
    public final MutableLiveData<Object> mutableNotice = new MutableLiveData<>();

    /** A failed save (CheckInInputHandler case 3). */
    public final MutableLiveData<Event<Throwable>> mutableResult = new MutableLiveData<>();

    /** Asks the screen to open the customer pick (CheckInEventCallback kind 0). */
    public final MutableLiveData<Event<Unit>> mutableCode = new MutableLiveData<>();

    /** The branch choices, posted for the screen's branch sheet (CheckInEventCallback's other kinds). */
    public final MutableLiveData<Event<Object>> mutableBranch = new MutableLiveData<>();
}
