/*
 * Holds one item-receive row for display, built from JSON through a Moshi-generated adapter, and
 * derives its icon, status background value, status color value, count label and short date from
 * the stored fields. The status getters lowercase statusName with Locale.ROOT and compare it with
 * texts fetched through app().contextLanguage, so a match depends on the current language text.
 * Each getter recomputes on every read. A status that matches no looked-up text falls to the else
 * branch.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.model

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.setCompatDrawable
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import java.math.BigDecimal
import java.util.Locale

@Keep
@JsonClass(generateAdapter = true)
data class ItemReceiveListUiModel(
    val number: String,
    val id: Long,
    val vendor: GenericIdAndNameModel,
    val transDate: LocalDate,
    val statusName: String,
    val detailCount: BigDecimal,
    val receiveNumber: String,
) {

    // Status names are localized, so they are matched against the translated status strings.
    val drawableImageLeft: Drawable?
        get() = when (statusName.lowercase(Locale.ROOT)) {
            // Any of these three texts selects the same drawable. The lookups run again on each
            // access.
            app().contextLanguage.getString(2132018686).lowercase(Locale.ROOT),
            app().contextLanguage.getString(2132018603).lowercase(Locale.ROOT),
            app().contextLanguage.getString(2132018764).lowercase(Locale.ROOT) -> {
                setCompatDrawable(2131231566)
            }

            else -> {
                setCompatDrawable(2131231567)
            }
        }

    val getStatusBg: Int
        get() {
            val proposedStatus = statusName.lowercase(Locale.ROOT)
            // A when picks the first branch that matches. If two looked-up texts lowercase to the
            // same value, the earlier branch wins.
            return when (proposedStatus) {

                app().contextLanguage.getString(2132018763).lowercase(
                    Locale.ROOT,
                ) -> {
                    2131230928
                }
                app().contextLanguage.getString(2132018603).lowercase(
                    Locale.ROOT,
                ) -> {
                    2131230933
                }
                app().contextLanguage.getString(2132018764).lowercase(
                    Locale.ROOT,
                ) -> {
                    2131230931
                }
                // Two different status texts share this branch and return the same value.
                app().contextLanguage.getString(2132018666).lowercase(
                    Locale.ROOT,
                ),
                app().contextLanguage.getString(2132018686).lowercase(
                    Locale.ROOT,
                ),
                ->
                    2131230929

                else -> {
                    2131230930
                }
            }
        }

    val getStatusColor: Int
        get() {
            val proposedStatus = statusName.lowercase(Locale.ROOT)

            return when (proposedStatus) {
                app().contextLanguage.getString(2132018686).lowercase(
                    Locale.ROOT,
                ) -> {
                    2131099997
                }
                app().contextLanguage.getString(2132018603).lowercase(
                    Locale.ROOT,
                ) -> {
                    2131100703

                }
                // Either status returns R.color.white, which is a color resource id, not a
                // resolved color int. OnReceiveUiModel.getStatusColor instead resolves it through
                // ContextCompat.
                app().contextLanguage.getString(2132018763).lowercase(
                    Locale.ROOT,
                ),
                app().contextLanguage.getString(2132018735).lowercase(
                    Locale.ROOT,
                ),
                ->
                    R.color.white

                app().contextLanguage.getString(2132018764).lowercase(
                    Locale.ROOT,
                ) -> {
                    2131100724
                }
                else -> {
                    2131100731
                }
            }
        }


    /**
     * Uses BigDecimal's toString, so scale is kept. For example, 3 gives "3 " plus the item word,
     * while 3.00 prints as "3.00".
     */
    fun getReadableCount(): String {
        return "$detailCount ${
            app().contextLanguage
                .getString(R.string.item)
        }"
    }

    /**
     * Formats transDate through DateUtils.formatDateShort on every call. No result is cached.
     */
    fun getTransDateConverted(): String {
        return DateUtils.formatDateShort(transDate)
    }

}
