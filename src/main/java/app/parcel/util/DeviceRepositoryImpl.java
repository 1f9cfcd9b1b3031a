/*
 * Holds the API client passed in as a public final field and declares no methods of its own.
 */
package app.parcel.util;

import app.parcel.api.ApiClient;
import app.parcel.repository.DeviceRepository;

public final class DeviceRepositoryImpl implements DeviceRepository {
    public final ApiClient api;

    public DeviceRepositoryImpl(ApiClient api) {
        this.api = api;
    }
}
