package app.login.data

/**
 * The source of the signed-in user that LoginViewModel is built with; the login module binds an
 * app.auth repository to it. No caller reads a member of it: the sign-in requests go through
 * NucleusModule in the login handlers.
 */
interface UserDataSource
