/*
 * A three-argument function whose kind picks one operation. Kind 0 combines three Boolean flags.
 * Kinds 1, 3, 5 and 7 read a long, an int, a String or a boolean from SharedPreferences with a
 * default. Kinds 2, 4 and 6, and every other kind, write a value of the matching type into an
 * Editor and return that editor for chaining. The arguments are cast without checks, so wrong
 * types throw ClassCastException.
 */
package app.serialnumber;

import kotlin.jvm.functions.Function3;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsOperation implements Function3 {
    public final int kind;

    public PrefsOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object k, Object arg) {
        switch (kind) {
            case 0: {
                // true only when all three flags are false
                Boolean first = (Boolean) receiver;
                Boolean second = (Boolean) k;
                Boolean third = (Boolean) arg;
                // Unboxing throws NullPointerException if any argument is null, so all three must
                // be set.
                return !first && !second && !third;
            }
            case 1: {
                SharedPreferences $this$get = (SharedPreferences) receiver;
                String key = (String) k;
                // The default is unboxed before the null checks run, so a null default fails here
                // with NullPointerException.
                long def = (Long) arg;
                // These checks fail fast on a null receiver or key, naming the parameter in the
                // error.
                Intrinsics.checkNotNullParameter($this$get, "prefs");
                Intrinsics.checkNotNullParameter(key, "k");
                return $this$get.getLong(key, def);
            }
            case 2: {
                SharedPreferences.Editor $this$set = (SharedPreferences.Editor) receiver;
                String key = (String) k;
                long v = (Long) arg;
                Intrinsics.checkNotNullParameter($this$set, "editor");
                Intrinsics.checkNotNullParameter(key, "k");
                // putLong only stages the value; nothing is stored until the caller commits or
                // applies the returned editor.
                SharedPreferences.Editor result = $this$set.putLong(key, v);
                Intrinsics.checkNotNullExpressionValue(result, "putLong(...)");
                return result;
            }
            case 3: {
                SharedPreferences $this$get = (SharedPreferences) receiver;
                String key = (String) k;
                int def = (Integer) arg;
                Intrinsics.checkNotNullParameter($this$get, "prefs");
                Intrinsics.checkNotNullParameter(key, "k");
                return $this$get.getInt(key, def);
            }
            case 4: {
                SharedPreferences.Editor $this$set = (SharedPreferences.Editor) receiver;
                String key = (String) k;
                int v = (Integer) arg;
                Intrinsics.checkNotNullParameter($this$set, "editor");
                Intrinsics.checkNotNullParameter(key, "k");
                SharedPreferences.Editor result = $this$set.putInt(key, v);
                Intrinsics.checkNotNullExpressionValue(result, "putInt(...)");
                return result;
            }
            case 5: {
                SharedPreferences $this$get = (SharedPreferences) receiver;
                String key = (String) k;
                String def = (String) arg;
                Intrinsics.checkNotNullParameter($this$get, "prefs");
                Intrinsics.checkNotNullParameter(key, "k");
                // Unlike the other getters, the String default must be non-null, because the line
                // below falls back to it.
                Intrinsics.checkNotNullParameter(def, "def");
                String string = $this$get.getString(key, def);
                // Any null from getString is replaced by def, so this path never returns null.
                return string == null ? def : string;
            }
            case 6: {
                SharedPreferences.Editor $this$set = (SharedPreferences.Editor) receiver;
                String key = (String) k;
                String v = (String) arg;
                Intrinsics.checkNotNullParameter($this$set, "editor");
                Intrinsics.checkNotNullParameter(key, "k");
                // A null value is rejected, so this path cannot write a null string.
                Intrinsics.checkNotNullParameter(v, "value");
                SharedPreferences.Editor result = $this$set.putString(key, v);
                Intrinsics.checkNotNullExpressionValue(result, "putString(...)");
                return result;
            }
            case 7: {
                SharedPreferences $this$get = (SharedPreferences) receiver;
                String key = (String) k;
                boolean def = (Boolean) arg;
                Intrinsics.checkNotNullParameter($this$get, "prefs");
                Intrinsics.checkNotNullParameter(key, "k");
                return $this$get.getBoolean(key, def);
            }
            // Covers kind 8 and any kind not listed above, writing a boolean.
            default: {
                SharedPreferences.Editor $this$set = (SharedPreferences.Editor) receiver;
                String key = (String) k;
                boolean v = (Boolean) arg;
                Intrinsics.checkNotNullParameter($this$set, "editor");
                Intrinsics.checkNotNullParameter(key, "k");
                SharedPreferences.Editor result = $this$set.putBoolean(key, v);
                Intrinsics.checkNotNullExpressionValue(result, "putBoolean(...)");
                return result;
            }
        }
    }
}
