package androidx.credentials.errors;

/**
 * Credential error that carries the timeout-error type string and no message.
 */
public final class TimeoutError extends CredentialException {
    public TimeoutError() {
        super("androidx.credentials.TYPE_TIMEOUT_ERROR");
    }
}
