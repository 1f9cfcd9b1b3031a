/*
 * Holds one selectable date range: start and end dates as reassignable LiveData, optional label
 * and note strings, and a mutable selected flag. The constructor rejects null date holders but
 * accepts null label and note.
 */
package app.datefilter;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeFilter {

    public MutableLiveData startDate;
    public MutableLiveData endDate;
    public final String label;
    public final String note;
    public boolean selected;

    public DateRangeFilter(MutableLiveData startDate, MutableLiveData endDate, String label, String note, boolean selected) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.startDate = startDate;
        this.endDate = endDate;
        this.label = label;
        this.note = note;
        this.selected = selected;
    }
}
