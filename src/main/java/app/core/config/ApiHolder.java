/*
 * Satisfies LocalDatabase only by carrying an AccurateModule and an APIUtil, both set once in the
 * constructor and exposed as public final fields.
 */
package app.core.config;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import database.LocalDatabase;

public final class ApiHolder implements LocalDatabase {
    public final AccurateModule appModule;
    public final APIUtil apiUtil;

    public ApiHolder(AccurateModule appModule, APIUtil apiUtil) {
        this.appModule = appModule;
        this.apiUtil = apiUtil;
    }
}
