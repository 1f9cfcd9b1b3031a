/*
 * Holds one approval list row that Moshi can serialize and Android can pass as a Parcelable. Two
 * helpers derive display resources: one gets the left icon from the transaction type, and one
 * picks a footer color by matching the last approval status against localized labels.
 */
package com.velsalia.mobile.alpha.approval.domain.models

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.getDrawableApprovalIcon
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class ApprovalListUiModel(
    val id: Long,
    val moduleId: Long,
    var transactionType: String? = "",
    var textValue: String? = "",
    var requestDate: String? = "",
    var description: String? = "",
    var requestBy: String? = "",
    val isUrgent: Boolean?,
    var referenceName1: String? = "",
    var referenceName2: String? = "",
    var statusId: Long? = 0L,
    var lastApprovalStatus: String? = "",
    var position: Int? = 0,
) : Parcelable {

    fun getDrawableImageLeft(): Drawable? = getDrawableApprovalIcon(transactionType)

    /**
     * Matching ignores case on both sides. A null status becomes empty text, and any value that
     * matches neither label gets the reject color, including empty text.
     */
    fun getFooterRightColor(): Int = when ((lastApprovalStatus ?: "").lowercase()) {
        app().contextLanguage.getString(R.string.action_approve).lowercase() ->
            R.color.button_approve

        app().contextLanguage.getString(R.string.status_done).lowercase() ->
            R.color.button_done

        else -> R.color.button_reject
    }

    companion object
}
