/*
 * Holds one item line with its units, taxes, department and quantities, read from JSON by Moshi
 * and passed between Android components as a Parcelable. Derived properties turn raw values into
 * display text: qty and parentQuantity give childQuantity, which feeds currentQty and then
 * childQuantityWithUnit, while no, upcNo and departmentName combine into productDesc.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.TaxModel
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ItemModel(
    var no: String?,
    val name: String?,
    var unit1: ProductUnitModel?,
    var unit2: ProductUnitModel?,
    var unit3: ProductUnitModel?,
    var unit4: ProductUnitModel?,
    var unit5: ProductUnitModel?,
    val id: Long?,
    val upcNo: String?,
    var serialNumberType: String? = "" ,
    var manageSN: Boolean? = false,
    var manageExpired: Boolean? = false,
    var groupId: Long? = 0L,
    var parentGroupId: Long? = 0L,
    var qty: BigDecimal? = BigDecimal.ZERO,
    val quantityWithUnit: String? = "",
    val readableOrderQty: String? = "",
    val detailName: String? = "",
    val productDescUpc: String? = "",
    val parentQuantity: BigDecimal = BigDecimal.ZERO,
    var itemUnit: ProductUnitModel? = ProductUnitModel.createEmpty(),
    var useWholesalePrice: Boolean? = false,
    val tax1: TaxModel? = TaxModel(),
    val tax2: TaxModel? = TaxModel(),
    val itemType: String? = "",
    var detailId: Long?,
    val department: DepartmentModel? = DepartmentModel.empty(),
    var salesOrderDetailId: Long? = null
) : Parcelable {


    // Empty unless a department is set
    val departmentName: String
        get() = if (department?.id.isNotZeroOrNull()) {
            // The leading newline puts the department label on its own line once productDesc
            // appends it after the number and UPC.
            StringBuilder("\n")
                .append(app.helpers.getString(R.string.department))
                .append(": ")
                .append(department?.name)
                .toString()
        } else {
            ""
        }

    /**
     * A null qty counts as zero, and because parentQuantity defaults to zero the result is zero
     * until a parent quantity is set; qty 2 with parentQuantity 3 gives 6.
     */
    val childQuantity: BigDecimal
        get() = qty.orZero().times(parentQuantity)

    /**
     * Unlike childQuantity, a zero parentQuantity falls back to qty, so qty 2 with parentQuantity
     * 0 gives 2 rather than 0.
     */
    val childQuantitySave: BigDecimal
        get() = if(parentQuantity.isZero()){
            qty.orZero()
        }else{
            qty.orZero().times(parentQuantity)
        }

    val currentQty: String
        get() = "${childQuantity.formatNumber()}"

    /**
     * trim drops the trailing space when itemUnit or its name is null.
     */
    val childQuantityWithUnit: String
        get() = "$currentQty ${this.itemUnit?.name ?: ""}".trim()

    val numberUpcView: String
        get() = buildString {
            append("[").append(no).append("]")
            // With no "A1" and upcNo "123" this builds "[A1] 123"; an empty or null upcNo leaves
            // just "[A1]".
            append(if(upcNo.isNotEmptyOrNull()) " $upcNo" else "")
        }

    val productDesc: String
        get() = """$numberUpcView$departmentName""".trim()
}
