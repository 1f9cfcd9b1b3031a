package com.velsalia.mobile.core.appmodule;

import com.velsalia.mobile.core.repository.profile.ProfileRepository;
import com.velsalia.mobile.core.token.TokenResponse;
import com.velsalia.mobile.domain.models.LoginParam;
import com.velsalia.mobile.domain.models.PreLoginParam;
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

    /** The register form's check of a phone number: the account service's answer whether it is still free. */
    public final Single<Boolean> checkMobileExist(String mobile) {
        return ProfileRepository.INSTANCE.checkPhoneNumberExist(mobile).map(Boolean::parseBoolean).firstOrError();
    }

    /** The register form's check of an e-mail address: the account service's answer whether it is still free. */
    public final Single<Boolean> checkEmailExist(String email) {
        return ProfileRepository.INSTANCE.checkEmailExist(email).map(Boolean::parseBoolean).firstOrError();
    }

    /** The password login after sign-up: the account service's answer to the login, as sent. */
    public final Single<String> sendLogin(String username, String password) {
        LoginParam param = new LoginParam(username, password, null, null, PreLoginParam.Companion.getDeviceUID());
        return NucleusModule.INSTANCE.postRequest(AccurateConstants.Companion.getAUTH(), Param.Companion.create(param)).firstOrError();
    }
}
