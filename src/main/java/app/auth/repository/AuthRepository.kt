package app.auth.repository

import app.auth.api.AuthApi
import app.login.data.LoginDataSource

/** The login screen's login source over the login gateway. */
class AuthRepository(val api: AuthApi) : LoginDataSource
