package com.velsalia.mobile.core.appmodule;

import com.velsalia.mobile.core.token.TokenResponse;
import com.velsalia.mobile.core.utlis.APIUtil;

import io.reactivex.rxjava3.core.Single;

/**
 * The account service's social sign-ins: the ID token a provider gave the device is exchanged for
 * the service's own token (NucleusOauthLoginTask runs the request when the Single is subscribed).
 */
public final class NucleusOauth {
    @SuppressWarnings("unchecked")
    public final Single<TokenResponse> sendGoogleLogin(NucleusOauthLoginModel loginModel) {
        return Single.fromCallable(new NucleusOauthLoginTask(loginModel, this, 0));
    }

    public static TokenResponse runSendGoogleLogin(NucleusOauthLoginModel loginModel, NucleusOauth oauth) {
        return oauth.send(AccurateConstants.Companion.getGOOGLE_AUTH(), loginModel);
    }

    public static TokenResponse runSendFacebookLogin(NucleusOauthLoginModel loginModel, NucleusOauth oauth) {
        return oauth.send(AccurateConstants.Companion.getFACEBOOK_AUTH(), loginModel);
    }

    private TokenResponse send(String url, NucleusOauthLoginModel loginModel) {
        return APIUtil.INSTANCE.getResponseObject(NucleusModule.INSTANCE.execute(url, Param.Companion.create(loginModel)), TokenResponse.class);
    }
}
