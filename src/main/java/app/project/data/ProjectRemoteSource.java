/*
 * RemoteDataSource for project calls holding an AccurateModule and the APIUtil that ProjectFetcher
 * uses to validate and read responses.
 */
package app.project.data;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import remote.RemoteDataSource;

public final class ProjectRemoteSource implements RemoteDataSource {
    public final AccurateModule module;
    public final APIUtil apiUtil;

    public ProjectRemoteSource(AccurateModule module, APIUtil apiUtil) {
        this.module = module;
        this.apiUtil = apiUtil;
    }
}
