/*
 * Bundles an AccurateModule and an APIUtil into one SessionStore object, so both can be passed
 * together; the two fields are set once in the constructor.
 */
package app.callbacks4;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import session.SessionStore;

public final class ModuleDependencies implements SessionStore {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public ModuleDependencies(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }
}
