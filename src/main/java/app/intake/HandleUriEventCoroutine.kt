/*
 * Suspending wrapper passing the Uri and its triggering input event, both nullable, to the
 * delegate.
 */
package app.intake

import android.net.Uri
import android.view.InputEvent

suspend fun HandleUriEventCoroutine(
    owner: IntakeHandler
    , uri: Uri?,
    uriInputEvent: InputEvent?
) {
    owner.delegate.handleUriEvent(uri, uriInputEvent)
}
