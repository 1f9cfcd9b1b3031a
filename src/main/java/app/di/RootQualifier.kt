package app.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

/** The root scope's qualifier, under which the definition lambdas register every bean. */
object RootQualifier {
    val rootScopeQualifier: Qualifier get() = ScopeRegistry.rootScopeQualifier
}
