/*
 * Stores the ApiSource given to its constructor in a final field.
 */
package app.userprofile;

import app.account.ApiSource;

public final class ApiHolderB {
    public final ApiSource api;

    public ApiHolderB(ApiSource apiSource) {
        this.api = apiSource;
    }
}
