/*
 * Passes a fixed type string to the DomError constructor, marking an unknown error.
 */
package androidx.credentials.errors;

import androidx.credentials.exceptions.domerrors.DomError;

public final class UnknownError extends DomError {
    public UnknownError() {
        super("androidx.credentials.TYPE_UNKNOWN_ERROR");
    }
}
