/*
 * Turns a raw JSON response string into a typed result, with the branch fixed by the kind given at
 * construction. Every branch follows the same sequence: build a Moshi adapter for a BaseResponse
 * around its payload type, pass the raw text to the owner's APIUtil.validateResponse, decode, then
 * unwrap data. A null envelope or null data becomes a DtoParsingException carrying the raw JSON,
 * as does a JSONException. Other failures go through RxJava's Exceptions.propagate, which rethrows
 * runtime exceptions as they are and wraps checked ones.
 */
package app.api;

import java.math.BigDecimal;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.velsalia.mobile.alpha.bribetia.domain.dto.BribeTiaDetailDto;
import com.velsalia.mobile.alpha.bribetia.domain.model.QuantityForReceivedModel;
import com.velsalia.mobile.alpha.bribetia.domain.model.QuantityForReceivedModelDto;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.velsalia.mobile.core.utlis.APIUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import com.squareup.moshi.Types;
import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Turns a JSON response string into the result selected by kind: 0 gives a list of
 * QuantityForReceivedModel, 1 gives a decoded bitmap, 2 gives a BribeTiaDetailModel, and
 * any other value gives a list of strings.
 */
public final class ResponseParser implements Function1 {

   /**
    * Fixed per instance, so a given parser object always yields the same result type.
    */
   public final int kind;

   /**
    * Supplies the APIUtil used for validation; its module field is not read here.
    */
   public final ApiHolder owner;

   public ResponseParser(ApiHolder owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      // A non-String input fails this cast with ClassCastException; a null input passes the cast.
      String json = (String) value;
      // The branches differ only in the payload type given to Moshi and in how data becomes the
      // returned value.
      switch (this.kind) {
         case 0: {
            APIUtil apiUtil = this.owner.apiUtil;
            BaseResponse response;
            try {
               // keeps the JSONException handler below legal for the compiler
               if (false) {
                  throw (JSONException) null;
               }
               Moshi moshi = AppModuleKt.app().getMoshi();
               // The nested parameterized type tells Moshi the element type of data, so the loop
               // below receives DTO objects rather than untyped maps.
               ParameterizedType type = Types.newParameterizedType(BaseResponse.class, Types.newParameterizedType(List.class, QuantityForReceivedModelDto.class));
               JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
               // Validation sees the raw text before decoding, so anything it throws leaves
               // through the handlers below without fromJson running.
               apiUtil.validateResponse(json);
               // Moshi returns null when the whole body is a JSON null, which the next check turns
               // into DtoParsingException.
               response = (BaseResponse) adapter.fromJson(json);
               if (response == null) {
                  throw new DtoParsingException(json);
               }
            } catch (JSONException e) {
               throw new DtoParsingException(json);
            } catch (Exception e) {
               // A checked failure (the parser's IOException) goes on unchecked, wrapped.
               throw Exceptions.propagate(e);
            }
            List items = (List) response.data;
            if (items == null) {
               throw new DtoParsingException(json);
            }
            // Presizes the list to the payload size, or to 10 when data is not a Collection; for
            // example, 3 DTOs give capacity 3.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (QuantityForReceivedModelDto dto : (Iterable<QuantityForReceivedModelDto>) items) {
               // DTOs map one to one and keep their order; the fifth constructor argument is
               // always BigDecimal.ZERO rather than anything taken from the DTO.
               list.add(new QuantityForReceivedModel(dto.getAvailableQuantity(), dto.getItem(),
                     dto.getItemUnit(), dto.getItemTransferDetail(), BigDecimal.ZERO, dto.getDetailSerialNumber()));
            }
            return list;
         }
         case 1: {
            APIUtil apiUtil = this.owner.apiUtil;
            BaseResponse response;
            try {
               // keeps the JSONException handler below legal for the compiler
               if (false) {
                  throw (JSONException) null;
               }
               ParameterizedType type = Types.newParameterizedType(BaseResponse.class, GeneratePDFModel.class);
               Moshi moshi = AppModuleKt.app().getMoshi();
               JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
               apiUtil.validateResponse(json);
               response = (BaseResponse) adapter.fromJson(json);
               if (response == null) {
                  throw new DtoParsingException(json);
               }
            } catch (JSONException e) {
               throw new DtoParsingException(json);
            } catch (Exception e) {
               // A checked failure (the parser's IOException) goes on unchecked, wrapped.
               throw Exceptions.propagate(e);
            }
            Object data = response.data;
            if (data == null) {
               throw new DtoParsingException(json);
            }
            // Flag 0 is Base64.DEFAULT; malformed Base64 throws IllegalArgumentException here,
            // outside the handlers above, so it is not turned into DtoParsingException.
            byte[] bytes = Base64.decode(((GeneratePDFModel) data).getOutput(), 0);
            // BitmapFactory returns null rather than throwing when the bytes are not a decodable
            // image, so this branch can return null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
         }
         case 2: {
            APIUtil apiUtil = this.owner.apiUtil;
            BaseResponse response;
            try {
               // keeps the JSONException handler below legal for the compiler
               if (false) {
                  throw (JSONException) null;
               }
               ParameterizedType type = Types.newParameterizedType(BaseResponse.class, BribeTiaDetailDto.class);
               Moshi moshi = AppModuleKt.app().getMoshi();
               JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
               apiUtil.validateResponse(json);
               response = (BaseResponse) adapter.fromJson(json);
               if (response == null) {
                  throw new DtoParsingException(json);
               }
            } catch (JSONException e) {
               throw new DtoParsingException(json);
            } catch (Exception e) {
               // A checked failure (the parser's IOException) goes on unchecked, wrapped.
               throw Exceptions.propagate(e);
            }
            Object data = response.data;
            if (data == null) {
               throw new DtoParsingException(json);
            }
            // The cast holds because the adapter above was built for BribeTiaDetailDto; the model
            // takes four of the DTO's fields in this order.
            BribeTiaDetailDto dto = (BribeTiaDetailDto) data;
            return new BribeTiaDetailModel(dto.getSummary(), dto.getDetailItem(), dto.getAttachment(),
                  dto.getReceiveHistory());
         }
         default: {
            APIUtil apiUtil = this.owner.apiUtil;
            BaseResponse response;
            try {
               // keeps the JSONException handler below legal for the compiler
               if (false) {
                  throw (JSONException) null;
               }
               Moshi moshi = AppModuleKt.app().getMoshi();
               ParameterizedType type = Types.newParameterizedType(BaseResponse.class, Types.newParameterizedType(List.class, String.class));
               JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
               apiUtil.validateResponse(json);
               response = (BaseResponse) adapter.fromJson(json);
               if (response == null) {
                  throw new DtoParsingException(json);
               }
            } catch (JSONException e) {
               throw new DtoParsingException(json);
            } catch (Exception e) {
               // A checked failure (the parser's IOException) goes on unchecked, wrapped.
               throw Exceptions.propagate(e);
            }
            List items = (List) response.data;
            if (items == null) {
               throw new DtoParsingException(json);
            }
            // The decoded list is returned without copying or mapping; an empty JSON array gives
            // an empty list, not an exception.
            return items;
         }
      }
   }
}
