package app.callbacks3

import com.velsalia.mobile.core.utlis.APIUtil
import shared.SharedCalls
import factories.DefinitionFactory
import holders.DataHolder
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Cases of DiModuleLambda's merged invoke moved aside: URL calls of another version (SharedCalls,
 * which no file holds), and, from case 9, the registration of a DataHolder built by a
 * DefinitionFactory of packages no file holds (no class takes a DataHolder). No file builds cases 3
 * and 4. Stays out of the build (README, What stays out).
 */
internal class DiModuleLambdaOtherVersion(@JvmField val caseIndex: Int) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            9 -> {
                val module = p1 as Module
                module.single<DataHolder>(definition = DefinitionFactory(7) as Definition<DataHolder>)
                Unit
            }
            3 -> {
                val url = p1 as String
                SharedCalls.callApiUtil(APIUtil, url, "s")
            }

            4 -> {
                val url = p1 as String
                SharedCalls.callApiUtil(APIUtil, url, "s")
            }
            else -> throw IllegalArgumentException("Unknown case index: $caseIndex")
        }
    }
}
