/*
 * Describes one activation pack by ids, texts, period in months and price, plus an optional
 * status. isEmpty detects the blank defaults, and getPeriodeDate renders the pack's validity range
 * starting today.
 */
package com.velsalia.mobile.core.repository.billing.model

import java.io.Serializable
import java.math.BigDecimal

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

data class ActivationCodeModel @JvmOverloads constructor(
    val activationCodeId: Long?,
    val packId: Long?,
    var packName: String,
    val packDescription: String,
    val packExplanation: String,
    val packPeriod: Long,
    val packPrice: BigDecimal,
    /** The registration's state the service reports for the code (the agent screen's STATUS_*). */
    val status: String? = null
): Serializable {

    /**
     * Uses 0 for the ids rather than null; isEmpty treats the two alike.
     */
    constructor() : this(0,
        0,
        "",
        "",
        "",
        0,
        BigDecimal.ZERO)

    /**
     * Price is compared with equals, which is scale-sensitive: a price of 0.00 differs from
     * BigDecimal.ZERO, so such a model is not empty.
     */
    fun isEmpty() : Boolean {
      // A null id (ActivateAgentCodeModel.createEmpty's placeholder) is no id either.
      return (activationCodeId ?: 0L) == 0L && (packId ?: 0L) == 0L
              && packName.isBlank() && packDescription.isBlank()
              && packExplanation.isBlank() && packPeriod == 0L &&
              packPrice == BigDecimal.ZERO
    }

    fun getPeriodeDate() : String {
        // Based on the device's current date, so the result changes from day to day.
        val startDate = LocalDate.now()
        // A month counts as 30 days: packPeriod 3 gives an end date 90 days after today.
        val endDate = startDate.plusDays(packPeriod * 30)
        val dateFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        return "Periode ${startDate.format(dateFormat)} - ${endDate.format(dateFormat)}"
    }

}
