package appmodules

import org.koin.core.module.Module
import org.koin.dsl.module

// The app-wide Koin modules that App starts Koin with (app.callbacks3.ActionDispatcher, case 0).
// The screens load their own definitions from their feature module lists when they open, so these
// hold none.

val networkModule: Module = module { }

val repositoryModule: Module = module { }

val viewModelModule: Module = module { }

val coreModule: Module = module { }

val useCaseModule: Module = module { }

val utilModule: Module = module { }
