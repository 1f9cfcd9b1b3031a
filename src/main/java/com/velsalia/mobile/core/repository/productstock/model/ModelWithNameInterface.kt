/*
 * Contract requiring implementers to expose a single String property named descriptor.
 */
package com.velsalia.mobile.core.repository.productstock.model

interface ModelWithNameInterface {
    val descriptor: String
}
