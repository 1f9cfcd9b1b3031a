/*
 * Base Google API client for the SMS Retriever API. The static block builds one Api descriptor,
 * named "SmsRetriever.API", from a client key and an ApiClientBuilder, and every instance shares
 * it. The Activity constructor passes the activity as both context and host, while the Context
 * constructor passes null for the activity.
 */
package smsretriever;

import android.app.Activity;
import android.content.Context;

import authapi.ApiClientBuilder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public abstract class SmsRetrieverClient extends GoogleApi {
    private static final Api.ClientKey sdkClientKey;
    private static final Api.AbstractClientBuilder clientBuilder;
    private static final Api smsRetrieverApi;

    static {
        Api.ClientKey key = new Api.ClientKey();
        sdkClientKey = key;
        ApiClientBuilder builder = new ApiClientBuilder(1);
        clientBuilder = builder;
        smsRetrieverApi = new Api("SmsRetriever.API", builder, key);
    }

    public SmsRetrieverClient(Activity activity) {
        super(activity, activity, smsRetrieverApi, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public SmsRetrieverClient(Context context) {
        super(context, null, smsRetrieverApi, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
