package app.nextbill;

import app.api.NextBillApi;

/**
 * The price-category sheet's source as Koin builds it: holds the NextBillApi (AppDependencies) that
 * reaches the data host; the field is final and set only by the constructor.
 */
public final class NextBillService {
    public final NextBillApi api;

    public NextBillService(NextBillApi api) {
        this.api = api;
    }
}
