package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder

/**
 * Parameter holder that starts from the values of [modules] and answers requests for
 * [SavedStateHandle] from [extras]; every other class is resolved by the base holder.
 */
class ViewModelFactory(modules: (() -> ParametersHolder)?, extras: MutableCreationExtras) :
    ParametersHolder(modules?.invoke()?.values?.toMutableList() ?: ArrayList()) {

    @JvmField
    val extras: CreationExtras = extras

    override fun <T> getOrNull(clazz: KClass<*>): T? {
        // KClass equality matches SavedStateHandle exactly, so its subclasses and every other
        // class go to the base lookup.
        @Suppress("UNCHECKED_CAST")
        return if (clazz == SavedStateHandle::class) extras.createSavedStateHandle() as T
        else super.getOrNull(clazz)
    }
}
