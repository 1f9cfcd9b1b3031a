// Stands for kotlin.text.StringsKt's take under the name the decompiled chart code imports:
// formatDateLabel(n, s) = s.take(n), in the shrunk argument order that StringsKt.take has too.
package kotlin.text;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static String formatDateLabel(int n, String text) { return StringsKt.take(text, n); }
}
