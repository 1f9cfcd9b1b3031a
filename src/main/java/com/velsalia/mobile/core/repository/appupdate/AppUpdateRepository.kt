/*
 * Stores the live and minimum app versions in a private SharedPreferences file and compares them
 * with the installed version to decide on a forced update or an update offer. Both checks return
 * false until update() has stored values, because a missing key reads as DEF. A private scheduler
 * keeps the next time an offer may appear and moves that time forward whenever it reports the time
 * as reached.
 */
package com.velsalia.mobile.core.repository.appupdate

import android.content.Context

import java.util.Calendar

import logging.Logger

class AppUpdateRepository(
    val context: Context,
    private val installedVersion: Long,
    val debugEnable: Boolean
) {

    private val preference = context.getSharedPreferences("app_update_state", Context.MODE_PRIVATE)

    fun shouldShowForceUpdate(): Boolean {
        val requiredMinimumVersion = preference.getLong(MINIMUM_VERSION_KEY, DEF)
        // With nothing stored there is no requirement. For example, installed 40 with minimum 42
        // gives true, while minimum 40 gives false.
        if (requiredMinimumVersion == DEF) return false

        val forceUpdate = installedVersion < requiredMinimumVersion
        if (forceUpdate) return true

        return false
    }

    fun shouldShowUpdateOffer(): Boolean {
        val liveVersion = preference.getLong(LIVE_VERSION_KEY, DEF)

        // Installed 40 with live 41 offers an update; live 40 or lower does not.
        if (liveVersion == DEF) return false

        val shouldOfferUpdate = installedVersion < liveVersion
        if (shouldOfferUpdate) return true

        return false
    }

    fun update(liveVersion: Long, minimumVersion: Long) {
        Logger.log("liveVersion: $liveVersion, minimumVersion: $minimumVersion")
        val edit = preference.edit()
        edit.putLong(LIVE_VERSION_KEY, liveVersion)
        edit.putLong(MINIMUM_VERSION_KEY, minimumVersion)
        // apply() writes to disk in the background, but later reads from this preference object
        // already see the new values.
        edit.apply()
    }

    // True once the scheduled offer time has passed; schedules the next one when it is.
    private fun isTimeToShowOfferUpdate(): Boolean {
        val offerUpdateTime = preference.getLong(SHOW_TIME_KEY, DEF)

        if (offerUpdateTime == DEF) {
            // first time event
            onOfferUpdateShowUp()
            return true
        }

        val currentTime = Calendar.getInstance()
        val adsTime = Calendar.getInstance()
        adsTime.timeInMillis = offerUpdateTime
        // after() is strict, so a current time equal to the stored time still counts as not yet
        // reached.
        val isTimeToShowOfferUpdate = currentTime.after(adsTime)

        // Rescheduling here makes later calls return false until the new time passes.
        if (isTimeToShowOfferUpdate) onOfferUpdateShowUp()

        return isTimeToShowOfferUpdate
    }

    // Stores the next show time: a few minutes ahead in debug, a few days ahead otherwise.
    private fun onOfferUpdateShowUp() {
        // The next time is counted from now, not from the previous scheduled time. For example, a
        // release build showing the offer now schedules the next one two calendar days ahead; a
        // debug build schedules it five minutes ahead.
        val nextEventTime = Calendar.getInstance()

        if (debugEnable) {
            nextEventTime.add(Calendar.MINUTE, 5)
        } else {
            nextEventTime.add(Calendar.DAY_OF_YEAR, 2)
        }

        val edit = preference.edit()
        edit.putLong(SHOW_TIME_KEY, nextEventTime.timeInMillis)
        edit.apply()
    }

    companion object {
        const val SHOW_TIME_KEY = "bm_k_aa_z-gg_as"
        private const val LIVE_VERSION_KEY = "a_v_rs_cde_l"
        private const val MINIMUM_VERSION_KEY = "a_mi_ers_de_a"

        /**
         * DEF is also the absence marker, so a stored 0 reads the same as a missing key.
         */
        private const val DEF = 0L
    }

}
