/*
 * Holds the outcome of saving a requisition as a parcelable record with nested parcelable detail
 * items. convertDate turns the LocalDate transDate into a long display string in two steps: it
 * writes the date as text, then parses and reformats that text.
 */
package com.velsalia.mobile.alpha.requestproduct.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.Constants
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Keep
@Parcelize
data class RequisitionSaveResult(
    val id: Long?,
    val number: String?,
    val transDateView: String?,
    var transDate: LocalDate,
    var approvalStatus: String? = null,
    val lastUpdate: String? = null,
    val detailItem: List<ResultDetailItem>? = null
) : Parcelable {

    fun convertDate(): String {
        val locale = Locale(Constants.LANGUAGE, "ID")
        // Parsing uses a fixed UK locale, so reading the numeric pattern does not depend on the
        // device's default locale.
        val localUK: Locale = Locale.UK
        val inSdf = SimpleDateFormat("yyyy-MM-dd", localUK)
        val outSdf = SimpleDateFormat("dd MMMM yyyy", locale)
        // LocalDate.toString() gives ISO yyyy-MM-dd text, which matches inSdf. The output is a
        // two-digit day, the full month name in the Constants.LANGUAGE/ID locale, and the year.
        val date = inSdf.parse(transDate.toString())
        return outSdf.format(date!!)
    }

    @Keep
    @Parcelize
    data class ResultDetailItem(
        val id: Long,
        val item: GenericIdAndNameModel,
        val seq: Int
    ) : Parcelable

}
