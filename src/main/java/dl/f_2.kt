package dl

import kotlin.collections.EmptyList
import Nl.h_2

class f_2(
    storeManager: Tl.u_2,
    functionClass: fl.f_2
) : h_2(storeManager, functionClass) {

    override fun h(): List<g_2> {
        val functionClass = b as c_2

        // Ordinals 0 and 1 differ only in the boolean flag; any other ordinal yields `EmptyList.INSTANCE`.
        val descriptor = when (functionClass.g.ordinal) {

            0 -> Xj.a_2.e(functionClass, false)

            1 -> Xj.a_2.e(functionClass, true)

            else -> return EmptyList.INSTANCE
        }

        return listOf(descriptor)
    }
}
