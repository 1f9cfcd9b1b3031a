// Stands for a shrunk class of merged statics: gms Preconditions (x = checkArgument, r = checkNotEmpty) and an outlined Fragment.startActivityForResult (J).
package Gh;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;

public final class b_2 {
    public static void x(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }

    public static String r(String message, String value) {
        return Preconditions.checkNotEmpty(value, message);
    }

    @SuppressWarnings("deprecation")
    public static void J(Fragment fragment, Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
