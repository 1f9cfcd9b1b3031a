/*
 * Decides whether to show an app-rating prompt, using one RatingDomain kept in preferences under
 * RATING_APP. The first isShow call with no end date starts a window from today to 45 days later
 * and returns false. updateRating replaces the window with a new one that starts today and holds
 * the given nominal.
 */
package com.velsalia.mobile.core.repository.rating

import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.orZero
import org.threeten.bp.LocalDate

object RatingHelper {
    private const val LIMIT_RATING = 45L

    private fun createRating(nominal: Int) {
        storeRating(
            RatingDomain(
                LocalDate.now(),
                LocalDate.now().plusDays(LIMIT_RATING), nominal
            )
        )
    }

    private fun fetchRatingData(): RatingDomain {
        return PreferenceUtil.getPreferencesObject(
            "RATING_APP",
            RatingDomain::class.java
        )
    }

    private fun storeRating(dataDomain: RatingDomain) {
        PreferenceUtil.setPreferencesObject("RATING_APP", RatingDomain::class.java, dataDomain)
    }

    fun isShow(): Boolean {
        val dataDomain = fetchRatingData()
        dataDomain.endDate?.let {
            // For example, nominal 2 gives true once DateUtils.isDatePassed accepts the end date,
            // while nominal 5 keeps this false.
            return DateUtils.isDatePassed(it) && dataDomain.nominal.orZero() < 4
        }
        // No rating period stored yet: start one and don't show the prompt
        run {
            createRating(0)
            return false
        }
    }

    fun updateRating(nominal: Int) {
        createRating(nominal)
    }
}
