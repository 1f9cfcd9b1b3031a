/*
 * Suspending wrapper that passes a possibly null Uri to the owner's delegate.
 */
package app.intake

import android.net.Uri

suspend fun HandleUriCoroutine(owner: IntakeHandler, uri: Uri?) {
    owner.delegate.handleUri(uri)
}
