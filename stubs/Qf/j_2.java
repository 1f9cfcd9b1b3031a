// Stands for a shrunk class of merged statics: gms SafeParcelWriter, Koin's load/unloadKoinModules, the facebook SDK's readStringMapFromParcel. v is a project inverse-binding getter (stubs/README.md).
package Qf;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.Utility;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;
import java.util.Map;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.module.Module;

public final class j_2 {
    /** magic is SafeParcel's object header id (20293), which beginObjectHeader writes itself. */
    public static int S0(int magic, Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void U0(int headerStart, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /** A field header of known size (SafeParcel's own private helper): id and size in one int, or id then size. */
    public static void V0(Parcel parcel, int id, int size) {
        if (size >= 65535) {
            parcel.writeInt(id | -65536);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    public static void G0(Parcel parcel, int id, byte[] value, boolean writeNull) {
        SafeParcelWriter.writeByteArray(parcel, id, value, writeNull);
    }

    public static void N0(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void O0(Parcel parcel, int id, List<String> value) {
        SafeParcelWriter.writeStringList(parcel, id, value, false);
    }

    public static void F0(Parcel parcel, int id, Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    public static <T extends Parcelable> void R0(Parcel parcel, int id, List<T> value, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }

    public static Map<String, String> W(Parcel parcel) {
        return Utility.readStringMapFromParcel(parcel);
    }

    public static void R(Module module) {
        DefaultContextExtKt.loadKoinModules(module);
    }

    public static void R(List<Module> modules) {
        DefaultContextExtKt.loadKoinModules(modules);
    }

    public static void D0(Module module) {
        DefaultContextExtKt.unloadKoinModules(module);
    }

    public static void D0(List<Module> modules) {
        DefaultContextExtKt.unloadKoinModules(modules);
    }
}
