/*
 * Pairs a paged data stream with its status stream as one value, which is compared, hashed and
 * printed by both fields.
 */
package belbelor;

import androidx.paging.LivePagedList;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class DataSourceBundle {
    public final LiveData liveData;
    public final LiveData status;

    public DataSourceBundle(LivePagedList liveData, MutableLiveData status) {
        this.liveData = liveData;
        this.status = status;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataSourceBundle)) {
            return false;
        }
        DataSourceBundle dataSourceBundle = (DataSourceBundle) other;
        LiveData otherLiveData = dataSourceBundle.liveData;
        LiveData otherStatus = dataSourceBundle.status;
        LiveData ownLiveData = this.liveData;
        LiveData ownStatus = this.status;
        if (!Intrinsics.areEqual(ownLiveData, otherLiveData) || !Intrinsics.areEqual(ownStatus, otherStatus)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced, so hashing needs both non-null. For example, liveData
        // hashing to 2 and status to 5 gives 5 + 2 * 31 = 67, which keeps hashing consistent with
        // equals over the same two fields.
        return this.status.hashCode() + (this.liveData.hashCode() * 31);
    }

    public final String toString() {
        return "DataSourceBundle(liveData=" + this.liveData + ", status=" + this.status + ")";
    }
}
