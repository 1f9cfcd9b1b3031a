package survey

import com.velsalia.mobile.core.repository.dashboard.model.SurveyDomain
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.composeVersion
import org.threeten.bp.LocalDate

/**
 * The survey prompt's record per app version and user ("<version>_<user>", as the dashboard's
 * checkSurvey looks it up), kept in preferences under SURVEI_USER_EMAIL. The dashboard asks once
 * the record's end date has passed and it is not yet surveyed.
 */
object SurveyHelper {

    /** Days from a record's start to the day the dashboard asks. */
    private const val DAYS_BEFORE_ASKING = 7L

    /** Puts the user's record for this version into the list, in place of an older one, and saves the list. */
    @JvmStatic
    fun addSurvey(surveys: MutableList<SurveyDomain>, nik: String, surveyed: Boolean) {
        val key = "${composeVersion()}_$nik"
        val today = LocalDate.now()
        surveys.removeAll { it.id == key }
        surveys.add(SurveyDomain(key, today, today.plusDays(DAYS_BEFORE_ASKING), surveyed))
        PreferenceUtil.setPreferencesList(PreferenceUtil.SURVEI_USER_EMAIL, SurveyDomain::class.java, surveys)
    }
}
