package com.velsalia.mobile.libs.analytictracker

/**
 * Public function for the logging specific text events
 */
interface Tracker {
  /**
   * Single-parameter form; null logs the event with no parameters.
   */
  fun logEvent(
    event: AnalyticEvent,
    params: Pair<AnalyticParam, Any>? = null
  )

  /**
   * Any number of parameters, each keyed by its name.
   */
  fun logEvent(
    event: AnalyticEvent,
    vararg params: Pair<AnalyticParam, Any>
  )

  fun setUserProperty(property: Property)

  /** Records the app language the user picked as the "language" user property. */
  fun setLanguage(language: String) = setUserProperty(Property("language", language))
}
