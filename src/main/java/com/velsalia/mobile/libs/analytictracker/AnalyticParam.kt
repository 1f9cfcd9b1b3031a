package com.velsalia.mobile.libs.analytictracker

/**
 * A Parameter of a AnalyticEvent.
 */
abstract class AnalyticParam(private val logName: String? = null) {
  /**
   * Without a log name, the subclass's simple name becomes the parameter name.
   */
  val name: String get() = logName ?: this.javaClass.simpleName
}
