package app.auth.repository

import app.auth.remote.AuthRemoteSource
import app.login.data.UserDataSource

/** The login screen's signed-in-user source over the login gateway. */
class AuthUseCase(val remoteSource: AuthRemoteSource) : UserDataSource
