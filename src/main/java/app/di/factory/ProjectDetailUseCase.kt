package app.di.factory

/** The project detail view model's project detail use case as Koin hands it in; the view model calls nothing on it. */
interface ProjectDetailUseCase
