package com.velsalia.mobile.core.appmodule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The stub.server.url setting sends the hosts the code names to the stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theCodesHostsAreAnsweredByTheStandIn() throws Exception {
        for (String url : List.of(AccurateConstants.Companion.getBASE_URL() + "api/db-list.do",
                "https://portal.ledger.example/api/billing-history.do")) {
            Request request = new Request.Builder().url(url).post(new FormBody.Builder().build()).build();
            try (Response response = NetworkModule.INSTANCE.execute(request, 10, TimeUnit.SECONDS)) {
                assertEquals(server.server.base() + request.url().encodedPath(), response.request().url().toString());
                assertEquals(401, response.code());
                assertTrue(response.body().string().contains("invalid_token"));
            }
        }
    }
}
