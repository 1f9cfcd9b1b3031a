package app.di.factory

/** The project detail view model's project use case as Koin hands it in: the project save (ProjectSaveRepository), which the suspend confirm (ActionTask 3) calls. */
interface ProjectUseCase
