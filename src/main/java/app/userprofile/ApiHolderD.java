/*
 * Stores the ApiSource given to its constructor in a final field.
 */
package app.userprofile;

import app.account.ApiSource;

public final class ApiHolderD {
    public final ApiSource api;

    public ApiHolderD(ApiSource apiSource) {
        this.api = apiSource;
    }
}
