package app.remote;

import repository.ApiProvider;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

/**
 * Holds the module and the APIUtil that ResponseParser uses to validate every response.
 */
public final class RemoteDataSource implements ApiProvider {

    public final AccurateModule app;
    public final APIUtil apiUtil;
    public RemoteDataSource(AccurateModule app, APIUtil apiUtil) {
        this.app = app;
        this.apiUtil = apiUtil;
    }

}
