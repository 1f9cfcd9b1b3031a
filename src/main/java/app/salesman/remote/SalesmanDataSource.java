/*
 * Salesman repository implementation holding an AccurateModule and an APIUtil;
 * SalesmanResponseMapper reads apiUtil through its source field to validate and parse responses.
 */
package app.salesman.remote;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import app.salesman.repository.SalesmanRepository;

public final class SalesmanDataSource implements SalesmanRepository {

    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public SalesmanDataSource(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }

}
