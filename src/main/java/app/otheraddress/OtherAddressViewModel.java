/*
 * State holder for the other-address list screen. It holds loading, message, success, failure and
 * detail LiveData, the navigation state obtained from ParcelListReader.createLiveData, and item
 * and selected-item lists. message, success and detail are second names for mutableMessage,
 * mutableSuccess and mutableDetail, so a value set through either name reaches observers of both.
 */
package app.otheraddress;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.parcel.util.ParcelListReader;
import app.ui.base.FilterSelectionViewModel;

public final class OtherAddressViewModel extends FilterSelectionViewModel {
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<String>> mutableMessage = new MutableLiveData<>();
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<String>> message = mutableMessage;
    public final MutableLiveData mutableSuccess = new MutableLiveData();
    public final MutableLiveData success = mutableSuccess;
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<Throwable>> mutableFailure = new MutableLiveData<>();
    public final MutableLiveData mutableDetail = new MutableLiveData();
    public final MutableLiveData detail = mutableDetail;
    public final MutableLiveData<com.velsalia.mobile.component.otheraddress.presentation.list.OtherAddressFragmentIntent> state = ParcelListReader.createLiveData();
    /** Whether the list screen already took the addresses from the state (it does so once). */
    public final MutableLiveData<Boolean> isListInitialized = new MutableLiveData<>(Boolean.FALSE);
    /** The names the list screen reads for a message and a failure: the same objects. */
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<String>> inputMessage = mutableMessage;
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<Throwable>> inputFailure = mutableFailure;
    /**
     * Both lists start empty rather than null, so readers can copy or iterate them before anything
     * is loaded.
     */
    public final MutableLiveData items = new MutableLiveData(new ArrayList());
    public final MutableLiveData selectedItems = new MutableLiveData(new ArrayList());
}
