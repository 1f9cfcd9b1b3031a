package app.text;

import kotlin.text.StringsKt;

/** Word replacement in a message shown to the user (ApprovalDetailBindHandler: "barang" for "produk"). */
public final class StringReplacer {
    private StringReplacer() {
    }

    /** message with each oldValue replaced by newValue, ignoring case when ignoreCase. */
    public static String replace(String message, boolean ignoreCase, String oldValue, String newValue) {
        return StringsKt.replace(message, oldValue, newValue, ignoreCase);
    }
}
