/*
 * Stores the ApiSource given to its constructor in a final field.
 */
package app.userprofile;

import app.account.ApiSource;

public final class ApiHolderC {
    public final ApiSource api;

    public ApiHolderC(ApiSource apiSource) {
        this.api = apiSource;
    }
}
