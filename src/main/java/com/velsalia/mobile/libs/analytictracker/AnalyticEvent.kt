package com.velsalia.mobile.libs.analytictracker

/**
 * The blueprint for all analytic events.
 */
abstract class AnalyticEvent(private val logName: String? = null) {
  /**
   * Without a log name, the subclass's simple name becomes the event name.
   */
  val name: String get() = logName ?: this.javaClass.simpleName
}
