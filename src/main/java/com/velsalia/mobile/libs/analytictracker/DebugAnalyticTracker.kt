/*
 * Writes analytic events and user properties to Logcat under the "Analytic" tag instead of sending
 * them on, and delegateTracker picks it when isDebug is true.
 */
package com.velsalia.mobile.libs.analytictracker

import android.util.Log

/**
 * Tracker for debug build.
 */
class DebugAnalyticTracker : Tracker {
  private val analyticTag = "Analytic"

  override fun logEvent(event: AnalyticEvent, params: Pair<AnalyticParam, Any>?) {
    val stringBuilder = StringBuilder()
    params?.apply {
      stringBuilder.append(this.first.name, this.second.toString())
    }
    eventTimberLog(event.name, stringBuilder.toString())
  }

  override fun logEvent(event: AnalyticEvent, vararg params: Pair<AnalyticParam, Any>) {
    val stringBuilder = StringBuilder()
    for (param in params) {
      // Each pair becomes one line of name, space, value, so a param named Screen with value 3
      // adds "Screen 3" followed by a newline.
      stringBuilder.append("${param.first.name}", " ${param.second}" + "\n")
    }
    eventTimberLog(event.name, stringBuilder.toString())
  }

  private fun eventTimberLog(eventName: String, param: String) {
    Log.i(analyticTag, "Event: $eventName\nParams: $param")
  }

  override fun setUserProperty(property: Property) {
    Log.i(analyticTag, "User Property: ${property.key} - ${property.value}")
  }
}
