/*
 * Holds one product's id, name, codes and quantity text, plus five nullable unit slots, unit1 to
 * unit5, as a plain data record with no behaviour.
 */
package com.velsalia.mobile.alpha.requestproduct.domain.models.product

import androidx.annotation.Keep
import app.requisition.ProductUnit2

@Keep
data class AllProduct(
    val id: Long?,
    val name: String,
    val no: String?,
    val upcNo: String?,
    val quantityInAllUnit: String?,
    val unit1: ProductUnit2?,
    val unit2: ProductUnit2?,
    val unit3: ProductUnit2?,
    val unit4: ProductUnit2?,
    val unit5: ProductUnit2?,
) {

}
