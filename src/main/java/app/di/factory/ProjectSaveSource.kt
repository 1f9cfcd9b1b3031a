package app.di.factory

import com.velsalia.mobile.alpha.project.domain.models.ProjectSaveParam
import io.reactivex.rxjava3.core.Single

/** The project holder ProjectSaveRepository is built on (ProjectRemoteSource is the one Koin binds). */
typealias ProjectSourceProvider = remote.RemoteDataSource

/** Saves a project: posts the form and answers with the parsed result. */
interface ProjectSaveSource {
    fun save(param: ProjectSaveParam): Single<*>
}
