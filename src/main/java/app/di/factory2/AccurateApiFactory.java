/*
 * Holds an AccurateModule and an APIUtil given at construction in public final fields, typed as
 * both RemoteDataSource and DataSource, and adds no methods of its own.
 */
package app.di.factory2;

import data.DataSource;
import remote.RemoteDataSource;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

public final class AccurateApiFactory implements RemoteDataSource, DataSource {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public AccurateApiFactory(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }
}
