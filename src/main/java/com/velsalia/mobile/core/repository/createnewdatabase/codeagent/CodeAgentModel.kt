package com.velsalia.mobile.core.repository.createnewdatabase.codeagent

/**
 * Pairs a found flag with an agent, which may be null.
 */
data class CodeAgentModel(
    val agent: Agent?,
    val found: Boolean
)
