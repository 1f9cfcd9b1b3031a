package app.di8

import events.SelectionEvent
import app.di5.ModuleDefinitions
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.module.Module as ModuleScope
import inject.registration.DefinitionRegistration
import report.ReportService

/**
 * Kind 2 of LambdaDispatcher's merged invoke, moved aside (and, below, kind 9's report-service
 * registration): the text of a selection event of another
 * version (events.SelectionEvent), which no file holds and nothing builds a LambdaDispatcher of this
 * kind for. Stays out of the build (README, What stays out).
 */
internal class LambdaDispatcherOtherVersion(val index: Int) : (Any?) -> Any? {
    /**
     * From kind 9: the singleton registration of a report service of another version
     * (report.ReportService, which no file holds and no class takes), built by ModuleDefinitions
     * case 21, which stands in ModuleDefinitionsOtherVersion.
     */
    fun registerReportService(module: ModuleScope, kind: DefinitionKind, createdAtStart: Boolean) {
        val rootQualifier = app.di.RootQualifier.rootScopeQualifier
        val third = DefinitionRegistration.single(
            BeanDefinition(rootQualifier, ReportService::class, null, ModuleDefinitions(21), kind),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(third)
        }
    }

    override fun invoke(p1: Any?): Any? = when (index) {
            2 -> (p1 as SelectionEvent).value.toString()
        else -> null
    }
}
