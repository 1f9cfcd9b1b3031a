/*
 * Groups a referer with its agent packs and a prepaid list that is empty by default but can still
 * be null.
 */
package com.velsalia.mobile.core.repository.billing.model

data class AgentCodeModel(
    val referer: String,
    val packList: List<PacketAgentModel>,
    val prepaidList: List<PrepaidModel>? = emptyList()
)
