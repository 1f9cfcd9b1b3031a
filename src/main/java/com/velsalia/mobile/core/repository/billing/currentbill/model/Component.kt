/*
 * A single description line of a bill component.
 */
package com.velsalia.mobile.core.repository.billing.currentbill.model

data class Component(
  val componentDescription: String
)
