/*
 * Abstract Parcelable base that carries a parent super state, with EMPTY_STATE as a placeholder so
 * that a missing super state survives parceling. The Parcelable constructor maps EMPTY_STATE to
 * null, and the Parcel constructor maps a null it reads back to EMPTY_STATE. writeToParcel writes
 * this field first, so subclasses must write their own data after it.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;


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
        // For example, a state built from EMPTY_STATE holds null and writes null, and reading it
        // back yields EMPTY_STATE here.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }
    public ViewState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }
    // Stands in for a missing super state.
    public static final ViewState EMPTY_STATE = new ViewState() {
    };
    /** Only the empty state is parceled at this level: a written super state must be null. */
    public static final Parcelable.Creator<ViewState> CREATOR = new Parcelable.ClassLoaderCreator<ViewState>() {
        @Override
        public ViewState createFromParcel(Parcel in, ClassLoader loader) {
            if (in.readParcelable(loader) != null) {
                throw new IllegalStateException("superState must be null");
            }
            return EMPTY_STATE;
        }

        @Override
        public ViewState createFromParcel(Parcel in) {
            return createFromParcel(in, null);
        }

        @Override
        public ViewState[] newArray(int size) {
            return new ViewState[size];
        }
    };
}
