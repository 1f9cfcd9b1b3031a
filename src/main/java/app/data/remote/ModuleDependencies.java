package app.data.remote;

import app.data.repository.ApiClientHolder;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

/**
 * Keeps the module and API helper given at construction; neither is checked for null or replaced
 * later.
 */
public final class ModuleDependencies implements ApiClientHolder {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public ModuleDependencies(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }

    /** An action's answer, validated (a failed answer throws its message); the answer is returned. */
    public final Object mapResponse(String body) {
        apiUtil.validateResponse(body);
        return body;
    }
}
