package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.d0_2
import kotlin.reflect.KClass
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Parameter holder that starts from the values of [modules] and answers requests for
 * [a0_2] from [extras]; every other class is resolved by the base holder.
 */
class ViewModelFactory(modules: (() -> Jm.a_2)?, extras: MutableCreationExtras) :
    Jm.a_2(modules?.invoke()?.a?.toMutableList() ?: ArrayList()) {

    @JvmField
    val extras: CreationExtras = extras

    override fun b(clazz: KClass<*>): Any? {
        val fallback = { super.b(clazz) }
        // KClass equality matches SavedStateHandle exactly, so its subclasses and every other class go to the
        // base lookup.
        return if (clazz == SavedStateHandle::class) d0_2.c(extras) else fallback()
    }

}
