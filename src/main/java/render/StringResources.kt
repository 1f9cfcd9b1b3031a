package render

import android.os.Parcel
import com.velsalia.mobile.core.appmodule.app
import kotlin.jvm.internal.Intrinsics

/*
 * Small steps that the models, parsers and callbacks share: look up a string in the user's
 * language, build a message, close a toString, write a field behind its presence marker or a list
 * behind its size, and call a function after checking its arguments as Kotlin does. Java reaches
 * them as StringResourcesKt; where one step has several names, the others hand on to the first.
 */

fun getString(resId: Int): String = app().contextLanguage.getString(resId)

/** The second argument only names the call for its null check. */
fun getString(resId: Int, @Suppress("UNUSED_PARAMETER") unused: String): String = getString(resId)

fun getStringResource(resId: Int): String = getString(resId)

fun getStringResource(resId: Int, unused: String): String = getString(resId, unused)

fun getCheckedString(resId: Int, unused: String): String = getString(resId, unused)

fun combineDate(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

fun appendClosing(builder: StringBuilder, value: Any?, end: Char): String {
    builder.append(value)
    builder.append(end)
    return builder.toString()
}

fun o(builder: StringBuilder, value: Any?, end: Char) = appendClosing(builder, value, end)
fun appendStringAndChar(builder: StringBuilder, value: Any?, end: Char) = appendClosing(builder, value, end)
fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char) = appendClosing(builder, value, end)
fun appendList(builder: StringBuilder, value: Any?, end: Char) = appendClosing(builder, value, end)
fun appendAndClose(builder: StringBuilder, value: Any?, end: Char) = appendClosing(builder, value, end)
fun appendLastString(builder: StringBuilder, value: Any?, end: Char) = appendClosing(builder, value, end)
fun appendWithSuffix(builder: StringBuilder, value: Any?, end: Char) = appendClosing(builder, value, end)
fun finishWithString(builder: StringBuilder, value: Any?, end: Char) = appendClosing(builder, value, end)
fun appendListClosing(builder: StringBuilder, value: Any?, end: Char) = appendClosing(builder, value, end)
fun appendStringAndClose(builder: StringBuilder, value: Any?, end: Char) = appendClosing(builder, value, end)
fun appendValueAndClose(builder: StringBuilder, value: Any?, end: Char) = appendClosing(builder, value, end)
fun finishWithList(builder: StringBuilder, value: Any?, end: Char) = appendClosing(builder, value, end)

fun concat(prefix: String, value: Any?): String = prefix + value

fun formatMessage(prefix: String, value: Any?) = concat(prefix, value)

fun invokeChecked(
    function: Function1<Any?, Any?>,
    functionName: String,
    argument: Any?,
    argumentName: String,
    value: Any?
): Any? {
    Intrinsics.checkNotNullParameter(function, functionName)
    Intrinsics.checkNotNullParameter(argument, argumentName)
    return function(value)
}

fun castParameter(function: Function1<Any?, Any?>, functionName: String, argument: Any?, argumentName: String, value: Any?) =
    invokeChecked(function, functionName, argument, argumentName, value)
fun checkedInvoke(function: Function1<Any?, Any?>, functionName: String, argument: Any?, argumentName: String, value: Any?) =
    invokeChecked(function, functionName, argument, argumentName, value)
fun checkAndInvoke(function: Function1<Any?, Any?>, functionName: String, argument: Any?, argumentName: String, value: Any?) =
    invokeChecked(function, functionName, argument, argumentName, value)

/** A present value behind its marker: Long, Int, Boolean (as 1 or 0), Double or text. */
fun writePresentLong(parcel: Parcel, marker: Int, value: Any?) {
    parcel.writeInt(marker)
    when (value) {
        is Long -> parcel.writeLong(value)
        is Int -> parcel.writeInt(value)
        is Boolean -> parcel.writeInt(if (value) 1 else 0)
        is Double -> parcel.writeDouble(value)
        else -> parcel.writeString(value.toString())
    }
}

fun w(parcel: Parcel, marker: Int, value: Any?) = writePresentLong(parcel, marker, value)
fun writeIntAndBoolean(parcel: Parcel, marker: Int, value: Any?) = writePresentLong(parcel, marker, value)
fun writePresentBoolean(parcel: Parcel, marker: Int, value: Any?) = writePresentLong(parcel, marker, value)
fun writeFlaggedBoolean(parcel: Parcel, marker: Int, value: Any?) = writePresentLong(parcel, marker, value)

fun writePresentSizeIterator(parcel: Parcel, marker: Int, list: Collection<*>): Iterator<*> {
    parcel.writeInt(marker)
    parcel.writeInt(list.size)
    return list.iterator()
}

fun writeSizeIterator(list: Collection<*>, parcel: Parcel): Iterator<*> {
    parcel.writeInt(list.size)
    return list.iterator()
}

fun t(list: Collection<*>, parcel: Parcel) = writeSizeIterator(list, parcel)
fun writeSizeAndIterate(list: Collection<*>, parcel: Parcel) = writeSizeIterator(list, parcel)
fun parcelIterator(list: Collection<*>, parcel: Parcel) = writeSizeIterator(list, parcel)
