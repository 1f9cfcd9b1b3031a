// Stands for Kotlin's kotlin.text string functions (StringsKt) under the name the decompiled code
// imports: parseNumber (whether the text reads as a number), and the members the billing profile's
// card number and expiry parsing calls; the other callers were pointed at StringsKt.
package kotlin.text;

public final class StringUtils {
    private StringUtils() {
    }

    /** Whether the text reads as a number. */
    public static boolean parseNumber(String text) { return StringsKt.toDoubleOrNull(text) != null; }

    /** Every oldValue replaced by newValue (the case flag comes second here). */
    public static String replace(String text, boolean ignoreCase, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static CharSequence subSequence(CharSequence text, int start, int end) { return text.subSequence(start, end); }
    public static String substringAfter(String text, String delimiter, String missing) { return StringsKt.substringAfter(text, delimiter, missing); }
    public static String substringBefore(String text, String delimiter) { return StringsKt.substringBefore(text, delimiter, text); }
}
