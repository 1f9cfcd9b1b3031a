package app.login

import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import java.util.UUID

/**
 * Signs in with Google through the credential manager and reports the outcome to [onResult].
 */
class GoogleSignInCoroutine(
    val fragment: GoogleCredentialHelper,
    val onResult: (Result<String>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Every path but cancellation ends in one call to onResult: the unavailable status, the parsed credential, or
     * the caught exception.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val status = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(fragment.context.applicationContext)
            // Without Play services the credential request is never attempted, and the status code
            // is reported through errorMessage.
            if (status != ConnectionResult.SUCCESS) {
                onResult(Result.failure(Exception(GoogleCredentialHelper.playServicesErrorMessage(fragment, status))))
                return
            }
            // A new random value is hashed for each attempt, so no two sign-in requests share a
            // nonce.
            val nonce = GoogleCredentialHelper.hashNonce(fragment, UUID.randomUUID().toString())
            val option = GetSignInWithGoogleOption.Builder("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .setNonce(nonce)
                .build()
            val request = GetCredentialRequest.Builder()
                .addCredentialOption(option)
                .build()
            val response = (fragment.lazyHelper.value as CredentialManager).getCredential(fragment.context, request)
            // The helper answers the token, or a failure value (Result's own form of a failure).
            val token = GoogleCredentialHelper.credentialResult(fragment, response)
            onResult(if (token is String) Result.success(token) else Result.failure(lang.Result.exceptionOrNull(token)!!))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            onResult(Result.failure(e))
        }
    }
}
