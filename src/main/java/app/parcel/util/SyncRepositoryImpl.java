/*
 * Holds the API client passed in as a public final field and declares no methods of its own.
 */
package app.parcel.util;

import app.parcel.api.ApiClient;
import app.parcel.repository.SyncRepository;

public final class SyncRepositoryImpl implements SyncRepository {
    public final ApiClient api;

    public SyncRepositoryImpl(ApiClient api) {
        this.api = api;
    }
}
