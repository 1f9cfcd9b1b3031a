/*
 * Common Parcelable base for the singleton flag types in this package; it adds no members.
 */
package requisition3;

import android.os.Parcelable;

public abstract class ParcelableFlag implements Parcelable {
}
