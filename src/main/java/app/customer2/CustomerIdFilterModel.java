/*
 * Paging parameter carrying one customer id; it reports isFilterActive as false whatever the id.
 */
package app.customer2;

import com.velsalia.mobile.core.repository.paging.PagedParamModel;

public final class CustomerIdFilterModel implements PagedParamModel {
    public final long customerId;

    public CustomerIdFilterModel(long customerId) {
        this.customerId = customerId;
    }

    @Override // com.velsalia.mobile.core.repository.paging.PagedParamModel
    public final boolean isFilterActive() {
        return false;
    }
}
