package shared

import com.velsalia.mobile.core.appmodule.StaticData

/**
 * Whether an input screen offers its project picker: projects are enabled and there is a project
 * to choose besides "no project".
 */
class FeatureFlagProvider(val kind: Int) : () -> Boolean {

    override fun invoke(): Boolean = StaticData.projectListFilter.size > 1 && StaticData.enabledProject
}
