/*
 * Stores the ApiSource given to its constructor in a final field.
 */
package app.userprofile;

import app.account.ApiSource;

public final class ApiHolderG {
    public final ApiSource api;

    public ApiHolderG(ApiSource apiSource) {
        this.api = apiSource;
    }
}
