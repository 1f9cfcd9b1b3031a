package app.ralraren.remote;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import datasource.StockCorrectionDataSource;

/**
 * Holds the API helper that RalraRenResponseMapper reads directly for validation and JSON
 * access.
 */
public final class RalraRenRemoteSource implements StockCorrectionDataSource {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public RalraRenRemoteSource(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }
}
