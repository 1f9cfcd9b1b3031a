/*
 * Defers one login call on NucleusOauth as a Callable, keeping the login model and the oauth
 * instance in final fields. In call(), mode 0 runs runSendGoogleLogin and every other mode value
 * runs runSendFacebookLogin. Each receives the same model and oauth, and its result is returned
 * unchanged.
 */
package com.velsalia.mobile.core.appmodule;

import java.util.concurrent.Callable;

public final class NucleusOauthLoginTask implements Callable {
    public final int mode;
    public final NucleusOauthLoginModel loginModel;
    public final NucleusOauth oauth;

    public NucleusOauthLoginTask(NucleusOauthLoginModel loginModel, NucleusOauth oauth, int mode) {
        this.mode = mode;
        this.loginModel = loginModel;
        this.oauth = oauth;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        NucleusOauth oauth = this.oauth;
        NucleusOauthLoginModel loginModel = this.loginModel;
        switch (mode) {
            case 0:
                return NucleusOauth.runSendGoogleLogin(loginModel, oauth);
            default:
                return NucleusOauth.runSendFacebookLogin(loginModel, oauth);
        }
    }
}
