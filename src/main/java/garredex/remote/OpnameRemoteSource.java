/*
 * Holds the AccurateModule and APIUtil passed in at construction. OpnameResponseParser reads this
 * object's apiUtil to validate and parse every response it maps.
 */
package garredex.remote;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import datasource.OpnameDataSource;

public final class OpnameRemoteSource implements OpnameDataSource {

    public final AccurateModule accurateModule;

    public final APIUtil apiUtil;

    public OpnameRemoteSource(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }
}
