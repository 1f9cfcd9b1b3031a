/*
 * Parcelable base that reports 0 from describeContents, for every subclass.
 */
package app.parcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
