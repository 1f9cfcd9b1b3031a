/*
 * One-argument function picked by kind. Kind 2 raises the captured flag first, then passes the
 * key, optional bundle and the argument to the loader as the load result, returning Unit. Other
 * kinds refine the first value when it is a class descriptor and return null.
 */
package app.functions

import android.os.Bundle
import app.descriptors.ClassDescriptorRef
import app.loader.LoadResult
import app.loader.Loader
import app.loader.LoaderKey
import app.refinement.TypeRefinement
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SwitchFunction1(private val arg0: Any?, private val arg1: Any?, private val arg2: Any?, private val arg3: Any?, private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        2 -> {
            (arg0 as Ref.BooleanRef).element = true
            (arg1 as Loader).load(arg2 as LoaderKey, arg3 as Bundle?, p1 as LoadResult<Any?>, emptyList())
            Unit
        }
        else -> {
            (arg0 as? ClassDescriptorRef)?.let { TypeRefinement.refine(it) }
            null
        }
    }
}
