package com.velsalia.mobile.libs.analytictracker

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Lazily creates the debug tracker or the Firebase tracker.
 */
fun Activity.delegateTracker(isDebug: Boolean = false): Lazy<Tracker> =
  lazy {
    // Built on first access, so Firebase Analytics is only reached when a release tracker is used.
    if (isDebug) DebugAnalyticTracker()
    else AnalyticTracker(FirebaseAnalytics.getInstance(this))
  }

/**
 * Same choice for fragments.
 */
fun Fragment.delegateTracker(isDebug: Boolean = false): Lazy<Tracker> =
  lazy {
    if (isDebug) DebugAnalyticTracker()
    else AnalyticTracker(FirebaseAnalytics.getInstance(requireContext()))
  }
