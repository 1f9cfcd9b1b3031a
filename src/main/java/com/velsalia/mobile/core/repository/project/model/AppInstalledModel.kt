/*
 * Holds one mutable, nullable installed flag that stays null until set.
 */
package com.velsalia.mobile.core.repository.project.model

data class AppInstalledModel(
    var isInstalled : Boolean? = null
)
