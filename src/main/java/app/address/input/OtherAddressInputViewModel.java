package app.address.input;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.sales.productedit.BlankFieldsCheck;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.component.otheraddress.presentation.input.OtherAddressInputFragmentDomain;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;

import java.util.ArrayList;

/**
 * Holds the five address text fields and the current input domain. Mode and title are derived from
 * the domain and are never set directly.
 */
public final class OtherAddressInputViewModel extends FilterSelectionViewModel {
    public final CombinedLiveData.fromFive combinedLiveData;
    public final LiveData modeLiveData;
    public final MutableLiveData dataLiveData = new MutableLiveData();
    public final MutableLiveData<String> streetLiveData = new MutableLiveData<>("");
    public final MutableLiveData<String> cityLiveData = new MutableLiveData<>("");
    public final MutableLiveData<String> provinceLiveData = new MutableLiveData<>("");
    public final MutableLiveData<String> postalCodeLiveData = new MutableLiveData<>("");
    public final MutableLiveData<String> countryLiveData = new MutableLiveData<>("");
    /**
     * Starts with a default domain, so the mode and title maps emit a value as soon as they are
     * observed.
     */
    public final MutableLiveData<OtherAddressInputFragmentDomain> domainLiveData = new MutableLiveData<>(new OtherAddressInputFragmentDomain(null, null, null, null, null, 31, null));
    public final LiveData titleLiveData;
    public final MutableLiveData<Event<OtherAddressInputFragmentDomain>> mutableEventLiveData = new MutableLiveData<>();
    /**
     * This is the same object as mutableEventLiveData, exposed under a second name.
     */
    public final MutableLiveData<Event<OtherAddressInputFragmentDomain>> eventLiveData = this.mutableEventLiveData;

    public OtherAddressInputViewModel() {
        // created but never kept
        new MutableLiveData<>(new ArrayList<>());
        // Combines the five text fields with a blank-field check. Each field starts as "" rather
        // than null.
        CombinedLiveData.fromFive fivefrom = new CombinedLiveData.fromFive<>(this.streetLiveData, this.cityLiveData, this.provinceLiveData, this.postalCodeLiveData, this.countryLiveData, false, new BlankFieldsCheck(1), 32, null);
        this.combinedLiveData = fivefrom;
        LiveData map = Transformations.map(this.domainLiveData, new AddressModeMapper(this, 0));
        this.modeLiveData = map;
        LiveData map2 = Transformations.map(this.domainLiveData, new AddressModeMapper(this, 1));
        this.titleLiveData = map2;
    }

    /**
     * Returns null only if null has been posted to domainLiveData, because the domain starts
     * non-null.
     */
    public final OtherAddressInputFragmentDomain getCurrentDomain() {
        return (OtherAddressInputFragmentDomain) this.domainLiveData.getValue();
    }
}
