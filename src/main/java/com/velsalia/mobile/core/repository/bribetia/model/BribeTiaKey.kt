/*
 * Keys a BribeTia detail by detailId alone, with data-class value equality.
 */
package com.velsalia.mobile.core.repository.bribetia.model

data class BribeTiaKey(
    val detailId: Long
)
