/*
 * Turns a credential-manager response into one login value, hashes a nonce for an ID-token
 * request, and maps Play Services status codes to messages. The static methods take the helper
 * only as a first argument and use no instance state; the instance keeps the Context and a lazily
 * built value. credentialResult returns either a String or a failure value from
 * ResultKt.createFailure, so callers must check which one they got before casting.
 */
package app.login;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import app.helpers.UiHelper;

import app.parcel.util.ParcelListReader;

import kotlin.ResultKt;

import adapters.BindingAdapters;

import com.velsalia.mobile.login.LoginActivity;

import androidx.credentials.Credential;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.PasswordCredential;
import androidx.credentials.PublicKeyCredential;
import androidx.credentials.CustomCredential;

import dashboard.adapter.DashboardActionLambda;

import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class GoogleCredentialHelper {
    public final Context context;
    public final Lazy lazyHelper;

    /**
     * The helper value is held as a Lazy built from DashboardActionLambda 9 and is not created in
     * this constructor.
     */
    public GoogleCredentialHelper(LoginActivity context) {
        this.context = context;
        DashboardActionLambda lambda = new DashboardActionLambda(this, 9);
        Lazy m0 = BindingAdapters.lazyOf(lambda);
        this.lazyHelper = m0;
    }

    /** Returns the credential's token or password pair, or a failure value. */
    public static final Serializable credentialResult(GoogleCredentialHelper helper, GetCredentialResponse credentialResponse) {
        Credential credential = credentialResponse.getCredential();
        Serializable data;
        // A passkey sign-in yields its authentication response JSON as it is.
        if (credential instanceof PublicKeyCredential) {
            PublicKeyCredential cred = (PublicKeyCredential) credential;
            data = cred.getAuthenticationResponseJson();
        } else if (credential instanceof PasswordCredential) {
            PasswordCredential userCred = (PasswordCredential) credential;
            // A saved password yields the id and password joined by a colon; for example, id ann
            // and password pw give ann:pw.
            data = UiHelper.builderOf(userCred.getId(), ':').append(userCred.getPassword()).toString();
        } else {
            Exception e;
            // Only a custom credential of the Google ID token type is accepted. Any other
            // credential type, custom or not, becomes an IllegalStateException failure.
            if (credential instanceof CustomCredential) {
                if (Intrinsics.areEqual(credential.getType(), "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
                    try {
                        Bundle dataMap = credential.getData();
                        // createFrom throws GoogleIdTokenParsingException when the bundle does not
                        // hold a valid token. The catch below turns that into a failure value
                        // instead of letting it escape.
                        String token = GoogleIdTokenCredential.createFrom(dataMap).getIdToken();
                        data = token;
                        // The token is returned only when StringsKt.isBlank is false for it. Otherwise the
                        // "ID Token is null" exception goes to ResultKt.createFailure.
                        if (!StringsKt.isBlank(token)) {
                            return data;
                        }
                        return (Serializable) ResultKt.createFailure(new NullPointerException("ID Token is null"));
                    } catch (Exception e2) {
                        e = e2;
                    }
                } else {
                    e = new IllegalStateException("Unexpected type of credential");
                }
            } else {
                e = new IllegalStateException("Unexpected type of credential");
            }
            // Failures are returned, not thrown: the result is a failure value that wraps e.
            data = (Serializable) ResultKt.createFailure(e);
        }
        return data;
    }

    /**
     * SHA-256 is taken over the nonce's bytes in charset Charsets.UTF_8. Flags 10 are URL_SAFE |
     * NO_WRAP. The whole 32-byte digest is encoded, giving 44 characters including padding.
     */
    public static final String hashNonce(GoogleCredentialHelper helper, String nonce) throws NoSuchAlgorithmException {
        Charset UTF_8 = Charsets.UTF_8;
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        // The charset matters: hashing bytes in a different charset would give a different digest
        // for non-ASCII nonces.
        byte[] self = nonce.getBytes(UTF_8);
        Intrinsics.checkNotNullExpressionValue(self, "getBytes(...)");
        byte[] digest = instance.digest(self);
        int n = 10;
        String truncatedHash = Base64.encodeToString(digest, n);
        Intrinsics.checkNotNullExpressionValue(truncatedHash, "encodeToString(...)");
        return truncatedHash;
    }

    /**
     * Codes 1, 2, 3 and 9 get fixed messages. Any other code, including 0, is passed with a
     * generic prefix to ParcelListReader.concatNumber.
     */
    public static final String playServicesErrorMessage(GoogleCredentialHelper helper, int code) {
        String body;
        if (code == 1) {
            body = "Google Play Services is missing";
        } else if (code == 2) {
            body = "Google Play Services needs update";
        } else if (code == 3) {
            body = "Google Play Services is disabled";
        } else if (code != 9) {
            body = ParcelListReader.concatNumber("Google Play Services error code: ", code);
        } else {
            body = "Google Play Services is invalid";
        }
        return body;
    }
}
