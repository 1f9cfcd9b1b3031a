/*
 * Forwards each call to ParcelHelper and returns what it returns, adding no logic of its own. The
 * aliases chain through one middle method per group: appendClosing, concat, getString,
 * invokeChecked, writePresentLong or writeSizeIterator. Changing that middle method therefore
 * changes every alias in its group at once. writePresentSizeIterator, combineDate and
 * parseResponse call ParcelHelper directly. The class holds no state, so its calls may come in any
 * order.
 */
package render;

import android.os.Parcel;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * Small steps that the models, parsers and callbacks share: build a message, look up a string,
 * close a toString, write a field behind its presence marker or a list behind its size, and call
 * a function after checking its arguments as Kotlin does. Each step is ParcelHelper's; these are
 * the names other callers use.
 */
public final class StringResourcesKt {

    /**
     * Private, so the class is only a holder of static forwards and is never instantiated.
     */
    private StringResourcesKt() {
    }

    /**
     * The value, hash and multiplier pass to ParcelHelper.combineHash in the same order, and the
     * int returned is its result.
     */
    public static int combineDate(Object value, int hash, int multiplier) { return ParcelHelper.combineHash(value, hash, multiplier); }

    /**
     * This is the group's only link to ParcelHelper.appendStringAndChar: every closing alias below
     * calls this method rather than ParcelHelper.
     */
    public static String appendClosing(StringBuilder builder, Object value, char end) { return ParcelHelper.appendStringAndChar(builder, value, end); }

    public static String o(StringBuilder builder, Object value, char end) { return appendClosing(builder, value, end); }
    /**
     * Each of these aliases passes builder, value and end unchanged to appendClosing, so all of
     * them return the same string for the same arguments.
     */
    public static String appendStringAndChar(StringBuilder builder, Object value, char end) { return appendClosing(builder, value, end); }
    public static String appendAndBuild(StringBuilder builder, Object value, char end) { return appendClosing(builder, value, end); }
    public static String appendList(StringBuilder builder, Object value, char end) { return appendClosing(builder, value, end); }
    public static String appendAndClose(StringBuilder builder, Object value, char end) { return appendClosing(builder, value, end); }
    public static String appendLastString(StringBuilder builder, Object value, char end) { return appendClosing(builder, value, end); }
    public static String appendWithSuffix(StringBuilder builder, Object value, char end) { return appendClosing(builder, value, end); }
    public static String finishWithString(StringBuilder builder, Object value, char end) { return appendClosing(builder, value, end); }
    public static String appendListClosing(StringBuilder builder, Object value, char end) { return appendClosing(builder, value, end); }
    public static String appendStringAndClose(StringBuilder builder, Object value, char end) { return appendClosing(builder, value, end); }
    public static String appendValueAndClose(StringBuilder builder, Object value, char end) { return appendClosing(builder, value, end); }
    public static String finishWithList(StringBuilder builder, Object value, char end) { return appendClosing(builder, value, end); }

    /**
     * The prefix and value go to ParcelHelper.concat unchanged, and formatMessage reaches
     * ParcelHelper through this method.
     */
    public static String concat(String prefix, Object value) { return ParcelHelper.concat(prefix, value); }

    public static String formatMessage(String prefix, Object value) { return concat(prefix, value); }

    /**
     * Both arguments, the second included, go to ParcelHelper.getString unchanged, and the two
     * aliases below pass through here.
     */
    public static String getString(int resId, String unused) { return ParcelHelper.getString(resId, unused); }

    public static String getStringResource(int resId, String unused) { return getString(resId, unused); }
    public static String getCheckedString(int resId, String unused) { return getString(resId, unused); }

    /**
     * All five arguments keep their order into ParcelHelper.invokeChecked. What is checked and
     * what is thrown is decided there, and the three aliases below add nothing to it.
     */
    public static Object invokeChecked(Function1 function, String functionName, Object argument, String argumentName, Object value) { return ParcelHelper.invokeChecked(function, functionName, argument, argumentName, value); }

    public static Object castParameter(Function1 function, String functionName, Object argument, String argumentName, Object value) { return invokeChecked(function, functionName, argument, argumentName, value); }
    public static Object checkedInvoke(Function1 function, String functionName, Object argument, String argumentName, Object value) { return invokeChecked(function, functionName, argument, argumentName, value); }
    public static Object checkAndInvoke(Function1 function, String functionName, Object argument, String argumentName, Object value) { return invokeChecked(function, functionName, argument, argumentName, value); }

    /**
     * Every write alias below lands here, so the marker and value reach
     * ParcelHelper.writeIntAndLong as Object, whatever type the alias name mentions.
     */
    public static void writePresentLong(Parcel parcel, int marker, Object value) { ParcelHelper.writeIntAndLong(parcel, marker, value); }

    public static void w(Parcel parcel, int marker, Object value) { writePresentLong(parcel, marker, value); }
    public static void writeIntAndBoolean(Parcel parcel, int marker, Object value) { writePresentLong(parcel, marker, value); }
    public static void writePresentBoolean(Parcel parcel, int marker, Object value) { writePresentLong(parcel, marker, value); }
    /**
     * Unlike writeSizeIterator, this takes the parcel first and goes straight to
     * ParcelHelper.writeMarkerAndIterate; the iterator it returns comes from ParcelHelper.
     */
    public static Iterator writePresentSizeIterator(Parcel parcel, int marker, Collection list) { return ParcelHelper.writeMarkerAndIterate(parcel, marker, list); }

    public static void writeFlaggedBoolean(Parcel parcel, int marker, Object value) { writePresentLong(parcel, marker, value); }

    /**
     * Takes the list before the parcel. The three aliases keep that order and return
     * ParcelHelper.writeSizeAndIterate's iterator through this method.
     */
    public static Iterator writeSizeIterator(Collection list, Parcel parcel) { return ParcelHelper.writeSizeAndIterate(list, parcel); }

    public static Iterator t(Collection list, Parcel parcel) { return writeSizeIterator(list, parcel); }
    public static Iterator writeSizeAndIterate(Collection list, Parcel parcel) { return writeSizeIterator(list, parcel); }
    public static Iterator parcelIterator(Collection list, Parcel parcel) { return writeSizeIterator(list, parcel); }

    /** As ParcelHelper.isResponseValid. */
    public static boolean parseResponse(com.velsalia.mobile.core.utlis.APIUtil apiUtil, String json, String key) {
        // The APIUtil, JSON text and key keep their order, and the boolean returned is
        // isResponseValid's answer.
        return ParcelHelper.isResponseValid(apiUtil, json, key);
    }
}
