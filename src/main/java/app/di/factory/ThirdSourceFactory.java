/*
 * Builds and runs one project-detail request. The id is put into a Param, posted to the project
 * detail endpoint through AccurateModule, and the single JSON reply is turned into a ProjectDetail
 * by a fetcher built for that call.
 */
package app.di.factory;

import app.contract.ThirdSource;
import app.project.data.ProjectFetcher;
import app.project.data.ProjectRemoteSource;
import app.source.SourceApi;

import com.velsalia.mobile.alpha.project.domain.models.ProjectDetail;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.Param;
import com.velsalia.mobile.core.utlis.APIUtil;

import io.reactivex.rxjava3.core.Single;

public final class ThirdSourceFactory implements ThirdSource {
    public final SourceApi source;

    public ThirdSourceFactory(SourceApi source) {
        this.source = source;
    }

    /** The project detail screen's load: detail.do for the id, read by the project fetcher's detail kind. */
    public final Single<ProjectDetail> loadDetail(long id) {
        Param param = new Param();
        param.addLong("id", Long.valueOf(id));
        // A new fetcher and remote source are created on every call, so separate loads share no
        // parsing state.
        ProjectFetcher fetcher = new ProjectFetcher(new ProjectRemoteSource(AccurateModule.INSTANCE, APIUtil.INSTANCE), 0);
        // singleOrError fails the returned Single if the posted request completes with no reply,
        // or with more than one.
        return AccurateModule.INSTANCE.postRequest("/accurate/api/project/detail.do", param, 120L)
                .singleOrError()
                .map(json -> (ProjectDetail) fetcher.invoke(json));
    }
}
