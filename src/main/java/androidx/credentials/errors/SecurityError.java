/*
 * Passes a fixed type string to the DomError constructor, marking a security error.
 */
package androidx.credentials.errors;

import androidx.credentials.exceptions.domerrors.DomError;

public final class SecurityError extends DomError {
    public SecurityError() {
        super("androidx.credentials.TYPE_SECURITY_ERROR");
    }
}
