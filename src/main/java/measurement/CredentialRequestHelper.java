/*
 * Static wrappers over platform credential and measurement builders. They let callers build a
 * GetCredentialRequest through plain method calls: create options and a request builder, add
 * options, then set the origin.
 */
package measurement;

import android.adservices.measurement.DeletionRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public abstract class CredentialRequestHelper {
    // Empty placeholder.
    public static void noOpCredentialModel() {
    }

    /**
     * type, payload and metadata map to the builder's credential type, retrieval data and
     * candidate query data.
     */
    public static CredentialOption.Builder createCredentialOption(String type, Bundle payload, Bundle metadata) {
        return new CredentialOption.Builder(type, payload, metadata);
    }

    /**
     * The realm Bundle becomes the request's data bundle.
     */
    public static GetCredentialRequest.Builder createGetCredentialRequestBuilder(Bundle realm) {
        return new GetCredentialRequest.Builder(realm);
    }

    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption credentialOption) {
        builder.addCredentialOption(credentialOption);
    }

    /**
     * Mutates the given builder in place; nothing is returned, so callers keep their own builder
     * reference.
     */
    public static void setRequestOrigin(GetCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }

    // Empty placeholder.
    public static void noOpStatusModel() {
    }

    // Empty placeholder.
    public static void noOpPreferencesModel() {
    }

    // Empty placeholder.
    public static void noOpRequestModel() {
    }
}
