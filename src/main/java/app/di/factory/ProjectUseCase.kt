package app.di.factory

/** The project detail view model's project use case as Koin hands it in; the view model calls nothing on it. */
interface ProjectUseCase
