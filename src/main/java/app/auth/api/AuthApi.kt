package app.auth.api

/** The login module's gateway to the account service, as its repositories are built with. */
interface AuthApi
