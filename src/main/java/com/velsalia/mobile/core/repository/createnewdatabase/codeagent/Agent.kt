/*
 * Holds one agent's details from the agent lookup response. Every field has a default, so parsing
 * still works when a key is absent. The suspended field is non-null and defaults to the string
 * "false".
 */
package com.velsalia.mobile.core.repository.createnewdatabase.codeagent

data class Agent(
    val email: String? = "",
    val id: Long? = 0L,
    val name: String? = "",
    val nickname: String? = "",
    val npwp: String? = "",
    val phone: String? = "",
    val salesFlag: String? = "",
    val storeCode: String? = "",
    val storeId: String? = "",
    val storeLegacy: String? = "",
    val storeName: String? = "",
    val suspended: String = "false",
    val uid: String? = ""
)
