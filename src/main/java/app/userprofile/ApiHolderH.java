/*
 * Stores the ApiSource given to its constructor in a final field.
 */
package app.userprofile;

import app.account.ApiSource;

public final class ApiHolderH {
    public final ApiSource api;

    public ApiHolderH(ApiSource apiSource) {
        this.api = apiSource;
    }
}
