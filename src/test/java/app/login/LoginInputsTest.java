package app.login;

import com.velsalia.mobile.core.appmodule.NucleusModule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The login screen's submit against the stand-in's account service. */
@RunWith(RobolectricTestRunner.class)
public class LoginInputsTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aWrongPasswordIsRefusedOnTheErrorPathAndNoTokenIsKept() {
        String before = NucleusModule.INSTANCE.getAccessToken();
        LoginViewModel login = SignedIn.logIn(StandInServer.EMAIL, "not-the-password");
        assertNull(login.token.getValue());
        assertEquals("FAIL_USERNAME_PASSWORD", login.error.getValue().peekContent().getMessage());
        assertEquals(Boolean.FALSE, login.loading.getValue());
        assertEquals(before, NucleusModule.INSTANCE.getAccessToken());
    }
}
