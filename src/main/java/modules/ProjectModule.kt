package modules

import app.database.ModuleLambda
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The project screens' Koin modules, built once: the data-host module and APIUtil that the
 * project source is built on, then the project module (app.database.ModuleLambda case 22).
 */
val ProjectModule: List<Module> = listOf(
    module {
        single { AccurateModule }
        single { APIUtil }
    },
    Module(false).also { ModuleLambda(22).invoke(it) },
)
