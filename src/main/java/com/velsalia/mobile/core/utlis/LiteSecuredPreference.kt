/*
 * Supplies the preference names "lite_pref" and "alt_pref" and its context to
 * MigratingPreferences.
 */
package com.velsalia.mobile.core.utlis

import android.content.Context
import app.ui.MigratingPreferences

class LiteSecuredPreference(private val context: Context) : MigratingPreferences() {
  override
  val securePreferenceName = "lite_pref"

  override
  val olderPreferenceName = "alt_pref"

  override
  fun context() = context
}
