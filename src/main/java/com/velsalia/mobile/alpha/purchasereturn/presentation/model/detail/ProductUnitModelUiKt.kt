/*
 * Maps the repository ProductUnitModel to ProductUnitModelUi field by field, passing the ratio
 * through orOne and copying the rest unchanged.
 */
@file:JvmName("ProductUnitModelUiKt")

package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.extension.orOne

fun ProductUnitModel.asUiModel() = ProductUnitModelUi(
    id,
    name,
    ratio.orOne(),
    price,
    vendorPrice,
    customerSalesPrice,
    position,
    discount
)
