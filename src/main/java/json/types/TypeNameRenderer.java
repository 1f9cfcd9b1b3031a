/*
 * Holds token and separator lists and defines identity by rendered text: toString() writes the
 * object through a TypeAppender into a StringBuilder, and equals() and hashCode() both compare or
 * hash that string, so two renderers are equal exactly when they are the same class and print the
 * same.
 */
package json.types;

import java.util.List;
import java.util.regex.Pattern;

import collections.ListFactory;
import kotlin.jvm.internal.Intrinsics;
import util.ListUtils;

public final class TypeNameRenderer {
    public static final int formatVersion = 0;
    public final List separators;
    public final List tokens;

    static {
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("%([\\w_]+):([\\w]).*"), "compile(...)");
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("[a-z]+[\\w_]*"), "compile(...)");
        ListFactory.listOf(new String[]{"⇥", "⇤", "«", "»"});
    }

    public TypeNameRenderer(List tokens, List separators) {
        this.tokens = tokens;
        this.separators = separators;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o != null && Intrinsics.areEqual(TypeNameRenderer.class, o.getClass()) && Intrinsics.areEqual(toString(), o.toString());
    }

    @Override
    public final int hashCode() {
        // Each call renders the whole string again.
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        TypeAppender appender = new TypeAppender(sb);
        // On failure the appender is closed with the thrown error in finally before it propagates,
        // so the close after the try runs only on success and each path closes once.
        try {
            TypeAppender.write(appender, this, false, 6);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ListUtils.closeFinally(appender, e);
            }
        }
        ListUtils.closeFinally(appender, null);
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "stringBuilder.toString()");
        return sb2;
    }
}
