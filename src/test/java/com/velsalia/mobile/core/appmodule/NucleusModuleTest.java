/*
 * Checks NucleusModule.accurateStatusCheck against a StandInServer after SignedIn.open(). A valid
 * sign-in yields ACCURATE_READY, a replaced session SESSION_EXPIRED, and a replaced token
 * TOKEN_EXPIRED. The real session is restored before the token case, so only the token is stale
 * there.
 */
package com.velsalia.mobile.core.appmodule;

import com.velsalia.mobile.core.token.TokenResponse;
import com.velsalia.mobile.core.token.TokenResponseUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.SignedIn;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;

/** The start's status check: what the account service and the data host say of token and session. */
@RunWith(RobolectricTestRunner.class)
public class NucleusModuleTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void aStaleSessionOrTokenIsRefused() {
        SignedIn.open();
        assertEquals(AccurateStatus.ACCURATE_READY, check());

        String session = AccurateModule.INSTANCE.getSession();
        AccurateModule.INSTANCE.setSession("stale-session");
        assertEquals(AccurateStatus.SESSION_EXPIRED, check());
        // Restoring the session keeps the last check about the token alone.
        AccurateModule.INSTANCE.setSession(session);

        // The user keeps the current id and the server's email, so the credentials differ only in
        // the token "stale-token".
        TokenResponseUser user = new TokenResponseUser(NucleusModule.INSTANCE.getUserId(), "Ana", StandInServer.EMAIL, "in");
        NucleusModule.INSTANCE.setCredentials(new TokenResponse("stale-token", null, "bearer", user));
        assertEquals(AccurateStatus.TOKEN_EXPIRED, check());
    }

    private static AccurateStatus check() {
        // Every check passes false and two nulls, so the three cases differ only in session and
        // token.
        return NucleusModule.INSTANCE.accurateStatusCheck(false, null, null);
    }
}
