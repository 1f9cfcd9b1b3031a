/*
 * Holds an agent referer and activation code together with the offered packs and the chosen pack's
 * activation details. createEmpty builds a placeholder that isEmpty recognises.
 */
package com.velsalia.mobile.core.repository.billing.model

import java.io.Serializable
import java.math.BigDecimal

data class ActivateAgentCodeModel(
    val referer : String,
    val activationCode : String,
    val packList : ArrayList<PacketAgentModel>?,
    var packetActivationModel : ActivationCodeModel
): Serializable {

    companion object {
        /**
         * Blank strings, a null pack list and a pack with null ids and zero period and price, all
         * of which isEmpty accepts as empty.
         */
        fun createEmpty() : ActivateAgentCodeModel {
            return ActivateAgentCodeModel("",
            activationCode = "",
            packList = null,
            packetActivationModel = ActivationCodeModel(
                activationCodeId = null,
                packId = null,
                packName = "",
                packDescription = "",
                packExplanation = "",
                packPeriod = 0,
                packPrice = BigDecimal.ZERO,
            ))
        }
    }

    /**
     * activationCode is not checked, so a model holding only an activation code still counts as
     * empty.
     */
    fun isEmpty() : Boolean {
        return referer.isEmpty() && (packList.isNullOrEmpty()) &&
                packetActivationModel.isEmpty()
    }

    fun isNotEmpty() = isEmpty().not()
}
