// Stands for Koin's GlobalContext under its shrunk name: a = the object starts lock on, b = the started Koin.
package Dm

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object a_2 {
    @JvmField
    val a: Any = GlobalContext

    /** Setting it starts the KoinApplication that owns the Koin, so Koin's own lookups find it. */
    var b: Koin?
        get() = GlobalContext.getOrNull()
        set(value) {
            GlobalContext.startKoin(Cm.a_2.owners.getValue(value!!))
        }
}
