package app.di.factory2;

import remote.RemoteDataSource;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

/**
 * Same two dependencies as AccurateApiProvider, exposed here as a RemoteDataSource.
 */
public final class AccurateApiFactory implements RemoteDataSource {
    public final AccurateModule accurateModule;
    public final APIUtil apiUtil;

    public AccurateApiFactory(AccurateModule accurateModule, APIUtil apiUtil) {
        this.accurateModule = accurateModule;
        this.apiUtil = apiUtil;
    }
}
