package text;

import com.velsalia.mobile.core.appmodule.AppModuleKt;

/** Appends a string resource, in the app's language, and a separator to a title being built. */
public final class StringAppender {
    private StringAppender() {
    }

    public static void appendString(int resId, StringBuilder builder, char end) {
        builder.append(AppModuleKt.app().getContextLanguage().getString(resId));
        builder.append(end);
    }
}
