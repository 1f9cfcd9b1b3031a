/*
 * Parcelable interface carrying a sentinel string constant named NULL.
 */
package app.parcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
    public static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
