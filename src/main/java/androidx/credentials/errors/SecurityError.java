package androidx.credentials.errors;

/**
 * Credential error that carries the security-error type string and no message.
 */
public final class SecurityError extends CredentialException {
    public SecurityError() {
        super("androidx.credentials.TYPE_SECURITY_ERROR");
    }
}
