package errors;

import belbelor.DataSourceState;
import belbelor.DataSourceStatus;

/** A failed page load as the list's status: ERROR, carrying the failure for the screen to show. */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static DataSourceStatus map(Throwable throwable) {
        return new DataSourceStatus(DataSourceState.ERROR, throwable);
    }

    public static DataSourceStatus toStatus(Throwable throwable) {
        return map(throwable);
    }
}
