/*
 * Parses raw JSON responses wrapped in BaseResponse, with the kind choosing the payload type. Kind
 * 0 returns the SalesReturnDetailModel data. Every other kind reads a GeneratePDFModel and decodes
 * its base64 output into a Bitmap. Both paths validate the raw string through the owner's APIUtil
 * before parsing, and rethrow any failure through RxJava's Exceptions.propagate.
 */
package app.network;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.internal.Util;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;
import com.velsalia.mobile.core.utlis.APIUtil;

import org.json.JSONException;

import binding.TextBindingAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class ResponseParser implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ApiClientFactory owner;

    public /* synthetic */ ResponseParser(ApiClientFactory apiClientFactory, int i) {
        this.kind = i;
        this.owner = apiClientFactory;
    }

    /**
     * Meant as a mapping step over a response string. Any exception is rethrown unchecked, so it
     * ends the calling stream with an error.
     */
    @Override // Qk.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ApiClientFactory this$0 = this.owner;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                APIUtil aPIUtil = this$0.apiUtil;
                try {
                    // The parameterized type BaseResponse<SalesReturnDetailModel> makes Moshi
                    // build an adapter that also types the data field.
                    Util.ParameterizedTypeImpl newParameterizedType = TextBindingAdapter.newParameterizedType(BaseResponse.class, SalesReturnDetailModel.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    moshi.getClass();
                    JsonAdapter adapter = moshi.adapter(newParameterizedType, Util.NO_ANNOTATIONS, null);
                    // Validation runs before fromJson, so a response it rejects never reaches the
                    // adapter.
                    aPIUtil.validateResponse(it);
                    BaseResponse baseResponse = (BaseResponse) adapter.fromJson(it);
                    // A null envelope or null data both throw DtoParsingException carrying the raw
                    // string. The catch below rethrows it through propagate.
                    if (baseResponse != null) {
                        Object t = baseResponse.data;
                        if (t != null) {
                            return (SalesReturnDetailModel) t;
                        }
                        throw new DtoParsingException(it);
                    }
                    throw new DtoParsingException(it);
                } catch (Exception e) {
                    // propagate rethrows unchecked exceptions unchanged and wraps checked ones,
                    // such as an IOException from fromJson, in a RuntimeException.
                    throw Exceptions.propagate(e);
                }
            // Same validate-then-parse path as kind 0, but typed to GeneratePDFModel, and it
            // returns an image instead of the model.
            default:
                ApiClientFactory this$02 = this.owner;
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                APIUtil aPIUtil2 = this$02.apiUtil;
                try {
                    Util.ParameterizedTypeImpl newParameterizedType2 = TextBindingAdapter.newParameterizedType(BaseResponse.class, GeneratePDFModel.class);
                    Moshi moshi2 = AppModuleKt.app().getMoshi();
                    moshi2.getClass();
                    JsonAdapter adapter2 = moshi2.adapter(newParameterizedType2, Util.NO_ANNOTATIONS, null);
                    aPIUtil2.validateResponse(it2);
                    BaseResponse baseResponse2 = (BaseResponse) adapter2.fromJson(it2);
                    if (baseResponse2 != null) {
                        Object t2 = baseResponse2.data;
                        if (t2 != null) {
                            // The PDF preview arrives as a base64-encoded image
                            byte[] decode = Base64.decode(((GeneratePDFModel) t2).getOutput(), 0);
                            // decodeByteArray returns null when the bytes are not a decodable
                            // image, so this path can return null without throwing.
                            return BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        }
                        throw new DtoParsingException(it2);
                    }
                    throw new DtoParsingException(it2);
                } catch (Exception e2) {
                    throw Exceptions.propagate(e2);
                }
        }
    }
}
