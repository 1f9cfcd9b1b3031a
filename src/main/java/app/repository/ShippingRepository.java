package app.repository;

import io.reactivex.rxjava3.core.Observable;

/**
 * The item receive home's header row (BranchSelectionViewModel): the receives of a branch that are
 * still on receive, as an OnReceiveModel (app.parcel.util.ShippingRepositoryImpl).
 */
public interface ShippingRepository {
    Observable<Object> getOnReceive(long branchId);
}
