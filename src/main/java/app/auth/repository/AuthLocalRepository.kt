package app.auth.repository

import app.auth.api.AuthApi
import app.login.data.TokenDataSource

/** The login screen's session token source over the login gateway. */
class AuthLocalRepository(val api: AuthApi) : TokenDataSource
