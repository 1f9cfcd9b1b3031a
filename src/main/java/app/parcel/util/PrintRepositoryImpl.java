package app.parcel.util;

import app.itemreceive.api.AccurateApiProvider;
import app.itemreceive.api.ItemReceiveResponseMapper;
import app.repository.PrintRepository;

import com.velsalia.mobile.core.appmodule.Param;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import io.reactivex.rxjava3.core.Observable;

import receivesource.AccurateApiClient;

/**
 * The item receive home's list by day over the receive-item API client (given at construction).
 */
public final class PrintRepositoryImpl implements PrintRepository {
    public final AccurateApiClient api;

    public PrintRepositoryImpl(AccurateApiClient api) {
        this.api = api;
    }

    /** One page (20 days) of the receive list by day; a branch id of 0 or less asks for all branches. */
    @Override
    public Observable<Object> getListByDay(long branchId, int page) {
        AccurateApiProvider provider = (AccurateApiProvider) this.api;
        Param param = new Param();
        param.addInt("sp.page", page);
        param.addInt("sp.pageSize", 20);
        if (branchId > 0L) {
            param.addLong("branchId", branchId);
        }
        return RxExtensionKt.threadIO(provider.accurateModule
                .postRequest("/accurate/api/receive-item/alpha2/list-by-day.do", param, 120L)
                .map(new ItemReceiveResponseMapper(provider, 10)));
    }
}
