package app.modules;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

/**
 * Pairs the two dependencies; both are fixed at construction.
 */
public final class ModuleHolder {

    public final AccurateModule accurateModule;

    public final APIUtil apiUtil;

    public ModuleHolder(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }
}
