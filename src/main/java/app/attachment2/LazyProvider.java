/*
 * Supplies values for the bottom sheet on demand, the kind fixed by the type passed in: one of
 * three permission helpers built on the sheet's activity, or a flag from its arguments.
 */
package app.attachment2;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.permission.PermissionDelegate;
import app.permission.PermissionHolder;
import app.permission.PermissionRequester;
import kotlin.jvm.functions.Function0;

// Lazy initializers of the bottom sheet, chosen by type
public final class LazyProvider implements Function0 {
    public final int type;
    public final AddAttachmentBottomSheet sheet;

    public LazyProvider(AddAttachmentBottomSheet sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // Types 0, 1 and 2 need the sheet attached, since requireActivity throws otherwise; any
        // other type reads the arguments.
        switch (this.type) {
            case 0: {
                AddAttachmentBottomSheet sheet = this.sheet;
                FragmentActivity activity = sheet.requireActivity();
                return new PermissionDelegate(activity);
            }
            case 1: {
                AddAttachmentBottomSheet sheet = this.sheet;
                FragmentActivity activity = sheet.requireActivity();
                // Type 1 builds a PermissionRequester, the class whose imageUri the camera result
                // branch reads.
                return new PermissionRequester(activity);
            }
            case 2: {
                AddAttachmentBottomSheet sheet = this.sheet;
                FragmentActivity activity = sheet.requireActivity();
                return new PermissionHolder(activity);
            }
            default: {
                AddAttachmentBottomSheet sheet = this.sheet;
                // getBoolean returns false for a missing key; missing arguments leave bool null,
                // which goes to orFalse.
                BaseBundle arguments = sheet.getArguments();
                Boolean bool = null;
                if (arguments != null) {
                    bool = Boolean.valueOf(arguments.getBoolean("EXTRA_INPUT_FLAG", false));
                }
                return PrimitiveExtensionsKt.orFalse(bool);
            }
        }
    }
}
