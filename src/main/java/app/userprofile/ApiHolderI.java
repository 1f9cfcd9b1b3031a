/*
 * Stores the ApiSource given to its constructor in a final field.
 */
package app.userprofile;

import app.account.ApiSource;

public final class ApiHolderI {
    public final ApiSource api;

    public ApiHolderI(ApiSource apiSource) {
        this.api = apiSource;
    }
}
