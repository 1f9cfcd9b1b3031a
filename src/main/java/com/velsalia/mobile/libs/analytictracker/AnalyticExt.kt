package com.velsalia.mobile.libs.analytictracker

import android.app.Activity
import androidx.fragment.app.Fragment
import firebase.FirebaseHolder

/**
 * Lazily creates the debug tracker or the Firebase tracker.
 */
fun Activity.delegateTracker(isDebug: Boolean = false): Lazy<Tracker> =
  lazy {
    // Built on first access, so FirebaseHolder is only reached when a release tracker is used.
    if (isDebug) DebugAnalyticTracker()
    else AnalyticTracker(FirebaseHolder.instance())
  }

/**
 * Same choice for fragments.
 */
fun Fragment.delegateTracker(isDebug: Boolean = false): Lazy<Tracker> =
  lazy {
    if (isDebug) DebugAnalyticTracker()
    else AnalyticTracker(FirebaseHolder.instance())
  }
