package androidx.credentials.errors;

/**
 * Credential error that carries the unknown-error type string and no message.
 */
public final class UnknownError extends CredentialException {
    public UnknownError() {
        super("androidx.credentials.TYPE_UNKNOWN_ERROR");
    }
}
