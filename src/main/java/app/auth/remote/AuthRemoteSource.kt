package app.auth.remote

import app.auth.api.AuthApi
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil

/**
 * The login module's gateway, holding the request module and the APIUtil that CoreDefinitions
 * hands it; the login repositories are built over it.
 */
class AuthRemoteSource(val accurateModule: AccurateModule, val apiUtil: APIUtil) : AuthApi
