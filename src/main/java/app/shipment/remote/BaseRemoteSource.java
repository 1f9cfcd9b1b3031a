package app.shipment.remote;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import data.DataSource;

/**
 * The shipment module's data source (Koin builds it and binds it as DataSource): holds the module
 * that posts to the data host and the APIUtil that checks its answers, for the shipment providers
 * built on it.
 */
public final class BaseRemoteSource implements DataSource {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public BaseRemoteSource(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }
}
