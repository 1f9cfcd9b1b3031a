/*
 * A purchasable package with a price and a period count, plus a label spanning today to the
 * period's end.
 */
package com.velsalia.mobile.core.repository.billing.model

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.io.Serializable
import java.math.BigDecimal

data class PacketAgentModel(
    val packDescription : String,
    val packExplanation : String,
    val packPeriod : Long,
    val packPrice : BigDecimal,
    val packId : Long,
    val packName:String,

) : Serializable{
    constructor() : this("","",0,BigDecimal.ZERO,0,"")

    fun getPeriodeDate():String{
        val date = LocalDate.now()
        val dateTime = date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        // Each period counts as 30 days, so a packPeriod of 2 ends 60 days after today, not two
        // calendar months later.
        val nextMoon = date.plusDays(packPeriod*30).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        return "Periode $dateTime - $nextMoon"
    }
}
