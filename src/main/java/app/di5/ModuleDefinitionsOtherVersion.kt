package app.di5

import org.koin.core.parameter.ParametersHolder as ModuleParameters
import org.koin.core.scope.Scope as ModuleScope
import report.ReportService
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import app.report.ReportModuleRegistry

/**
 * Case 21 of ModuleDefinitions' merged invoke, moved aside: a report service of another version
 * (report.ReportService, which no file holds and no class takes); its registration stands in
 * LambdaDispatcherOtherVersion. Stays out of the build (README, What stays out).
 */
internal class ModuleDefinitionsOtherVersion(val index: Int) {
    fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            21 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val modules = ReportModuleRegistry.modules
                ReportService(
                    scope.get(AccurateModule::class, null, null),
                    scope.get(APIUtil::class, null, null)
                )
            }
        }
    }
}
