/*
 * Turns a loaded detail record into a freshness flag for DashboardViewModel. caseIndex 0 reads an
 * ItemReceiveDetailModel and takes the date of the last entry in its summary's lastUpdater list;
 * any other index reads an ItemDeliveryDetailModel and takes its summary's lastUpdateDate. The
 * date, or null when any link in the chain is missing, is compared with localTime by isNewestData.
 * The result is posted as an Event on mutableStatus, and loading is then switched off.
 */
package app.dashboard2;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SummaryDeliveryOrderDetailModel;
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveDetailModel;
import com.velsalia.mobile.alpha.itemreceive.domain.models.LastUpdateUser;
import com.velsalia.mobile.alpha.itemreceive.domain.models.SummaryItemReceiveDetailModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import java.util.List;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NewestDataCallback implements Function1 {
    @Override
    public Object invoke(Object ob) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        LocalDateTime lastUpdate = null;
        DashboardViewModel viewModel = this.viewModel;
        LocalDateTime localTime = this.localTime;
        switch (i) {
            case 0: {
                ItemReceiveDetailModel it = (ItemReceiveDetailModel) ob;
                Intrinsics.checkNotNullParameter(localTime, "$localTime");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                if (it != null) {
                    SummaryItemReceiveDetailModel summary = it.getSummary();
                    if (summary != null) {
                        List<LastUpdateUser> lastUpdater = summary.getLastUpdater();
                        if (lastUpdater != null) {
                            // last throws NoSuchElementException on an empty list, so an empty
                            // lastUpdater fails here instead of leaving lastUpdate null.
                            LastUpdateUser user = (LastUpdateUser) CollectionsKt.last(lastUpdater);
                            if (user != null) {
                                lastUpdate = user.getDate();
                            }
                        }
                    }
                }
                // Example: a null record, a null summary or a null lastUpdater list each reaches
                // this call with lastUpdate still null.
                boolean newestData = FunctionUtilKt.isNewestData(lastUpdate, localTime);
                // Both results go to mutableStatus (mutableError carries throwables for the error
                // dialog). In both paths loading is cleared only after posting.
                viewModel.mutableStatus.setValue(new Event<>(newestData));
                viewModel.setLoading(false);
                return unit;
            }
            default: {
                // Any index other than 0, not only 1, takes this delivery-order path.
                ItemDeliveryDetailModel detailModel = (ItemDeliveryDetailModel) ob;
                Intrinsics.checkNotNullParameter(localTime, "$localTime");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                if (detailModel != null) {
                    SummaryDeliveryOrderDetailModel summary = detailModel.getSummary();
                    if (summary != null) {
                        lastUpdate = summary.getLastUpdateDate();
                    }
                }
                boolean newestData = FunctionUtilKt.isNewestData(lastUpdate, localTime);
                viewModel.mutableStatus.setValue(new Event<>(newestData));
                viewModel.setLoading(false);
                return unit;
            }
        }
    }
    /**
     * Selects between the item-receive and delivery-order paths.
     */
    private final int caseIndex;

    /**
     * The reference time, given at construction, that each record's last update is compared with.
     */
    private final LocalDateTime localTime;

    private final DashboardViewModel viewModel;

    /**
     * Both viewModel and localTime are checked for null on each invoke, so passing null here fails
     * only when the callback runs.
     */
    public NewestDataCallback(LocalDateTime localTime, DashboardViewModel viewModel, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.localTime = localTime;
        this.viewModel = viewModel;
    }
}
