/*
 * Adapts OkHttpUtil.acceptHostname to HostnameVerifier, passing the host name and session through
 * and returning its result unchanged.
 */
package com.velsalia.mobile.core.utlis;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class OkHttpHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String str, SSLSession session) {
        return OkHttpUtil.acceptHostname(str, session);
    }
}
