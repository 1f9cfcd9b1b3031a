package app.text;

/** Joins two strings, as the decompiled string templates call it. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
