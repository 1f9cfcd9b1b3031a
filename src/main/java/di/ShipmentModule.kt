package di

import app.database.ModuleLambda
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The shipment screen's Koin modules, built once: the data-host module and APIUtil that the
 * shipment source is built on, then the shipment module (app.database.ModuleLambda's last case).
 */
val shipmentModule: List<Module> = listOf(
    module {
        single { AccurateModule }
        single { APIUtil }
    },
    Module(false).also { ModuleLambda(24).invoke(it) },
)
