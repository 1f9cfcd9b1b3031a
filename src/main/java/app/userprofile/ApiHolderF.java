/*
 * Stores the ApiSource given to its constructor in a final field.
 */
package app.userprofile;

import app.account.ApiSource;

public final class ApiHolderF {
    public final ApiSource api;

    public ApiHolderF(ApiSource apiSource) {
        this.api = apiSource;
    }
}
