/*
 * Keeps one push-messaging token string in a private SharedPreferences file, using the app context
 * by default. Clearing writes an empty string instead of removing the key, so getSavedToken
 * returns "" both before any save and after a clear.
 */
package com.velsalia.mobile.core.repository.messagingtoken

import android.content.Context
import android.content.SharedPreferences
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.isNotBlankOrNull

class MessagingTokenPreference(val context: Context = (app().context)) {

    companion object {
        private const val TOKEN_KEY = "tkn_pref"
    }

    private val preference = context.getSharedPreferences("messaging_tkn_pref", Context.MODE_PRIVATE)

    fun addToken(token: String) {
        val editPref = preference.edit()
        editPref.putString(TOKEN_KEY, token)
        // apply updates memory at once but writes to disk asynchronously.
        editPref.apply()
    }

    fun clearToken() {
        val editPref = preference.edit()
        editPref.putString(TOKEN_KEY, "")
        editPref.apply()
    }

    fun getSavedToken(): String {
        return preference.getString(TOKEN_KEY, "") ?: ""
    }

    fun isTokenSaved(): Boolean {
        return preference.getString(TOKEN_KEY, "").isNotBlankOrNull()
    }

}
