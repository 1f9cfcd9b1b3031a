package di

import app.callbacks3.DiModuleLambda
import org.koin.core.module.Module

/**
 * The approval screens' Koin module (ApprovalListActivity loads it while it is open): the data-host
 * singletons, the approval repository holders and the approval view models, as DiModuleLambda's
 * cases 8 to 10 declare them.
 */
object ApprovalModule {
    val module: Module = Module(false).also { module ->
        DiModuleLambda(8).invoke(module)
        DiModuleLambda(9).invoke(module)
        DiModuleLambda(10).invoke(module)
    }
}
