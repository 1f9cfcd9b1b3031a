/*
 * Holds an item id and unit name; equality and hashing compare both.
 */
package com.velsalia.mobile.core.repository.bribetia.model

data class BribeTiaSaveKey(val itemId: Long, val itemUnitName: String)
