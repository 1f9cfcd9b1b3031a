/*
 * Declares intent extras and fragment arguments as lazy values, read on first access instead of at
 * declaration, and adds screen launchers. Activity readers return a default for a missing extra;
 * most Fragment readers also return null when no arguments are set. Launchers send an explicit
 * intent for a reified Activity type or an ACTION_VIEW intent for a URL, after block adjusts it.
 */
package com.velsalia.mobile.core.utlis.extension

import logging.LoggerHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable

fun Activity.boolIntent(
    name: String,
    default: Boolean = false
): Lazy<Boolean> = lazy {
    intent.getBooleanExtra(name, default)
}

fun androidx.fragment.app.Fragment.boolArgument(
    name: String,
    default: Boolean = false
): Lazy<Boolean?> = lazy {
    arguments?.getBoolean(name, default)
}

fun Activity.longIntent(
    name: String, default: Long = -1
): Lazy<Long> = lazy {
    intent.getLongExtra(name, default)
}

fun androidx.fragment.app.Fragment.longArgument(
    name: String, default: Long = -1
): Lazy<Long?> = lazy {
    arguments?.getLong(name, default)
}

fun Activity.longArrayIntent(
    name: String, default: LongArray = LongArray(0)
): Lazy<LongArray> = lazy {
    // getLongArrayExtra gives null when the extra is missing, so the empty default array is used
    // instead.
    intent.getLongArrayExtra(name) ?: default
}

fun Activity.intIntent(
    name: String, default: Int = -1
): Lazy<Int> = lazy {
    intent.getIntExtra(name, default)
}

fun androidx.fragment.app.Fragment.intArgument(
    name: String, default: Int = -1
): Lazy<Int?> = lazy {
    arguments?.getInt(name, default)
}

fun androidx.fragment.app.Fragment.stringArgument(
    name: String, default: String = ""
): Lazy<String> = lazy {
    arguments?.getString(name) ?: default
}

fun Activity.stringIntent(
    name: String, default: String = ""
): Lazy<String> = lazy {
    intent.getStringExtra(name) ?: default
}

inline fun <reified T : Activity> Activity.startActivity(
    block: Intent.() -> Unit = {}
) {
    startActivity(Intent(this, T::class.java).apply(block))
}

inline fun <reified T : android.app.Activity> androidx.fragment.app.Fragment.startActivity(
    block: Intent.() -> Unit = {}
) {
    // requireContext throws if the fragment is not attached.
    startActivity(Intent(requireContext(), T::class.java).apply(block))
}

inline fun Activity.startActivity(
    urlString: String, isFinish: Boolean = false, block: Intent.() -> Unit = {}
) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString)).apply(block)
    startActivity(intent)
    if (isFinish) {
        finish()
    }
}

inline fun androidx.fragment.app.Fragment.startActivity(
    urlString: String, block: Intent.() -> Unit = {}
) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString)).apply(block)
    requireContext().startActivity(intent)
    // Unlike the Activity overload, this always finishes the host activity, if any, after
    // launching.
    activity?.finish()
}

fun Context.startAppStore() {
    try {
        // packageName makes the store link point at this app's own listing.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")))
    } catch (e: Exception) {
        LoggerHolder.log()
    }
}

fun <T : Parcelable> Activity.parcelableIntent(
    name: String
): Lazy<T?> = lazy {
    // Returns null when the extra is absent; T is not checked, so a different stored type surfaces
    // where the value is used.
    intent.getParcelableExtra<T>(name)
}

fun <T : Parcelable> androidx.fragment.app.Fragment.parcelableArgument(
    name: String
): Lazy<T?> = lazy {
    arguments?.getParcelable<T>(name)
}

fun <T : java.io.Serializable> Activity.serializableIntent(name: String): Lazy<T?> = lazy {
    // as? T is erased for a generic T, so it does not filter out wrong types; only an absent extra
    // becomes null.
    @Suppress("UNCHECKED_CAST")
    intent.getSerializableExtra(name) as? T
}

fun <T : java.io.Serializable> androidx.fragment.app.Fragment.serializableArgument(name: String): Lazy<T?> =
    lazy {
        @Suppress("UNCHECKED_CAST")
        arguments?.getSerializable(name) as? T
    }

/** An argument of any type the fragment was given, read on first access (null when absent). */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> androidx.fragment.app.Fragment.argument(name: String): Lazy<T> = lazy {
    // The cast is unchecked, so a wrong T shows up as a ClassCastException where the value is
    // used.
    arguments?.get(name) as T
}

/** The extra name holds as a Parcelable, read at once (ActivityStringInvoker 0). */
fun Activity.parcelableIntentValue(name: String): Parcelable? = intent.getParcelableExtra(name)

/** The extra name holds as a Serializable, read at once (ActivityStringInvoker, any other kind). */
fun Activity.serializableIntentValue(name: String): java.io.Serializable? = intent.getSerializableExtra(name)
