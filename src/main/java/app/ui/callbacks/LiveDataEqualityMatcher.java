/*
 * Matches a value against the current content of a MutableLiveData using equals, for code that
 * takes a ValueMatcher.
 */
package app.ui.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataEqualityMatcher implements ValueMatcher {
    public final int variant;
    public final MutableLiveData liveData;

    public LiveDataEqualityMatcher(MutableLiveData mutableLiveData, int i) {
        this.variant = i;
        this.liveData = mutableLiveData;
    }

    @Override // app.ui.callbacks.ValueMatcher
    public final boolean test(Object obj) {
        LiveData liveData = this.liveData;
        switch (this.variant) {
            case 0:
                // A null argument never matches, even when the LiveData also holds null; with 3
                // stored, test(3) is true and test(null) is false.
                if (obj != null) {
                    return obj.equals(liveData.getValue());
                }
                return false;
            default:
                if (obj != null) {
                    return obj.equals(liveData.getValue());
                }
                return false;
        }
    }
}
