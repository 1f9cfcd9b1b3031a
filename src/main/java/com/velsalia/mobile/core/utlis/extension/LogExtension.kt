package com.velsalia.mobile.core.utlis.extension

import timber.log.Timber

/** A debug log line (Timber), its text built by the block. */
inline fun kLogger(message: () -> String) = Timber.d(message())

/** An error log entry (Timber) for the throwable the block gives. */
inline fun kLogError(error: () -> Throwable) = Timber.e(error())
