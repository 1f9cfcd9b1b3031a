package render;

import android.os.Parcel;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small steps that the models, parsers and callbacks share: build a message, look up a string,
 * close a toString, write a field behind its presence marker or a list behind its size, and call
 * a function after checking its arguments as Kotlin does.
 */
public final class StringResourcesKt {

    private StringResourcesKt() {
    }

    public static int combineDate(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendClosing(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String o(StringBuilder builder, Object value, char end) { return appendClosing(builder, value, end); }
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

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String formatMessage(String prefix, Object value) { return concat(prefix, value); }

    public static String getString(int resId, String unused) {
        return AppModuleKt.app().getContextLanguage().getString(resId);
    }

    public static String getStringResource(int resId, String unused) { return getString(resId, unused); }
    public static String getCheckedString(int resId, String unused) { return getString(resId, unused); }

    public static Object invokeChecked(Function1 function, String functionName, Object argument, String argumentName, Object value) {
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(argument, argumentName);
        return function.invoke(value);
    }

    public static Object castParameter(Function1 function, String functionName, Object argument, String argumentName, Object value) { return invokeChecked(function, functionName, argument, argumentName, value); }
    public static Object checkedInvoke(Function1 function, String functionName, Object argument, String argumentName, Object value) { return invokeChecked(function, functionName, argument, argumentName, value); }
    public static Object checkAndInvoke(Function1 function, String functionName, Object argument, String argumentName, Object value) { return invokeChecked(function, functionName, argument, argumentName, value); }

    public static void writePresentLong(Parcel parcel, int marker, Object value) {
        parcel.writeInt(marker);
        writeValue(parcel, value);
    }

    public static void w(Parcel parcel, int marker, Object value) { writePresentLong(parcel, marker, value); }
    public static void writeIntAndBoolean(Parcel parcel, int marker, Object value) { writePresentLong(parcel, marker, value); }
    public static void writePresentBoolean(Parcel parcel, int marker, Object value) { writePresentLong(parcel, marker, value); }
    public static Iterator writePresentSizeIterator(Parcel parcel, int marker, Collection list) {
        parcel.writeInt(marker);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static void writeFlaggedBoolean(Parcel parcel, int marker, Object value) { writePresentLong(parcel, marker, value); }

    public static Iterator writeSizeIterator(Collection list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Iterator t(Collection list, Parcel parcel) { return writeSizeIterator(list, parcel); }
    public static Iterator writeSizeAndIterate(Collection list, Parcel parcel) { return writeSizeIterator(list, parcel); }
    public static Iterator parcelIterator(Collection list, Parcel parcel) { return writeSizeIterator(list, parcel); }

    /** A present value: Long, Integer, Boolean (as 1 or 0), Double or String. */
    private static void writeValue(Parcel parcel, Object value) {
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

    /** As ParcelHelper.isResponseValid. */
    public static boolean parseResponse(com.velsalia.mobile.core.utlis.APIUtil apiUtil, String json, String key) {
        return ParcelHelper.isResponseValid(apiUtil, json, key);
    }
}
