/*
 * Holds the API client passed in as a public final field and declares no methods of its own.
 */
package app.parcel.util;

import app.parcel.api.ApiClient;
import app.parcel.repository.BillingRepository;

public final class BillingRepositoryImpl implements BillingRepository {
    public final ApiClient api;

    public BillingRepositoryImpl(ApiClient api) {
        this.api = api;
    }
}
