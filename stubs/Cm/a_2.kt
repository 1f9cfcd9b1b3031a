// Stands for Koin's KoinApplication under its shrunk name: a = its Koin, application = the real KoinApplication.
package Cm

import org.koin.core.Koin
import org.koin.core.KoinApplication
import java.util.WeakHashMap

class a_2 {
    @JvmField
    val application: KoinApplication = KoinApplication.init()

    @JvmField
    val a: Koin = application.koin

    init {
        owners[a] = application
    }

    companion object {
        /** Lets Dm.a_2.b find the KoinApplication of the Koin it is given. */
        internal val owners = WeakHashMap<Koin, KoinApplication>()
    }
}
