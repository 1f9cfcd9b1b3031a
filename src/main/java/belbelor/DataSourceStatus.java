package belbelor;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shared constants carry no throwable; error statuses come from the two-argument constructor.
 */
public final class DataSourceStatus {
    public final static DataSourceStatus NONE = new DataSourceStatus(DataSourceState.NONE);
    public final static DataSourceStatus INITIAL_LOADED = new DataSourceStatus(DataSourceState.INITIAL_LOADED);
    public final static DataSourceStatus INITIAL_LOADING = new DataSourceStatus(DataSourceState.INITIAL_LOADING);
    public final static DataSourceStatus LOADED = new DataSourceStatus(DataSourceState.LOADED);
    public final static DataSourceStatus LOADING = new DataSourceStatus(DataSourceState.LOADING);
    public final static DataSourceStatus EMPTY = new DataSourceStatus(DataSourceState.EMPTY);
    public final static DataSourceStatus NO_RESULT = new DataSourceStatus(DataSourceState.NO_RESULT);
    public final DataSourceState state;
    public final Throwable throwable;

    public DataSourceStatus(DataSourceState state) {
        this.state = state;
        this.throwable = null;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DataSourceStatus) {
                DataSourceStatus dataSourceStatus = (DataSourceStatus) other;
                // State and throwable must both match. Two errors with different throwables are
                // therefore unequal, and a status built with the one-argument constructor equals
                // the constant of the same state.
                if (this.state == dataSourceStatus.state && Intrinsics.areEqual(this.throwable, dataSourceStatus.throwable)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        Throwable th = this.throwable;
        // A null throwable adds 0, consistent with equals.
        return hashCode + (th == null ? 0 : th.hashCode());
    }

    public final String toString() {
        return "DataSourceStatus(state=" + this.state + ", throwable=" + this.throwable + ")";
    }

    public DataSourceStatus(DataSourceState state, Throwable throwable) {
        this.state = state;
        this.throwable = throwable;
    }

    /** The states under the names another version's status handlers use. */
    public static final class State {
        public static final DataSourceState LOADED = DataSourceState.INITIAL_LOADED;
        public static final DataSourceState LOAD_COMPLETE = DataSourceState.LOADED;
        public static final DataSourceState EMPTY = DataSourceState.NO_RESULT;
        public static final DataSourceState CLEARED = DataSourceState.NONE;
        public static final DataSourceState LOAD_ERROR = DataSourceState.ERROR;
        /** The names the product search's status handler matches (the database and network failures apart). */
        public static final DataSourceState loaded = DataSourceState.LOADED;
        public static final DataSourceState fetching = DataSourceState.LOADING;
        public static final DataSourceState networkError = DataSourceState.NETWORK_ERROR;
        public static final DataSourceState dbError = DataSourceState.DB_ERROR;
        public static final DataSourceState error = DataSourceState.ERROR;
    }

    /** Another version's names for a loaded page and an empty page under an active filter. */
    public final static DataSourceStatus SUCCESS = LOADED;
    public final static DataSourceStatus EMPTY_FILTERED = NO_RESULT;

    /** The state, under the name another version's status handlers read. */
    public final DataSourceState getStatus() {
        return state;
    }

    /** The failure of an error status (null otherwise), under the name another version's status handlers read. */
    public final Throwable getError() {
        return throwable;
    }
}
