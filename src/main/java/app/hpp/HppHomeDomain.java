/*
 * Wraps a list of widgets in a Parcelable value object so that it can travel in Android bundles
 * and intents. Equality, hashing and the string form all depend on the list alone. writeToParcel
 * hands the list and the parcel to writeSizeAndIterate, then writes each element of the returned
 * iterator as a Parcelable. CREATOR rebuilds the object through the shared ModelParcelCreator
 * chosen by index 6, so its read order must match this write order.
 */
package app.hpp;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ModelParcelCreator;
import render.StringResourcesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class HppHomeDomain implements Parcelable {
    public final List widgetList;

    public HppHomeDomain(List list) {
        this.widgetList = list;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final int hashCode() {
        return this.widgetList.hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Iterator iterator = StringResourcesKt.writeSizeAndIterate(this.widgetList, parcel);
        while (iterator.hasNext()) {
            // Each element must implement Parcelable; any other element fails this cast with a
            // ClassCastException partway through writing.
            parcel.writeParcelable((Parcelable) iterator.next(), i);
        }
    }

    public final String toString() {
        return StringResourcesKt.appendValueAndClose(new StringBuilder("HppHomeDomain(widgetList="), this.widgetList, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HppHomeDomain)) {
            return false;
        }
        return Intrinsics.areEqual(this.widgetList, ((HppHomeDomain) obj).widgetList);
    }

    public static final Parcelable.Creator<HppHomeDomain> CREATOR = new ModelParcelCreator(6);
}
