/*
 * Holds the module and API utility that other code shares; ResponseParser reads apiUtil from here
 * to validate each response.
 */
package app.api;


import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

public final class ApiHolder implements ApiDependencies {

    public final AccurateModule module;
    public final APIUtil apiUtil;

    public ApiHolder(AccurateModule module, APIUtil apiUtil) {
        this.module = module;
        this.apiUtil = apiUtil;
    }
}
