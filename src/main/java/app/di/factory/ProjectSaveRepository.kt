package app.di.factory

import app.project.data.ProjectFetcher
import app.project.data.ProjectRemoteSource
import com.velsalia.mobile.alpha.project.domain.models.ProjectSaveParam
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import tk.y_2

/**
 * api is cast to ProjectRemoteSource on each call, so any other ProjectSourceProvider throws
 * ClassCastException only when save runs.
 */
class ProjectSaveRepository(val api: ProjectSourceProvider) : ProjectSaveSource {

    override fun save(param: ProjectSaveParam) =
        y_2(
            (api as ProjectRemoteSource).module.postRequest(
                "/accurate/api/project/save.do",
                Param.create(param)
            ),
            ProjectFetcher((api as ProjectRemoteSource), 1),
            1
        ).threadIO()

}
