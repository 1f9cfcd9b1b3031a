package app.repository;

import io.reactivex.rxjava3.core.Observable;

/**
 * The item receive home's list (BranchSelectionViewModel): one page of the receive days of a
 * branch, as PagingResponse rows (app.parcel.util.PrintRepositoryImpl).
 */
public interface PrintRepository {
    Observable<Object> getListByDay(long branchId, int page);
}
