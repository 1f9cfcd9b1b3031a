/*
 * Gives the data classes and view models four shared helpers, each written once and reached
 * through many forwarding names: a hash step, a toString closer, an event setter and a builder of
 * a NullPointerException with a cause. No state is kept; every method is static and works only on
 * its arguments. A hashCode chains the hash step field by field, passing each result back in as
 * the next hash argument, so the order of the fields changes the result.
 */
package common;

import androidx.lifecycle.MutableLiveData;
import com.velsalia.mobile.core.utlis.Event;
import kotlin.Unit;

/**
 * Small steps that the data classes' hashCode, toString and the view models' one-time events
 * share: hash one field into the running hash, close a toString, set a LiveData to a new Event,
 * and wrap an error a stream may not throw as it is.
 */
public final class HashCombiner {

    /**
     * The private constructor means the class is only ever used through its static methods.
     */
    private HashCombiner() {
    }

    /**
     * Adds the value's hash to the running hash and then multiplies the sum; a null value counts
     * as 0. Two steps with multiplier 31, starting from 0: a field hashing to 5 gives
     * (0+5)*31=155, then a null field gives (155+0)*31=4805. Overflow wraps silently in int
     * arithmetic, which a hash code tolerates.
     */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Every name from here down to n forwards its three arguments unchanged to combine, so all of
     * them give exactly the same result whichever one a caller uses.
     */
    public static int combineString(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int l(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int addStringHash(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int combineHash(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int combineDecimal(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int combineStringHash(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int hashString(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int m(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int combineDecimalHash(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int combineList(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int combineListHash(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int addHash(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int mixStringHash(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int combineObject(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int hashDecimal(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int hashList(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    /**
     * This static three-argument hashCode is an overload and does not override Object.hashCode(),
     * since its parameters differ.
     */
    public static int hashCode(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int addListHash(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int mixHash(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int hashAdd(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int hashCodeObject(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int hashStep(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int mix(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int mixDecimalHash(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int mixListHash(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }
    public static int n(Object value, int hash, int multiplier) { return combine(value, hash, multiplier); }

    /**
     * Appends the value and then the end character, and returns the builder's whole text, not only
     * the part just added: a builder holding Item(id= with value 7 and end ')' returns Item(id=7).
     * A null value is appended as the text null, as StringBuilder.append(Object) does. The builder
     * is changed in place, so a second call on the same builder adds the value and end character
     * again.
     */
    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Each name down to y forwards to appendAndClose unchanged; the word Boolean in some names
     * changes nothing, as the value is taken as an Object.
     */
    public static String appendBooleanAndClose(StringBuilder builder, Object value, char end) { return appendAndClose(builder, value, end); }
    public static String appendBooleanAndChar(StringBuilder builder, Object value, char end) { return appendAndClose(builder, value, end); }
    public static String finishToString(StringBuilder builder, Object value, char end) { return appendAndClose(builder, value, end); }
    public static String append(StringBuilder builder, Object value, char end) { return appendAndClose(builder, value, end); }
    public static String appendClosing(StringBuilder builder, Object value, char end) { return appendAndClose(builder, value, end); }
    public static String appendLast(StringBuilder builder, Object value, char end) { return appendAndClose(builder, value, end); }
    public static String appendLastBoolean(StringBuilder builder, Object value, char end) { return appendAndClose(builder, value, end); }
    public static String appendNullableBooleanAndClose(StringBuilder builder, Object value, char end) { return appendAndClose(builder, value, end); }
    public static String closeWithBoolean(StringBuilder builder, Object value, char end) { return appendAndClose(builder, value, end); }
    public static String closeWithObject(StringBuilder builder, Object value, char end) { return appendAndClose(builder, value, end); }
    public static String finishWithValue(StringBuilder builder, Object value, char end) { return appendAndClose(builder, value, end); }
    public static String x(StringBuilder builder, Object value, char end) { return appendAndClose(builder, value, end); }
    public static String y(StringBuilder builder, Object value, char end) { return appendAndClose(builder, value, end); }

    /**
     * Plain concatenation, so a null value or prefix shows up as the text null: "id=" with null
     * gives "id=null".
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The int is written in decimal between the two texts: "page ", 3 and " of" give "page 3 of".
     */
    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Wraps the value in a new Event on every call, so even a value equal to the last one reaches
     * observers as a fresh event that is not yet handled. LiveData.setValue has to run on the main
     * thread and throws elsewhere. Unit.INSTANCE is returned so Kotlin code can pass this where a
     * function returning Unit is expected.
     */
    public static Unit consume(Object value, MutableLiveData target) {
        target.setValue(new Event<>(value));
        return Unit.INSTANCE;
    }

    /**
     * All names down to showPicker forward to consume unchanged and return its Unit; the name does
     * not change the behaviour, so postValue here still calls setValue, not LiveData's postValue.
     */
    public static Unit emit(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit postEvent(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit sendEvent(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit postResult(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit post(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit postSignal(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit emitValue(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit send(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit singleEvent(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit emitEvent(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit emitResult(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit observeEvent(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit postUnitEvent(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit postValue(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit setEventValue(Object value, MutableLiveData target) { return consume(value, target); }
    public static Unit showPicker(Object value, MutableLiveData target) { return consume(value, target); }

    /**
     * Builds, but does not throw, a NullPointerException with the message and the first argument
     * attached as its cause; the second and fourth arguments are not read. initCause succeeds
     * because the exception was just created without a cause, and a null cause is accepted and
     * leaves getCause() returning null.
     */
    public static NullPointerException nullPointerWithCause(Throwable cause, Throwable unused, String message, Throwable unused2) {
        NullPointerException error = new NullPointerException(message);
        error.initCause(cause);
        return error;
    }

    /**
     * These names all forward to nullPointerWithCause with the same four arguments; the caller
     * throws the returned exception itself.
     */
    public static NullPointerException toNullPointerException(Throwable cause, Throwable unused, String message, Throwable unused2) { return nullPointerWithCause(cause, unused, message, unused2); }
    public static NullPointerException wrapAsNullPointer(Throwable cause, Throwable unused, String message, Throwable unused2) { return nullPointerWithCause(cause, unused, message, unused2); }
    public static NullPointerException wrapError(Throwable cause, Throwable unused, String message, Throwable unused2) { return nullPointerWithCause(cause, unused, message, unused2); }
    public static NullPointerException propagate(Throwable cause, Throwable unused, String message, Throwable unused2) { return nullPointerWithCause(cause, unused, message, unused2); }
    public static NullPointerException wrap(Throwable cause, Throwable unused, String message, Throwable unused2) { return nullPointerWithCause(cause, unused, message, unused2); }
    public static NullPointerException wrapException(Throwable cause, Throwable unused, String message, Throwable unused2) { return nullPointerWithCause(cause, unused, message, unused2); }
    public static NullPointerException wrapInNullPointer(Throwable cause, Throwable unused, String message, Throwable unused2) { return nullPointerWithCause(cause, unused, message, unused2); }
    public static NullPointerException wrapWithCause(Throwable cause, Throwable unused, String message, Throwable unused2) { return nullPointerWithCause(cause, unused, message, unused2); }

    /** Posts [value] as a one-time Event on [target]. */
    public static void dispatch(Object value, androidx.lifecycle.MutableLiveData target) {
        // Same effect as consume, but with a void result, for callers that need no return value.
        target.setValue(new com.velsalia.mobile.core.utlis.Event(value));
    }

    /** A text with a value in its middle (the login's suspended-account message). */
    public static String concat(String prefix, Object value, String suffix) {
        // A null value shows up as the text null between the prefix and the suffix.
        return prefix + value + suffix;
    }
}
