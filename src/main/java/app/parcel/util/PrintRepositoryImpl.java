package app.parcel.util;

import app.parcel.api.ApiClient;
import app.repository.PrintRepository;

/**
 * Keeps only the API client passed at construction; the field is final.
 */
public final class PrintRepositoryImpl implements PrintRepository {
    public final ApiClient api;

    public PrintRepositoryImpl(ApiClient api) {
        this.api = api;
    }
}
