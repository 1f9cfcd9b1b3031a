package app.report

import app.di8.LambdaDispatcher
import org.koin.core.module.Module

/**
 * The serial-number screens' Koin modules, built once: the data-host module and its report
 * service, the chart holder, and the serial-number view models (LambdaDispatcher 9, 10 and 11).
 * The screens load and unload them together.
 */
object ReportModuleRegistry {

    @JvmField
    val modules: List<Module> = listOf(9, 10, 11).map { index ->
        Module(false).also { module -> LambdaDispatcher(index).invoke(module) }
    }
}
