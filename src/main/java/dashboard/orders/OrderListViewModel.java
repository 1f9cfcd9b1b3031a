package dashboard.orders;

import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;
import java.util.List;
import androidx.lifecycle.MutableLiveData;

import app.di8.LambdaDispatcher;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.utlis.CombinedLiveData;

import java.util.ArrayList;

public final class OrderListViewModel extends FilterSelectionViewModel {
    public final MutableLiveData title = new MutableLiveData("");
    /** The app bar's search text, as the list binding's own search listener writes it. */
    public final MutableLiveData searchText = new MutableLiveData("");
    /** The serial numbers the list screen shows. */
    public final MutableLiveData<List<DetailSerialNumber>> mutableOrders = new MutableLiveData<>(new ArrayList<>());
    /**
     * Same object as mutableOrders, so writes through either name reach observers of both.
     */
    public final MutableLiveData<List<DetailSerialNumber>> orders = mutableOrders;
    public final CombinedLiveData.from combinedOrders = new CombinedLiveData.from(
            orders,
            false,
            new LambdaDispatcher(14)
    );
}
