// Stands for Kotlin's kotlin.text string functions (StringsKt) under the name the decompiled code
// imports; each member hands on to the library (F0 and j1 are the library's shrunk names for
// contains and startsWith).
package kotlin.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean F0(CharSequence text, CharSequence other, boolean ignoreCase) { return contains(text, other, ignoreCase); }
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
    public static boolean j1(String text, String prefix, boolean ignoreCase) { return startsWith(text, prefix, ignoreCase); }
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
    public static boolean endsWith(CharSequence text, char c) { return StringsKt.endsWith(text, c, false); }
    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
    public static boolean isEmpty(CharSequence text) { return text == null || text.length() == 0; }
    public static boolean isNotEmpty(CharSequence text) { return !isEmpty(text); }

    /** Whether the text reads as a number. */
    public static boolean parseNumber(String text) { return StringsKt.toDoubleOrNull(text) != null; }

    /** The text repeated count times (the count comes first here). */
    public static String repeat(int count, CharSequence text) { return StringsKt.repeat(text, count); }
    public static String repeatText(int count, CharSequence text) { return repeat(count, text); }

    /** Every oldValue replaced by newValue (the case flag comes second here). */
    public static String replace(String text, boolean ignoreCase, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String concat(String text, String other) { return text + other; }
    public static CharSequence subSequence(CharSequence text, int start, int end) { return text.subSequence(start, end); }
    public static String substringAfter(String text, String delimiter, String missing) { return StringsKt.substringAfter(text, delimiter, missing); }
    public static String substringBefore(String text, String delimiter) { return StringsKt.substringBefore(text, delimiter, text); }
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
    public static CharSequence trimEnd(CharSequence text) { return StringsKt.trimEnd(text); }
}
