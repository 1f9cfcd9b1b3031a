// Stands for androidx.credentials' GetCredentialException under a shrunk name, with its type as a
// field: LoginResultCallback hands a credential failure on in this form.
package credentialerrors;

import androidx.credentials.exceptions.GetCredentialException;

public final class CredentialException extends Exception {
    public final String type;

    public CredentialException(GetCredentialException cause) {
        super(cause.getMessage(), cause);
        this.type = cause.getType();
    }
}
