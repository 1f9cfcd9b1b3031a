/*
 * Holds a single invoice id, with a Moshi-generated JSON adapter for parsing.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DetailInvoice(val id: Long)
