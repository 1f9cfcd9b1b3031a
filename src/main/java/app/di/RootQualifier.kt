package app.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/** The root scope's qualifier (Koin's "_root_"), under which the definition lambdas register every bean. */
object RootQualifier {
    val rootScopeQualifier: Qualifier = named("_root_")
}
