/*
 * Holds the state of the address-input form. Five string LiveData hold the address parts, and a
 * domain LiveData carries the mode, the edited address and the address lists. setDomain loads a
 * domain into the fields. validateRequest and deleteAddress each build a new domain with an
 * updated list and pass it to finish, which replaces the domain and re-emits dataLiveData.
 * modeLiveData and titleLiveData are recomputed by AddressModeMapper on every domain change, and
 * combinedLiveData gates validateRequest.
 */
package app.address.input;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.sales.productedit.BlankFieldsCheck;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.component.otheraddress.presentation.input.OtherAddressInputFragmentDomain;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;

import java.util.ArrayList;
import java.util.List;

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;

public final class OtherAddressInputViewModel extends FilterSelectionViewModel {
    /**
     * Combines the five field LiveData with a BlankFieldsCheck. validateRequest proceeds only when
     * its value is exactly Boolean.TRUE, so both false and null block saving.
     */
    public final CombinedLiveData.fromFive combinedLiveData;
    public final LiveData modeLiveData;
    public final MutableLiveData dataLiveData = new MutableLiveData();
    /**
     * Each address field starts as an empty string rather than null.
     */
    public final MutableLiveData<String> streetLiveData = new MutableLiveData<>("");
    public final MutableLiveData<String> cityLiveData = new MutableLiveData<>("");
    public final MutableLiveData<String> provinceLiveData = new MutableLiveData<>("");
    public final MutableLiveData<String> postalCodeLiveData = new MutableLiveData<>("");
    public final MutableLiveData<String> countryLiveData = new MutableLiveData<>("");
    /**
     * Starts with an empty domain, so getCurrentDomain returns an object even before setDomain is
     * called.
     */
    public final MutableLiveData<OtherAddressInputFragmentDomain> domainLiveData = new MutableLiveData<>(new OtherAddressInputFragmentDomain());
    public final LiveData titleLiveData;
    public final MutableLiveData<Event<OtherAddressInputFragmentDomain>> mutableEventLiveData = new MutableLiveData<>();
    /**
     * The same object as mutableEventLiveData, exposed under a second name.
     */
    public final MutableLiveData<Event<OtherAddressInputFragmentDomain>> eventLiveData = this.mutableEventLiveData;

    public OtherAddressInputViewModel() {
        // created but never kept
        new MutableLiveData<>(new ArrayList<>());
        // The fields are passed in the order street, city, province, postal code, country.
        CombinedLiveData.fromFive fivefrom = new CombinedLiveData.fromFive<>(this.streetLiveData, this.cityLiveData, this.provinceLiveData, this.postalCodeLiveData, this.countryLiveData, false, new BlankFieldsCheck(1), 32, null);
        this.combinedLiveData = fivefrom;
        // Both maps observe domainLiveData, so every domain replacement, including the one finish
        // makes, refreshes mode and title.
        LiveData map = Transformations.map(this.domainLiveData, (Function1) new AddressModeMapper(this, 0));
        this.modeLiveData = map;
        LiveData map2 = Transformations.map(this.domainLiveData, (Function1) new AddressModeMapper(this, 1));
        this.titleLiveData = map2;
    }

    public final OtherAddressInputFragmentDomain getCurrentDomain() {
        return (OtherAddressInputFragmentDomain) this.domainLiveData.getValue();
    }

    /** Starts the form from the screen's argument: its address fills the five fields. */
    public final void setDomain(OtherAddressInputFragmentDomain domain) {
        // The domain is stored before the fields are filled, so mode and title update even when
        // the domain carries no customer address. In that case the five fields keep their previous
        // values.
        this.domainLiveData.setValue(domain);
        GenericLocationModel address = domain.getCustomerAddress();
        if (address != null) {
            this.streetLiveData.setValue(address.getStreet());
            this.cityLiveData.setValue(address.getCity());
            this.provinceLiveData.setValue(address.getProvince());
            this.postalCodeLiveData.setValue(address.getZipCode());
            // Only the country is null-guarded; the other four parts are stored exactly as the
            // model returns them.
            this.countryLiveData.setValue(address.getCountry() == null ? "" : address.getCountry());
        }
    }

    /**
     * Saves the form when a field is filled (the save button's rule): the address replaces the
     * list entry at its position, or is added at the end as a new one.
     */
    public final void validateRequest() {
        if (!Boolean.TRUE.equals(this.combinedLiveData.getValue())) {
            return;
        }
        OtherAddressInputFragmentDomain domain = getCurrentDomain();
        // Copies the list so the current domain's own list is left unchanged. A null list starts
        // as an empty one.
        List<GenericLocationModel> list = new ArrayList<>(domain.getOtherListAddress() == null ? new ArrayList<>() : domain.getOtherListAddress());
        GenericLocationModel current = domain.getCustomerAddress();
        // An existing address with a non-negative position keeps its slot; otherwise the next
        // index, list.size(), is used. For example, with 3 entries, current position 1 replaces
        // index 1, and an address with no position gets 3 and is appended.
        int position = current != null && current.getPosition() != null && current.getPosition() >= 0 ? current.getPosition() : list.size();
        // Keeps the current id if there is one and takes the five parts from the field LiveData.
        // The constructor takes postal code before province, which is the reverse of the field
        // order.
        GenericLocationModel saved = new GenericLocationModel(current == null ? null : current.getId(), null,
                this.streetLiveData.getValue(), this.cityLiveData.getValue(), this.postalCodeLiveData.getValue(),
                this.provinceLiveData.getValue(), this.countryLiveData.getValue(), position, null, null, null);
        // A stored position at or beyond the list end also falls to add. For example, position 7
        // on a 3-item list is appended at index 3 but keeps 7 as its position.
        if (position < list.size()) {
            list.set(position, saved);
        } else {
            list.add(saved);
        }
        // The result keeps the mode, the edit flag and the deleted list, with the saved address as
        // its customer address.
        finish(new OtherAddressInputFragmentDomain(domain.getAddressMode(), saved, domain.isEditMode(), list, domain.getOtherListAddressDeleted()));
    }

    /** Takes the domain's address out of the list (renumbering the rest) and keeps it among the deleted. */
    public final void deleteAddress(OtherAddressInputFragmentDomain domain) {
        GenericLocationModel removed = domain.getCustomerAddress();
        List<GenericLocationModel> list = new ArrayList<>();
        for (GenericLocationModel item : domain.getOtherListAddress() == null ? new ArrayList<GenericLocationModel>() : domain.getOtherListAddress()) {
            // Items are matched by position, not by id. If the domain has no customer address,
            // every item is kept.
            if (removed == null || !java.util.Objects.equals(item.getPosition(), removed.getPosition())) {
                // Each kept item is copied with list.size() taken before the add as its new
                // position, which renumbers the kept items from 0. For example, removing position
                // 1 from positions 0, 1 and 2 leaves positions 0 and 1.
                list.add(item.copy(item.getId(), item.getAddress(), item.getStreet(), item.getCity(), item.getZipCode(), item.getProvince(), item.getCountry(), list.size(), item.get_status(), item.getSubLocality(), item.getLocality()));
            }
        }
        // The deleted list is copied before the removed address is appended, so the incoming
        // domain's list is not changed.
        List<GenericLocationModel> deleted = new ArrayList<>(domain.getOtherListAddressDeleted() == null ? new ArrayList<>() : domain.getOtherListAddressDeleted());
        if (removed != null) {
            deleted.add(removed);
        }
        // The removed address stays as the customer address of the result.
        finish(new OtherAddressInputFragmentDomain(domain.getAddressMode(), removed, domain.isEditMode(), list, deleted));
    }

    /**
     * The domain keeps the changed lists; dataLiveData (the layout's check box value, which the
     * screen also takes as its close signal) is emitted again unchanged.
     */
    private void finish(OtherAddressInputFragmentDomain result) {
        // The domain is set before dataLiveData, so dataLiveData observers that read
        // getCurrentDomain already see the result.
        this.domainLiveData.setValue(result);
        // setValue notifies active observers on every call, even with an unchanged value, so this
        // acts as a signal.
        this.dataLiveData.setValue(this.dataLiveData.getValue());
    }

    /** The domain handed back to the previous destination when the input screen closes with a result. */
    public final MutableLiveData<Event<OtherAddressInputFragmentDomain>> mutableMessage = new MutableLiveData<>();
}
