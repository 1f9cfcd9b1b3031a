/*
 * Wraps one call into AccurateModule as a Callable, holding its five arguments and a mode in final
 * fields so the call can run later. call() picks the target by mode: 0 goes to postRequestBody,
 * and any other value, such as 1 or -1, goes to postRequestParamBody. Both receive url, encode,
 * param, username and timeout unchanged.
 */
package com.velsalia.mobile.core.appmodule;

import java.util.concurrent.Callable;

public final class AccurateModuleTask implements Callable {
    public final int mode;
    public final String url;
    public final String encode;
    public final Param param;
    public final String username;
    public final long timeout;

    public AccurateModuleTask(String url, String encode, Param param, String username, long timeout, int mode) {
        this.mode = mode;
        this.url = url;
        this.encode = encode;
        this.param = param;
        this.username = username;
        this.timeout = timeout;
    }

    /**
     * The Callable is raw, so the result is typed Object and returned exactly as the chosen method
     * gives it.
     */
    @Override
    public final Object call() {
        int mode = this.mode;
        String username = this.username;
        long timeout = this.timeout;
        String url = this.url;
        String encode = this.encode;
        Param param = this.param;
        switch (mode) {
            case 0:
                return AccurateModule.postRequestBody(url, encode, param, username, timeout);
            default:
                return AccurateModule.postRequestParamBody(url, encode, param, username, timeout);
        }
    }
}
