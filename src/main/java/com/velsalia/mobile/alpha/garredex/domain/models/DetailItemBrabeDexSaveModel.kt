/*
 * Holds one detail line to be saved: item, quantity, unit and serial numbers. quantity and
 * unitRatio default to zero; id and itemUnitId stay mutable.
 */
package com.velsalia.mobile.alpha.garredex.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import java.math.BigDecimal

@Keep
data class DetailItemBrabeDexSaveModel(
  var id: Long?,
  val itemNo: String?,
  val quantity: BigDecimal? = BigDecimal.ZERO,
  val _status: String? = null,
  var itemUnitId: Long?,
  var unitRatio: BigDecimal = BigDecimal.ZERO,
  var detailSerialNumber: List<DetailSerialNumberList>,
)
