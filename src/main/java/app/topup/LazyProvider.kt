/*
 * Wraps a provider function; each invocation calls it and casts or converts the result according
 * to kind.
 */
package app.topup

import Nl.n_2
import androidx.lifecycle.r0_2
import kotlin.jvm.internal.Lambda

class LazyProvider(
  private val kind: Int,
  private val provider: Function0<Any?>
) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    return when (kind) {
        0 -> provider.invoke() as r0_2
        1 -> provider.invoke() as r0_2
        2 -> (provider.invoke() as n_2).let {
            if (it is Nl.a_2) it.h() else it
        }

        // Kind 3 copies the iterable into a set, so duplicates collapse. Kind 4 and any other
        // value discard the result and return Unit.
        3 -> (provider.invoke() as Iterable<*>).toSet()
        4 -> {
            provider.invoke()
            Unit
        }

        else -> {
            provider.invoke()
            Unit
        }
    }
  }
}
