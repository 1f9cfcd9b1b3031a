package app.login.data

/**
 * The source of the login requests, as the login module builds it for LoginViewModel. The sign-in
 * requests go through NucleusModule in the login handlers; no caller reads a member of it.
 */
class LoginDataSource
