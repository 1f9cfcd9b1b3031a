/*
 * Holds the state of the sales order address screen as live data: loading, empty state, customer
 * detail, toast text, error events and the address list. Each of these fields is paired with a
 * second name that points at the same object, so a write through one is seen through the other.
 * Two derived values follow them. One says whether the button is enabled, computed from loading
 * and the empty state. The other says whether the list shows, which it does unless the empty state
 * is true.
 */
package salesorder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.salesorder3.SalesOrderRepository;

import androidx.lifecycle.Transformations;

import app.ui.base.FilterSelectionViewModel;

public final class SalesOrderAddressViewModel extends FilterSelectionViewModel {

    public final MutableLiveData loadingState;

    public final MutableLiveData loadingStateLive;

    public final SalesOrderRepository repository;

    public final MutableLiveData emptyState;

    public final MutableLiveData emptyStateLive;

    public final MutableLiveData addressData;

    public final MutableLiveData addressDataLive;

    public final MutableLiveData toastMessage;

    public final MutableLiveData toastMessageLive;

    public final MutableLiveData errorEvent;

    public final MutableLiveData errorEventLive;

    public final MutableLiveData addresses;

    public final MutableLiveData addressesLive;

    public final LiveData buttonEnabled;

    /** The address list shows unless the empty state does. */
    public final LiveData<Boolean> listVisibleLive;
    /**
     * Set once an error has been reported and cleared when a load starts. This keeps repeated
     * failures from posting more error events.
     */
    public boolean errorShown;

    public SalesOrderAddressViewModel(SalesOrderRepository repository) {
        this.repository = repository;
        // Each state and its Live name share one object.
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.loadingState = mutableLiveData;
        this.loadingStateLive = mutableLiveData;

        MutableLiveData data1 = new MutableLiveData();
        this.emptyState = data1;
        this.emptyStateLive = data1;

        MutableLiveData data2 = new MutableLiveData();
        this.addressData = data2;
        this.addressDataLive = data2;

        MutableLiveData data3 = new MutableLiveData();
        this.toastMessage = data3;
        this.toastMessageLive = data3;

        MutableLiveData data4 = new MutableLiveData();
        this.errorEvent = data4;
        this.errorEventLive = data4;

        // The address list starts as an empty list rather than null.
        MutableLiveData data5 = new MutableLiveData(new ArrayList());
        this.addresses = data5;
        this.addressesLive = data5;

        // This is recomputed only when loading changes, and the empty state is read at that
        // moment. A later change to the empty state alone does not update the button.
        this.buttonEnabled = Transformations.map(this.loadingStateLive, new SalesOrderAddressActionHandler(this, 3));
        // Both null and false count as not empty, so the list shows before the empty state is
        // first set.
        this.listVisibleLive = Transformations.map(this.emptyStateLive, empty -> !Boolean.TRUE.equals(empty));
    }
}
