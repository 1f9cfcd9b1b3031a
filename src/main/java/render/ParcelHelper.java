/*
 * A static toolbox in which most public methods are plain aliases that forward unchanged to a few
 * base methods. Field writes put an int marker first and then the value in a form chosen by its
 * runtime type. List writes put the size, or a marker and then the size, and hand back an iterator
 * so the caller writes each element after them. The string helpers append to a caller's builder
 * and return its whole text. The JSON check reads one boolean from a data host answer and lets a
 * checked JSONException escape unwrapped.
 */
package render;

import android.os.Parcel;
import androidx.core.content.ContextCompat;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small steps that the Parcelable models, bindings and callbacks share: write a field behind its
 * presence marker or a list behind its size, close a toString, build a message, look up a string,
 * and call a function after checking its arguments as Kotlin does.
 */
public final class ParcelHelper {

    /**
     * Only static members are used, so no instance is ever made.
     */
    private ParcelHelper() {
    }

    /** A string in the user's language; the second argument only names the call for its null check. */
    public static String getString(int resId) {
        return AppModuleKt.app().getContextLanguage().getString(resId);
    }

    /**
     * Resolves the color through the app's plain context, not the language context that getString
     * uses.
     */
    public static int getColor(int resId) {
        return ContextCompat.getColor(AppModuleKt.app().getContext(), resId);
    }

    /**
     * The capacity only presizes the builder and the third argument is ignored, so the result
     * equals text. For example, (16, "Total", "x") gives "Total", and a null text gives "null".
     */
    public static String buildString(int capacity, String text, String unused) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /**
     * Adds the value's hash, or 0 for null, to the running hash and then multiplies. For example,
     * hash 1, value hash 5 and multiplier 31 give (1 + 5) * 31 = 186. Int overflow wraps silently,
     * as Java int arithmetic does.
     */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Aliases of combineHash with identical results.
     */
    public static int hashStep(Object value, int hash, int multiplier) { return combineHash(value, hash, multiplier); }
    public static int toDateHashWith(Object value, int hash, int multiplier) { return combineHash(value, hash, multiplier); }

    /**
     * Appends String.valueOf(value), so null becomes "null", and then the end char, and returns
     * the builder's entire text. For example, a builder holding "Model(id=" with 7 and ')' gives
     * "Model(id=7)". The builder keeps its content, so later appends continue from there.
     */
    public static String appendStringAndChar(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Each of these names forwards to appendStringAndChar with its arguments unchanged.
     */
    public static String finishString(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }
    public static String closeWithString(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }
    public static String closeWithValue(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }
    public static String appendAndBuild(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }
    public static String appendClosing(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }
    public static String appendValueAndChar(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }
    public static String finish(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }
    public static String appendAndClose(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }
    public static String appendFinal(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }
    public static String appendListAndChar(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }
    public static String appendList(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }
    public static String appendObjectAndClose(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }
    public static String appendStringAndClose(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }
    public static String appendToString(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }
    public static String finishToString(StringBuilder builder, Object value, char end) { return appendStringAndChar(builder, value, end); }

    /**
     * String concatenation turns a null value into "null", so ("id=", null) gives "id=null".
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, Object value) { return concat(prefix, value); }

    /**
     * The second argument is ignored; the lookup is the same as the one-argument getString.
     */
    public static String getString(int resId, String unused) {
        return AppModuleKt.app().getContextLanguage().getString(resId);
    }

    /**
     * Aliases of getString(int, String).
     */
    public static String i(int resId, String unused) { return getString(resId, unused); }
    public static String getLanguageString(int resId, String unused) { return getString(resId, unused); }
    public static String requireString(int resId, String unused) { return getString(resId, unused); }

    /**
     * Applies Kotlin's parameter null check to function and argument, throwing with the given name
     * when either is null. Only value is passed to the function, and value itself may be null;
     * argument is checked but never used otherwise.
     */
    public static Object invokeChecked(Function1 function, String functionName, Object argument, String argumentName, Object value) {
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(argument, argumentName);
        return function.invoke(value);
    }

    /**
     * Aliases of invokeChecked.
     */
    public static Object checkAndInvoke(Function1 function, String functionName, Object argument, String argumentName, Object value) { return invokeChecked(function, functionName, argument, argumentName, value); }
    public static Object invokeFunction(Function1 function, String functionName, Object argument, String argumentName, Object value) { return invokeChecked(function, functionName, argument, argumentName, value); }

    /**
     * Writes the int marker before the value, so a reader must read that int first and then read
     * the value by the type the writer used. The type comes from the value's runtime class, not
     * from this method's name.
     */
    public static void writeIntAndLong(Parcel parcel, int marker, Object value) {
        parcel.writeInt(marker);
        writeValue(parcel, value);
    }

    /**
     * Each forwards to writeIntAndLong; the name does not limit the type written.
     */
    public static void writeFlagAndLong(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writeMarkedBoolean(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writeNullableLong(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writeFlagAndInt(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writeFlaggedBoolean(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writeFlaggedLong(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    /**
     * Writes the marker and the size, then returns the list's iterator, and the caller writes each
     * element through it so the elements follow the size. An empty list writes the marker and 0
     * and iterates nothing. A null list throws after the marker is already in the parcel.
     */
    public static Iterator writeMarkerAndIterate(Parcel parcel, int marker, Collection list) {
        parcel.writeInt(marker);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Aliases of writeIntAndLong and writeMarkerAndIterate, grouped by the shape they write.
     */
    public static Iterator writePresentSize(Parcel parcel, int marker, Collection list) { return writeMarkerAndIterate(parcel, marker, list); }
    public static void w(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writeIntAndBoolean(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writeIntWithFlag(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writeLong(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writeOptionalLong(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writePresentLong(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static Iterator begin(Parcel parcel, int marker, Collection list) { return writeMarkerAndIterate(parcel, marker, list); }
    public static Iterator s(Parcel parcel, int marker, Collection list) { return writeMarkerAndIterate(parcel, marker, list); }
    public static Iterator startFlaggedList(Parcel parcel, int marker, Collection list) { return writeMarkerAndIterate(parcel, marker, list); }
    public static void writeBoolean(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writeBooleanWithFlag(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static Iterator writeFlagAndIterate(Parcel parcel, int marker, Collection list) { return writeMarkerAndIterate(parcel, marker, list); }
    public static void writeMarkedInteger(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writeMarkedLong(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writeNonNullInt(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writeNonNullLong(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }
    public static void writeTaggedInteger(Parcel parcel, int marker, Object value) { writeIntAndLong(parcel, marker, value); }

    /**
     * The same as writeMarkerAndIterate but with no marker: only the size precedes the elements.
     * Note the swapped argument order, with the collection first.
     */
    public static Iterator writeSizeAndIterate(Collection list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Aliases of writeSizeAndIterate.
     */
    public static Iterator beginList(Collection list, Parcel parcel) { return writeSizeAndIterate(list, parcel); }
    public static Iterator t(Collection list, Parcel parcel) { return writeSizeAndIterate(list, parcel); }
    public static Iterator writeListAndIterate(Collection list, Parcel parcel) { return writeSizeAndIterate(list, parcel); }

    /** A present value: Long, Integer, Boolean (as 1 or 0), Double or String. */
    private static void writeValue(Parcel parcel, Object value) {
        // The checks run in this order; true is written as the int 1 and false as 0. Any other
        // type, such as Float or BigDecimal, falls to the last branch and goes out as its
        // String.valueOf text.
        if (value instanceof Long) {
            parcel.writeLong((Long) value);
        } else if (value instanceof Integer) {
            parcel.writeInt((Integer) value);
        } else if (value instanceof Boolean) {
            parcel.writeInt(((Boolean) value) ? 1 : 0);
        } else if (value instanceof Double) {
            parcel.writeDouble((Double) value);
        } else {
            parcel.writeString(String.valueOf(value));
        }
    }

    /**
     * The boolean field key (the callers read "s", the success flag) of a data host answer, as
     * APIUtil.getField reads it; getResponseAsJson throws on an error answer.
     */
    public static boolean isResponseValid(com.velsalia.mobile.core.utlis.APIUtil apiUtil, String json, String key) {
        // org.json's getBoolean accepts a boolean or the text "true" or "false" in any case. It
        // throws JSONException when the key is missing or holds anything else.
        try {
            return apiUtil.getResponseAsJson(json).getBoolean(key);
        } catch (org.json.JSONException e) {
            // Uncaught, as in getField: the JSONException itself goes on.
            throw ParcelHelper.<RuntimeException>rethrow(e);
        }
    }

    /**
     * The cast to T is unchecked and erased, so a checked exception can be thrown without being
     * declared. The caller writes "throw" before the call only to meet Java's rule that every path
     * returns or throws; the call itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Aliases of isResponseValid with identical results.
     */
    public static boolean parseString(com.velsalia.mobile.core.utlis.APIUtil apiUtil, String json, String key) { return isResponseValid(apiUtil, json, key); }
    public static boolean handleResponse(com.velsalia.mobile.core.utlis.APIUtil apiUtil, String json, String key) { return isResponseValid(apiUtil, json, key); }
    public static boolean validateAndGet(com.velsalia.mobile.core.utlis.APIUtil apiUtil, String json, String key) { return isResponseValid(apiUtil, json, key); }
}
