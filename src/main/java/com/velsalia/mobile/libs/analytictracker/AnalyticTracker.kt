/*
 * Sends analytic events to Firebase Analytics, turning each parameter pair into a string Bundle
 * entry keyed by the parameter's name.
 */
package com.velsalia.mobile.libs.analytictracker

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Implementation of tracker.
 */
class AnalyticTracker(private val firebase: FirebaseAnalytics) : Tracker {

  override fun logEvent(event: AnalyticEvent, params: Pair<AnalyticParam, Any>?) {
    val bundle = Bundle()
    // With no pair, the event is still logged with an empty bundle.
    params?.apply {
      bundle.putString(this.first.name, this.second.toString())
    }
    firebase.logEvent(event.name, bundle)
  }

  override fun setUserProperty(property: Property) {
    firebase.setUserProperty(property.key, property.value)
  }

  override fun logEvent(event: AnalyticEvent, vararg params: Pair<AnalyticParam, Any>) {
    val bundle = Bundle()
    // Bundle keeps only the last value for a repeated parameter name.
    for (param in params) {
      bundle.putString(param.first.name, param.second.toString())
    }
    firebase.logEvent(event.name, bundle)
  }
}
