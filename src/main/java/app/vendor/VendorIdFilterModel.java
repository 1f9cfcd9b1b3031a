/*
 * Paging parameter holding a single vendor id. It never reports an active filter, and since equals
 * is not overridden two instances match only by identity.
 */
package app.vendor;

import com.velsalia.mobile.core.repository.paging.PagedParamModel;

public final class VendorIdFilterModel implements PagedParamModel {
    public final long id;

    @Override // com.velsalia.mobile.core.repository.paging.PagedParamModel
    public final boolean isFilterActive() {
        return false;
    }

    public VendorIdFilterModel(long j) {
        this.id = j;
    }
}
