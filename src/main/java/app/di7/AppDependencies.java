/*
 * Bundles an AccurateModule and an APIUtil, both set once in the constructor, into one object that
 * can be passed wherever a NextBillApi is expected.
 */
package app.di7;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import app.api.NextBillApi;

public final class AppDependencies implements NextBillApi {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public AppDependencies(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }
}
