/*
 * Defers an existence check on NucleusOauth as a Callable. Mode 0 passes the stored value to
 * runCheckEmailExist, and any other mode passes it to runCheckMobileExist, each along with the
 * stored oauth.
 */
package com.velsalia.mobile.core.appmodule;

import java.util.concurrent.Callable;

public final class NucleusOauthTask implements Callable {
    public final int mode;
    public final String value;
    public final NucleusOauth oauth;

    public NucleusOauthTask(String value, NucleusOauth oauth, int mode) {
        this.mode = mode;
        this.value = value;
        this.oauth = oauth;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return NucleusOauth.runCheckEmailExist(this.value, this.oauth);
            default:
                return NucleusOauth.runCheckMobileExist(this.value, this.oauth);
        }
    }
}
