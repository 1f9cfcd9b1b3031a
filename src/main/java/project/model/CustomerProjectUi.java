/*
 * Parcelable pair of an optional id and a name, with value equality and a parcel layout read back
 * by the shared creator of kind 24. writeToParcel writes a 0 marker for a null id, otherwise a 1
 * marker and the long, and then the name. The creator must read the fields in that same order.
 */
package project.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import render.ParcelHelper;

import app.itemreceive.model.MultiTypeParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerProjectUi implements Parcelable {
    public static final Parcelable.Creator<CustomerProjectUi> CREATOR = new MultiTypeParcelCreator(24);

    public final Long projectId;

    public final String projectName;

    public CustomerProjectUi(Long customerId, String name) {
        super();
        this.projectId = customerId;
        this.projectName = name;
        StringExtensionsKt.orDefault(name);
    }

    public String toString() {
        return "CustomerProjectUi(id=" + projectId + ", name=" + projectName + ')';
    }

    public int hashCode() {
        int result;
        if (projectId == null) {
            result = 0;
        } else {
            result = projectId.hashCode();
        }

        // A null id hashes as 0, but projectName.hashCode() is called directly, so a null name
        // throws NullPointerException. Example: id 5 and name "A" give 5 * 31 + 65 = 220.
        return result * 31 + projectName.hashCode();
    }

    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            // Both id and name must match under null-safe equality. Another type or any mismatch
            // returns false.
            matched: {
                if (other instanceof CustomerProjectUi) {
                    CustomerProjectUi that = (CustomerProjectUi)other;
                    if (Intrinsics.areEqual(projectId, that.projectId)) {
                        if (Intrinsics.areEqual(projectName, that.projectName)) {
                            break matched;
                        }

                        return false;
                    }
                }

                return false;
            }

            result = true;
        }

        return result;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (projectId == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeIntAndLong(dest, 1, projectId);
        }

        dest.writeString(projectName);
    }
}
