package com.velsalia.mobile.billing

/** Intent extra keys of the billing screens. */
object ActivityKeyExtra {
    /** The database whose billing the activation form calculates and prepares. */
    const val INTENT_KEY_SOURCE_ID = "com.velsalia.mobile.alpha.extra.INTENT_KEY_SOURCE_ID"
}
