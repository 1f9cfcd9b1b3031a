package app.parcel.util;

import app.parcel.api.ApiClient;
import app.repository.ShippingRepository;

/**
 * Keeps only the API client passed at construction; the field is final.
 */
public final class ShippingRepositoryImpl implements ShippingRepository {
    public final ApiClient api;

    public ShippingRepositoryImpl(ApiClient api) {
        this.api = api;
    }
}
