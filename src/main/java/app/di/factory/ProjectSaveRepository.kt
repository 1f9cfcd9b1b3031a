/*
 * Saves a project: posts the save parameters to the project save endpoint, takes exactly one
 * response string and maps it through a ProjectFetcher, with threadIO applied to the resulting
 * Single.
 */
package app.di.factory

import app.project.data.ProjectFetcher
import app.project.data.ProjectRemoteSource
import com.velsalia.mobile.alpha.project.domain.models.ProjectSaveParam
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ProjectSaveRepository(val api: ProjectSourceProvider) : ProjectSaveSource, ProjectUseCase {

    override fun save(param: ProjectSaveParam): Single<Any> {
        // ProjectFetcher kind 1 reads the saved project out of the response.
        val fetcher = ProjectFetcher((api as ProjectRemoteSource), 1)
        // singleOrError fails the Single if the post emits nothing or more than one item, so the
        // mapper only ever sees one response.
        return SingleMap<String, Any>(
            (api as ProjectRemoteSource).module.postRequest(
                "/accurate/api/project/save.do",
                Param.create(param)
            ).singleOrError(),
            { response -> fetcher.invoke(response) },
        ).threadIO()
    }

}
