/*
 * Returns either the default ViewModelProvider.Factory or the ViewModelStore of the captured
 * ViewModelHost, depending on `$id`. This lets lazy view-model lookups receive both through
 * zero-argument functions.
 */
package app.lambda

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import lifecycle.ViewModelHost

// Even ids (and 28) supply the default factory, all other ids the view model store.
class ViewModelProviderLambda(
    val `$this_viewModelProvider`: ViewModelHost,
    val `$id`: Int,
) : Lambda<Any?>(0),
    Function0<Any?> {
    /**
     * Nothing is cached; each call reads the property from the host again. Ids above 28 fall to
     * else and return the store.
     */
    override fun invoke(): Any? = when (`$id`) {
        0 -> factory()
        1 -> store()
        2 -> factory()
        3 -> store()
        4 -> factory()
        5 -> store()
        6 -> factory()
        7 -> store()
        8 -> factory()
        9 -> store()
        10 -> factory()
        11 -> store()
        12 -> factory()
        13 -> store()
        14 -> factory()
        15 -> store()
        16 -> factory()
        17 -> store()
        18 -> factory()
        19 -> store()
        20 -> factory()
        21 -> store()
        22 -> factory()
        23 -> store()
        24 -> factory()
        25 -> store()
        26 -> factory()
        27 -> store()
        28 -> factory()
        else -> store()
    }

    /**
     * Both accessors read the host's property at call time, so the host must already be able to
     * provide it when invoke runs.
     */
    fun factory(): ViewModelProvider.Factory = `$this_viewModelProvider`.defaultViewModelProviderFactory

    fun store(): ViewModelStore = `$this_viewModelProvider`.viewModelStore
}
