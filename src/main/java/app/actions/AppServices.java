/*
 * Carries the AccurateModule and APIUtil supplied at construction as public final fields while
 * acting as a Repository; getModule returns the same module instance that accurateModule holds.
 */
package app.actions;

import repository.Repository;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

public final class AppServices implements Repository {

    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public AppServices(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }

    /** The module under the name the stock dispatch handler reads. */
    public final AccurateModule getModule() {
        return accurateModule;
    }
}
