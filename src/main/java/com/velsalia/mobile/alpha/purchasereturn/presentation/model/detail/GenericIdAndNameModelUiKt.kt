/*
 * Converts between GenericIdAndNameModel and GenericIdAndNameModelUi by copying the fields that
 * share a name. suspended is not passed in either direction, so asUiModel always leaves it at its
 * default of false.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

fun GenericIdAndNameModelUi.asModel() = GenericIdAndNameModel(
    id = id,
    name = name,
    useBillNumber = useBillNumber,
    customValue1 = customValue1,
    customValue2 = customValue2,
    customValue3 = customValue3,
    customValue4 = customValue4,
    defaultIncTax = defaultIncTax,
    default = default,
    info = info
)

fun GenericIdAndNameModel.asUiModel() = GenericIdAndNameModelUi(
    id = id,
    name = name,
    useBillNumber = useBillNumber,
    customValue1 = customValue1,
    customValue2 = customValue2,
    customValue3 = customValue3,
    customValue4 = customValue4,
    defaultIncTax = defaultIncTax,
    default = default,
    info = info
)
