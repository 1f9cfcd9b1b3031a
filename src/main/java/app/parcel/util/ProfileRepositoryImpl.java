/*
 * Holds the API client passed in as a public final field and declares no methods of its own.
 */
package app.parcel.util;

import app.parcel.api.ApiClient;
import app.parcel.repository.ProfileRepository;

public final class ProfileRepositoryImpl implements ProfileRepository {
    public final ApiClient api;

    public ProfileRepositoryImpl(ApiClient api) {
        this.api = api;
    }
}
