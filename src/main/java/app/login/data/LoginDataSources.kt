package app.login.data

// The login screen's three sources, as the login module builds them and LoginViewModel takes
// them. The sign-in requests themselves go through NucleusModule in the login handlers; no
// caller reads anything from these.

/** The source of the login requests. */
class LoginDataSource

/** The source of the session token. */
class TokenDataSource

/** The source of the signed-in user. */
class UserDataSource
