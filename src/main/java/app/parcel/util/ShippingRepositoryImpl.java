package app.parcel.util;

import app.itemreceive.api.AccurateApiProvider;
import app.itemreceive.api.ItemReceiveResponseMapper;
import app.repository.ShippingRepository;

import com.velsalia.mobile.core.appmodule.Param;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import io.reactivex.rxjava3.core.Observable;

import receivesource.AccurateApiClient;

/**
 * The item receive home's on-receive header over the receive-item API client (given at construction).
 */
public final class ShippingRepositoryImpl implements ShippingRepository {
    public final AccurateApiClient api;

    public ShippingRepositoryImpl(AccurateApiClient api) {
        this.api = api;
    }

    /** The count and status of the receives on receive; a branch id of 0 or less asks for all branches. */
    @Override
    public Observable<Object> getOnReceive(long branchId) {
        AccurateApiProvider provider = (AccurateApiProvider) this.api;
        Param param = new Param();
        if (branchId > 0L) {
            param.addLong("branchId", branchId);
        }
        return RxExtensionKt.threadIO(provider.accurateModule
                .postRequest("/accurate/api/receive-item/alpha2/on-receive.do", param, 120L)
                .map(new ItemReceiveResponseMapper(provider, 11)));
    }
}
