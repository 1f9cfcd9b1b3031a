package dashboard.orders;

import androidx.lifecycle.L_2;

import app.di8.LambdaDispatcher;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.utlis.CombinedLiveData;

import java.util.ArrayList;

public final class OrderListViewModel extends FilterSelectionViewModel {
    public final L_2 title = new L_2("");
    public final L_2 mutableOrders = new L_2(new ArrayList());
    /**
     * Same object as mutableOrders, so writes through either name reach observers of both.
     */
    public final L_2 orders = mutableOrders;
    public final CombinedLiveData.from combinedOrders = new CombinedLiveData.from(
            orders,
            false,
            new LambdaDispatcher(14)
    );
}
