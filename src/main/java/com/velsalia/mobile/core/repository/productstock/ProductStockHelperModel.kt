package com.velsalia.mobile.core.repository.productstock

import android.os.Parcelable
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import app.helpers.getLocalizedString

@Parcelize
data class ProductStockHelperModel(
    val id: Long? = null,
    val warehouseId: Long? = null,
    val warehouseName: String = "",
    val quantity: BigDecimal = BigDecimal.ZERO,
    val unitCost: BigDecimal = BigDecimal.ZERO,
    val asOf: LocalDate = LocalDate.now(),
    val itemUnitName: String = "",
    val _status: String? = null,
    val isInventoryAllow: Boolean? = false,
    var sequence: Int = 0,
    val isChanges: Boolean? = null,
    /** Tells rows apart that are not saved yet (no id); set from a random number when added. */
    val localId: Int = 0,
    /** The key the add-stock sheet was opened with (its INTENT_KEY), handed back with the row. */
    val intentKey: String = ""
) : Parcelable {

    fun dateConverted(): String {
        val dateText = when (asOf) {
            null -> ""
            // Compared with the current date on each call, so an entry dated today shows the
            // localized today label.
            LocalDate.now() -> getLocalizedString(R.string.today)
            else -> {
                val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                asOf.format(formatter)
            }
        }

        return dateText
    }

    fun priceConverted(): String {
        return unitCost.formatCurrency()
    }

    fun quantityConverted(): String {
        // Number without currency symbol, then a space and the unit; an empty unit name leaves a
        // trailing space.
        return "${quantity.formatCurrency(symbol = null)} $itemUnitName"
    }
}
