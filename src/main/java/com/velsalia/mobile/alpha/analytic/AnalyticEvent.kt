/*
 * Groups four event singletons; SIGNUP and LOGIN pass an explicit name, while LOGOUT and
 * SUCCESS_CREATE_DB use the base no-argument constructor.
 */
package com.velsalia.mobile.alpha.analytic

object AnalyticEvent {
    object SIGNUP: com.velsalia.mobile.libs.analytictracker.AnalyticEvent("sign_up")
    object LOGIN: com.velsalia.mobile.libs.analytictracker.AnalyticEvent("login")
    object LOGOUT: com.velsalia.mobile.libs.analytictracker.AnalyticEvent()
    object SUCCESS_CREATE_DB: com.velsalia.mobile.libs.analytictracker.AnalyticEvent()
}
