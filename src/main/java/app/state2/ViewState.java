package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import app.task.StateCreator;

/**
 * Base for saved view state. A missing super state is carried as EMPTY_STATE in memory and written
 * to the parcel as null.
 */
public abstract class ViewState implements Parcelable {
    public final Parcelable superState;
    public ViewState() {
        this.superState = null;
    }
    public final int describeContents() {
        return 0;
    }
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }
    public ViewState(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        // A null read back from the parcel becomes EMPTY_STATE, so superState is never null after
        // unparceling.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }
    public ViewState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY_STATE maps back to null, so writeToParcel writes null instead of the marker
        // object.
        this.superState = superState != EMPTY_STATE ? superState : null;
    }
    // Stands in for a missing super state.
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<ViewState> CREATOR = new StateCreator(3);
}
