/*
 * JSON model holding a single bank name; Moshi generates its adapter.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Bank (
    val name : String
)
