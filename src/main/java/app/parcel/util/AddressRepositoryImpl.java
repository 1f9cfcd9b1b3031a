/*
 * Holds the API client passed in as a public final field and declares no methods of its own.
 */
package app.parcel.util;

import app.parcel.api.ApiClient;
import app.parcel.repository.AddressRepository;

public final class AddressRepositoryImpl implements AddressRepository {
    public final ApiClient api;

    public AddressRepositoryImpl(ApiClient api) {
        this.api = api;
    }
}
