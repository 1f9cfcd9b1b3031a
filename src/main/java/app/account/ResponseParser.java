/*
 * Turns a raw response string into a result, and the classId fixed at construction picks one of
 * nine parsing routines. Cases 0, 5 and 7 build a Moshi adapter for BaseResponse wrapping
 * ProfileModel or ResendVerifOtp. They then validate the string with the repository's APIUtil,
 * parse it and return the wrapped data. Every other case reads one string field from the JSON that
 * getResponseAsJson returns: "d" for case 2 and "s" for the rest. Any failure leaves invoke
 * through sneakyThrow, so callers see the original exception even when it is checked.
 */
package app.account;

import binding.TextBindingAdapter;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.repository.account.model.ResendVerifOtp;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.ParameterizedType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

public final class ResponseParser implements Function1 {
    public final ApiDataSource repository;
    /**
     * Picks the routine in invoke: 0 yields a ProfileModel, 5 and 7 a ResendVerifOtp, 2 the "d"
     * field, and any other value the "s" field.
     */
    public final int classId;

    public ResponseParser(ApiDataSource apiDataSource, int i) {
        this.classId = i;
        this.repository = apiDataSource;
    }

    /**
     * The argument must be a String, or the cast throws ClassCastException; a null string fails
     * the parameter check before any parsing.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            ProfileModel profileModel;
            ResendVerifOtp resendVerifOtp;
            ApiDataSource this$0 = this.repository;
            switch (this.classId) {
                case 0:
                    String it = (String) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(it, "it");
                    APIUtil aPIUtil = this$0.apiUtil;
                    try {
                        // Lets the JSONException handler compile, as the callees declare no checked exceptions.
                        if (false) {
                            throw (JSONException) null;
                        }
                        // Builds the parameterized type BaseResponse of ProfileModel, so the
                        // adapter knows what type to give the data field.
                        ParameterizedType newParameterizedType = TextBindingAdapter.newParameterizedType(BaseResponse.class, ProfileModel.class);
                        Moshi moshi = AppModuleKt.app().getMoshi();
                        // Throws NullPointerException here if getMoshi returned null, before any
                        // adapter is requested.
                        moshi.getClass();
                        // Requests the adapter with no qualifier annotations and no field name.
                        JsonAdapter adapter = moshi.adapter(newParameterizedType, Util.NO_ANNOTATIONS, null);
                        // Validation runs before fromJson, so a response that validateResponse
                        // rejects is never parsed; its exception is rethrown unchanged by the
                        // generic catch.
                        aPIUtil.validateResponse(it);
                        BaseResponse baseResponse = (BaseResponse) adapter.fromJson(it);
                        // fromJson returns null for the JSON literal null, and that case is
                        // reported as a DtoParsingException carrying the raw string.
                        if (baseResponse == null) {
                            throw new DtoParsingException(it);
                        }
                        profileModel = (ProfileModel) baseResponse.data;
                        // A missing or null data field fails the same way, so this case never
                        // returns null.
                        if (profileModel == null) {
                            throw new DtoParsingException(it);
                        }
                    } catch (JSONException unused) {
                        // Only JSONException becomes a DtoParsingException; every other exception,
                        // including the DtoParsingExceptions thrown above, is rethrown as it is.
                        throw new DtoParsingException(it);
                    } catch (Exception e) {
                        throw e;
                    }
                    return profileModel;
                case 1:
                    String it2 = (String) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // Cases 3, 4 and 6 and the default do this same read of the "s" field.
                    return this$0.apiUtil.getResponseAsJson(it2).getString("s");
                case 2:
                    String it3 = (String) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(it3, "it");
                    // Only this case reads the "d" field instead of "s".
                    return this$0.apiUtil.getResponseAsJson(it3).getString("d");
                case 3:
                    String it4 = (String) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(it4, "it");
                    return this$0.apiUtil.getResponseAsJson(it4).getString("s");
                case 4:
                    String it5 = (String) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(it5, "it");
                    return this$0.apiUtil.getResponseAsJson(it5).getString("s");
                case 5:
                    String it6 = (String) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(it6, "it");
                    APIUtil aPIUtil2 = this$0.apiUtil;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        // Repeats the steps of case 0, but the data field is parsed as
                        // ResendVerifOtp.
                        ParameterizedType newParameterizedType2 = TextBindingAdapter.newParameterizedType(BaseResponse.class, ResendVerifOtp.class);
                        Moshi moshi2 = AppModuleKt.app().getMoshi();
                        moshi2.getClass();
                        JsonAdapter adapter2 = moshi2.adapter(newParameterizedType2, Util.NO_ANNOTATIONS, null);
                        aPIUtil2.validateResponse(it6);
                        BaseResponse baseResponse2 = (BaseResponse) adapter2.fromJson(it6);
                        if (baseResponse2 == null) {
                            throw new DtoParsingException(it6);
                        }
                        resendVerifOtp = (ResendVerifOtp) baseResponse2.data;
                        if (resendVerifOtp == null) {
                            throw new DtoParsingException(it6);
                        }
                    } catch (JSONException unused2) {
                        throw new DtoParsingException(it6);
                    } catch (Exception e2) {
                        throw e2;
                    }
                    return resendVerifOtp;
                case 6:
                    String it7 = (String) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(it7, "it");
                    return this$0.apiUtil.getResponseAsJson(it7).getString("s");
                case 7:
                    String it8 = (String) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(it8, "it");
                    APIUtil aPIUtil3 = this$0.apiUtil;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        // Identical to case 5, so class ids 5 and 7 give the same result for the
                        // same response.
                        ParameterizedType newParameterizedType3 = TextBindingAdapter.newParameterizedType(BaseResponse.class, ResendVerifOtp.class);
                        Moshi moshi3 = AppModuleKt.app().getMoshi();
                        moshi3.getClass();
                        JsonAdapter adapter3 = moshi3.adapter(newParameterizedType3, Util.NO_ANNOTATIONS, null);
                        aPIUtil3.validateResponse(it8);
                        BaseResponse baseResponse3 = (BaseResponse) adapter3.fromJson(it8);
                        if (baseResponse3 == null) {
                            throw new DtoParsingException(it8);
                        }
                        resendVerifOtp = (ResendVerifOtp) baseResponse3.data;
                        if (resendVerifOtp == null) {
                            throw new DtoParsingException(it8);
                        }
                    } catch (JSONException unused3) {
                        throw new DtoParsingException(it8);
                    } catch (Exception e3) {
                        throw e3;
                    }
                    return resendVerifOtp;
                default:
                    String it9 = (String) obj;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(it9, "it");
                    // Any classId outside 0 to 7, negative values included, reads "s" here.
                    return this$0.apiUtil.getResponseAsJson(it9).getString("s");
            }
        } catch (Throwable thrown) {
            // Function1.invoke declares no checked exceptions, so every throwable goes through
            // sneakyThrow. Its type parameter is inferred as RuntimeException, which satisfies the
            // compiler, and the method itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // with its real type.
        throw (T) thrown;
    }
}
