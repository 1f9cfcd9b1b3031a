package app.actions2

import app.purchasereturn.CallbackAdapter
import app.di.provider2.ActionDispatcher
import app.operations.ChainedOperation
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.repository.profile.ProfileRepository
import com.velsalia.mobile.core.token.TokenResponse
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.toServerLang
import java.util.Locale

/**
 * Kind 6 of app.actions2.DispatchFunction: a sign-in token's credentials stored and the user's
 * language sent to the profile through a chained operation of another version (app.operations,
 * which no file holds); no file builds this kind. Moved aside; stays out of the build (README,
 * What stays out).
 */
internal class DispatchFunctionOtherVersion(
    private val selector: Int,
) : (Any?) -> Any? {

    override fun invoke(o1: Any?): Any? {
        return when (selector) {
            6 -> {
                val response = o1 as TokenResponse
                // Credentials are stored first. When Constants.LANGUAGE is empty, the device
                // locale's language is sent instead.
                NucleusModule.setCredentials(response)

                val langServer =
                    Constants.LANGUAGE.ifEmpty { Locale.getDefault().language }.toServerLang()

                // Push the current language to the server; a failed update is recovered
                val update = ProfileRepository.updateLanguage(langServer)
                // Selector 8 maps any Throwable to true. Pass 8 here, not another selector, or the
                // recovery step will return something else.
                val recovered = ChainedOperation(update, CallbackAdapter(27, DispatchFunction(8)), 2)
                ChainedOperation(
                    recovered,
                    CallbackAdapter(
                        28,
                        ActionDispatcher(10, langServer, response)
                    ),
                    1
                )
            }
        }
    }
}
