/*
 * Holds the API client passed in as a public final field and declares no methods of its own.
 */
package app.parcel.util;

import app.parcel.api.ApiClient;
import app.parcel.repository.PaymentRepository;

public final class PaymentRepositoryImpl implements PaymentRepository {
    public final ApiClient api;

    public PaymentRepositoryImpl(ApiClient api) {
        this.api = api;
    }
}
