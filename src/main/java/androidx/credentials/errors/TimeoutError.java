/*
 * Passes a fixed type string to the DomError constructor, marking a timeout error.
 */
package androidx.credentials.errors;

import androidx.credentials.exceptions.domerrors.DomError;

public final class TimeoutError extends DomError {
    public TimeoutError() {
        super("androidx.credentials.TYPE_TIMEOUT_ERROR");
    }
}
