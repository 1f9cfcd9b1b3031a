package app.login;

import android.os.Bundle;

import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.PasswordCredential;

import kotlin.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J03: what the Google sign-in takes from the credential manager's answer, and its Play services messages. */
@RunWith(RobolectricTestRunner.class)
public class GoogleCredentialHelperTest {
    @Test
    public void aSavedPasswordGivesUserAndPasswordAndAnUnknownCredentialFails() {
        assertEquals("ana@example.test:secret", GoogleCredentialHelper.credentialResult(null,
                new GetCredentialResponse(new PasswordCredential("ana@example.test", "secret"))));
        Object failure = GoogleCredentialHelper.credentialResult(null, new GetCredentialResponse(new CustomCredential("other", new Bundle())));
        assertTrue(failure instanceof Result.Failure);
        assertEquals("Unexpected type of credential", ((Result.Failure) failure).exception.getMessage());
    }

    @Test
    public void playServicesProblemsHaveTheirOwnTexts() {
        assertEquals("Google Play Services is missing", GoogleCredentialHelper.playServicesErrorMessage(null, 1));
        assertEquals("Google Play Services is invalid", GoogleCredentialHelper.playServicesErrorMessage(null, 9));
        assertEquals("Google Play Services error code: 7", GoogleCredentialHelper.playServicesErrorMessage(null, 7));
    }
}
