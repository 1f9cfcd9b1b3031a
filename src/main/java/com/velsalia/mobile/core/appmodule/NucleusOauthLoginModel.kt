package com.velsalia.mobile.core.appmodule

/** What a social sign-in sends the account service: the provider's ID token, the scopes asked for and the app's client id. */
data class NucleusOauthLoginModel(val token: String, val scope: String, val clientId: String)
