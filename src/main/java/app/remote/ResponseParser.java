/*
 * Converts a raw response string into a typed result, with the kind fixed at construction choosing
 * the conversion. Every branch first checks the string through the repository's APIUtil. Kind 0
 * decodes a Base64 image from a parsed GeneratePDFModel into a Bitmap, kind 1 only validates and
 * returns Unit, and kind 2 delegates to ParcelHelper.validateAndGet. Any other value parses a
 * PurchaseInvoiceDetailModel. Parsing uses the app-wide Moshi instance, with a BaseResponse type
 * built on each call.
 */
package app.remote;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.ParameterizedType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import render.ParcelHelper;

import repositoryimpl.ApiProviderImpl;

/**
 * Turns a raw JSON response of ApiProviderImpl into a result; the kind selects
 * which result is produced.
 */
public final class ResponseParser implements Function1 {
    public final ApiProviderImpl repository;

    /**
     * Read on each invoke; every value other than 0, 1 and 2 takes the purchase invoice branch.
     */
    public final int kind;

  public ResponseParser(ApiProviderImpl repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1) {
       // The argument must be a String, otherwise the cast throws ClassCastException.
       String generatePDF = (String) p1;
       switch(kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(repository, "this$0");
            Intrinsics.checkNotNullParameter(generatePDF, "it");
            APIUtil apiUtil = repository.apiUtil;
            BaseResponse baseModel;

            try {
               if (false) {
                  throw (JSONException) null;
               }
               // Built on every call: BaseResponse parameterised by the payload class, so Moshi
               // fills data with that type.
               ParameterizedType type = Types.newParameterizedType(BaseResponse.class, GeneratePDFModel.class);
               Moshi moshi = AppModuleKt.app().getMoshi();
               moshi.getClass();
               JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
               // Validation runs before parsing, so a response that validateResponse rejects by
               // throwing is never handed to the adapter.
               apiUtil.validateResponse(generatePDF);
               baseModel = (BaseResponse)adapter.fromJson(generatePDF);
               // fromJson returns null for a JSON null literal; that case is reported as a
               // DtoParsingException carrying the raw text.
               if (baseModel == null) {
                  throw new DtoParsingException(generatePDF);
               }
            } catch (JSONException e) {
               throw new DtoParsingException(generatePDF);
            } catch (Exception e) {
               // A JSONException becomes a DtoParsingException carrying the raw response; anything
               // else thrown inside the try is rethrown wrapped in a RuntimeException.
               throw new RuntimeException(e);
            }

            // A parsed response whose data is null fails here, outside the try, so this
            // DtoParsingException reaches the caller unwrapped.
            Object data = baseModel.data;
            if (data == null) {
               throw new DtoParsingException(generatePDF);
            }

            // Flag 0 is Base64.DEFAULT. BitmapFactory returns null when the bytes are not a
            // decodable image, so the caller can receive null.
            byte[] bytes = Base64.decode(((GeneratePDFModel) data).getOutput(), 0);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
         }
         // Returns Unit; failure can only come from validateResponse throwing.
         case 1: {
            Intrinsics.checkNotNullParameter(repository, "this$0");
            Intrinsics.checkNotNullParameter(generatePDF, "it");
            repository.apiUtil.validateResponse(generatePDF);
            return Unit.INSTANCE;
         }
         // The literal "s" is passed to the helper together with APIUtil and the raw response.
         case 2:
            Intrinsics.checkNotNullParameter(repository, "this$0");
            Intrinsics.checkNotNullParameter(generatePDF, "it");
            return ParcelHelper.validateAndGet(repository.apiUtil, generatePDF, "s");
         // Same steps as kind 0, but with PurchaseInvoiceDetailModel as the payload type, and the
         // parsed data is returned directly.
         default: {
            Intrinsics.checkNotNullParameter(repository, "this$0");
            Intrinsics.checkNotNullParameter(generatePDF, "it");
            APIUtil apiUtil = repository.apiUtil;
            BaseResponse baseModel;

            try {
               if (false) {
                  throw (JSONException) null;
               }
               ParameterizedType type = Types.newParameterizedType(BaseResponse.class, PurchaseInvoiceDetailModel.class);
               Moshi moshi = AppModuleKt.app().getMoshi();
               moshi.getClass();
               JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
               apiUtil.validateResponse(generatePDF);
               baseModel = (BaseResponse)adapter.fromJson(generatePDF);
               if (baseModel == null) {
                  throw new DtoParsingException(generatePDF);
               }
            } catch (JSONException e) {
               throw new DtoParsingException(generatePDF);
            } catch (Exception e) {
               throw new RuntimeException(e);
            }

            Object data = baseModel.data;
            if (data == null) {
               throw new DtoParsingException(generatePDF);
            }

            return (PurchaseInvoiceDetailModel) data;
         }
       }
    }
}
