/*
 * Names the connectivity, login, token, session and server states as constants.
 */
package com.velsalia.mobile.core.appmodule

enum class AccurateStatus {
    NO_INTERNET,
    NOT_LOGGEDIN,
    TOKEN_EXPIRED,
    NUCLEUS_READY,
    SESSION_EXPIRED,
    ACCURATE_READY,
    SERVER_DOWN
}
