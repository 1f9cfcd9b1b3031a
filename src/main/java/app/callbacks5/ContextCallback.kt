package app.callbacks5

import android.content.Context

/**
 * Shared stateless handler; every call returns without using the context.
 */
object ContextCallback: (Context) -> Unit {
    override fun invoke(p1: Context) {
        // Intentionally ignores the context.
    }
}
