package scope

import android.content.ComponentCallbacks
import org.koin.android.scope.createScope
import org.koin.android.scope.getScopeOrNull

/**
 * The screen's own Koin scope: opened right after onCreate starts and closed in onDestroy, so
 * what is declared for the screen's scope lives exactly as long as the screen.
 */
fun ComponentCallbacks.openScope() {
    if (getScopeOrNull() == null) createScope()
}

fun ComponentCallbacks.closeScope() {
    getScopeOrNull()?.close()
}
