/*
 * Holds the app module and the APIUtil that ResponseParser reads from its owner when checking and
 * parsing responses.
 */
package app.network;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import service.ServiceHolder;

public final class ApiClientFactory implements ServiceHolder {
    /**
     * ResponseParser reads this field to run validateResponse before parsing.
     */
    public final APIUtil apiUtil;
    public final AccurateModule module;

    public ApiClientFactory(AccurateModule module, APIUtil aPIUtil) {
        this.module = module;
        this.apiUtil = aPIUtil;
    }
}
