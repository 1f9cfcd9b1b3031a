/*
 * Stores the ApiSource given to its constructor in a final field.
 */
package app.userprofile;

import app.account.ApiSource;

public final class ApiHolderE {
    public final ApiSource api;

    public ApiHolderE(ApiSource apiSource) {
        this.api = apiSource;
    }
}
