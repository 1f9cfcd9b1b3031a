package app.login.data

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.domain.models.PreLoginResult

/**
 * The source of the login requests that LoginViewModel is built with; the login module binds an
 * app.auth repository to it. The password login goes through NucleusModule (LoginInputs); the
 * click actions' pre-login through [apiModule].
 */
interface LoginDataSource {
    /** The signed account-service requests the pre-login goes through. */
    val apiModule: AccurateModule get() = AccurateModule

    fun mapPreLoginResponse(json: String): PreLoginResult = APIUtil.getResponseObject(json, PreLoginResult::class.java)
}
