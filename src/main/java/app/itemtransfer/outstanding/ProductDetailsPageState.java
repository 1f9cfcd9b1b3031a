/*
 * Holds an API client holder, set once at construction and never reassigned.
 */
package app.itemtransfer.outstanding;

import app.data.repository.ApiClientHolder;

public final class ProductDetailsPageState {
    public final ApiClientHolder model;

    public ProductDetailsPageState(ApiClientHolder apiClientHolder) {
        this.model = apiClientHolder;
    }
}
