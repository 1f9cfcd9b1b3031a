/*
 * Keeps the latest live and minimum app versions in private preferences and compares the installed
 * version against them to decide whether to offer or force an update. update writes both values in
 * one edit, and the two checks read them back. Each check returns false while its stored value is
 * absent or 0.
 */
package com.velsalia.mobile.core.repository.appupdate

import Rm.a_2
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class AppVersionsRepository(
    val context: Context,
    private val installedVersion: Long,
    val debugEnable: Boolean
) {

    private val preference: SharedPreferences =
        context.getSharedPreferences("app_update_state_2", Context.MODE_PRIVATE)

    fun shouldShowUpdateOffer(): Boolean {
        val liveVersion = preference.getLong(LIVE_VERSION_KEY, DEF)
        // 0 means the value was never stored, so with installed 5 and no stored value this returns
        // false instead of comparing 5 with 0.
        if (liveVersion == DEF) return false

        return installedVersion < liveVersion
    }

    fun shouldShowForceUpdate(): Boolean {
        val minimumVersion = preference.getLong(MINIMUM_VERSION_KEY, DEF)
        if (minimumVersion == DEF) return false

        // The comparison is strict, so installed 10 with minimum 10 does not force an update.
        return installedVersion < minimumVersion
    }

    fun update(liveVersion: Long, minimumVersion: Long) {
        a_2.c()
        // Both puts are written in one edit, so readers never see one version updated without the
        // other.
        preference.edit {
            this.putLong(LIVE_VERSION_KEY, liveVersion)
            this.putLong(MINIMUM_VERSION_KEY, minimumVersion)
        }
    }

    companion object {
        const val SHOW_TIME_KEY = "bm_k_aa_z-gg_as"
        private const val MINIMUM_VERSION_KEY = "a_mi_ers_de_a"
        private const val LIVE_VERSION_KEY = "a_v_rs_cde_l"
        private const val DEF = 0L
    }
}
