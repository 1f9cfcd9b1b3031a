package app.serialnumber;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.component.serialnumber.SerialNumberDomain;
import com.velsalia.mobile.component.serialnumber.SerialNumberIntent;
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel;
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel;
import com.velsalia.mobile.core.utlis.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Each read-only name refers to the same object as its mutable counterpart, so observers of either
 * see every write.
 */
public final class SerialNumberViewModel extends FilterSelectionViewModel {
    public final MutableLiveData refreshEvent = new MutableLiveData() ;
    public final MutableLiveData mutableSerialNumbers = new MutableLiveData() ;
    public final MutableLiveData serialNumbers = mutableSerialNumbers ;
    public final MutableLiveData mutableSelectedSerial = new MutableLiveData() ;
    public final MutableLiveData selectedSerial = mutableSelectedSerial ;
    public final MutableLiveData mutableErrorMessage = new MutableLiveData() ;
    public final MutableLiveData errorMessage = mutableErrorMessage ;
    public final MutableLiveData mutableSaveEvent = new MutableLiveData() ;
    public final MutableLiveData saveEvent = mutableSaveEvent ;
    public final MutableLiveData<String> searchText = new MutableLiveData<>( "" ) ;
    /**
     * The serial numbers picked on the select screen (SerialNumberSelectFragment), posted before it
     * navigates up.
     */
    public final MutableLiveData<Event<List<SelectSerialNumberItemListUiModel>>> selectedSerialNumbers = new MutableLiveData<>() ;
    /**
     * Asks the serial number screen to save its entries (SerialNumberFragment); the list the screen
     * was opened with is kept in serialNumbers.
     */
    public final MutableLiveData<Event<List<SerialNumberModel>>> dialogEventSource = new MutableLiveData<>() ;
    /**
     * The serial number screen's results: dialogEvents closes it with code 5100 and
     * quantityEventsView with code 5000 (SerialNumberActivityResultHandler kinds 0 and 1).
     */
    public final MutableLiveData<Event<Object>> dialogEvents = new MutableLiveData<>() ;
    public final MutableLiveData<Event<Object>> quantityEventsView = new MutableLiveData<>() ;
    /**
     * The serial number type the screen opened with ("UNIQUE" for single serial numbers): the same
     * live data as searchText, which the activity sets from the domain.
     */
    public final MutableLiveData<String> serialNumber = searchText ;
    /**
     * Messages and loading states from the screens that share this view model, handed on to the
     * serial number screen's own view model.
     */
    public final MutableLiveData<Event<String>> toastEventsView = new MutableLiveData<>() ;
    public final MutableLiveData<Event<Boolean>> stateView = new MutableLiveData<>() ;
    /**
     * Starts with a domain instead of null, so readers get a value before anything is loaded.
     */
    public final MutableLiveData<SerialNumberDomain> serialNumberDomain = new MutableLiveData<>( new SerialNumberDomain() ) ;

    /**
     * Closes the serial number screen without saving: the list it was opened with goes back
     * unchanged (result code 5100).
     */
    public final void closeCurrentScreen() {
        SerialNumberDomain domain = serialNumberDomain.getValue() ;
        List<SerialNumberModel> list = domain != null ? domain.getSerialNumberList() : null ;
        dialogEvents.setValue( new Event<>( new SerialNumberIntent( list, false, false, new ArrayList<>() ) ) ) ;
    }

    /** The quantity-date sheet's result under the name its callback posts to: the quantity result (code 5000). */
    public final MutableLiveData<Event<Object>> quantityDateEvent = quantityEventsView;

    /** The shared serial number domain under the name the detail's navigation reads. */
    public final MutableLiveData<SerialNumberDomain> getDomain() {
        return serialNumberDomain;
    }
}
