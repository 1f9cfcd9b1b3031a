package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import kotlin.coroutines.Continuation

/**
 * The e-mail code's resend wait (Email2FAHandler 1): a resend disables submit until the server's
 * next send time, in the device's zone; then submit is enabled again.
 */
class CountdownTimerCoroutine(
    private val nextSend: ZonedDateTime,
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(Duration.between(ZonedDateTime.now(), nextSend).toMillis().coerceAtLeast(0))
        viewModel.submitEnabledMutable.value = true
    }
}
