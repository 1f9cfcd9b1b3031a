/*
 * OkHttp interceptor that forwards each request unchanged and returns the response; any chain
 * other than RealInterceptorChain fails the cast.
 */
package app.interceptor;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class ProceedInterceptor implements Interceptor {

    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        return realChain.proceed(realChain.request());
    }
}
