/*
 * Turns a raw response body into product stock models, with mode choosing the parser. Mode 0 hands
 * the body to APIUtil.getResponseResult for a ProductStockResultModel. Any other value validates
 * the body, decodes it with Moshi as a BaseResponse of ProductStockDetailDto and maps its data to
 * the domain model. A null decode, null data or a JSONException becomes DtoParsingException, and
 * other exceptions leave unchanged.
 */
package app.productstock.parse;

import com.velsalia.mobile.alpha.productstock.data.models.ProductStockDetailDto;
import com.velsalia.mobile.alpha.productstock.data.models.ProductStockDetailDtoKt;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.repository.productstock.model.ProductStockResultModel;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.ParameterizedType;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;

public final class ProductStockResponseParser implements Function1 {
    // 0 parses the stock result, any other value parses the stock detail
    public final int mode;
    public final ProductStockApiHolder apiHolder;

    public ProductStockResponseParser(ProductStockApiHolder apiHolder, int mode) {
        this.mode = mode;
        this.apiHolder = apiHolder;
    }

    public final ProductStockResultModel parseProductStockData(String responseBody) {
        // The cast assumes getResponseResult returns an instance of the class it is given.
        return (ProductStockResultModel) apiHolder.apiUtil.getResponseResult(responseBody,
                ProductStockResultModel.class);
    }

    public final Object parseProductStockExtendData(String responseBody) {
        BaseResponse response;
        try {
            if (false) {
                throw (JSONException) null;
            }
            //response memakai <data> bukan <result>
            ParameterizedType type = Types.newParameterizedType(BaseResponse.class, ProductStockDetailDto.class);
            Moshi moshi = AppModuleKt.app().getMoshi();
            JsonAdapter typedAdapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
            // Validation runs before decoding, so anything it throws leaves through the catch
            // blocks below, and a JSONException is turned into DtoParsingException.
            apiHolder.apiUtil.validateResponse(responseBody);
            response = (BaseResponse) typedAdapter.fromJson(responseBody);
            if (response == null) {
                throw new DtoParsingException(responseBody);
            }
        } catch (JSONException ex) {
            throw new DtoParsingException(responseBody);
        } catch (Exception ex) {
            // The DtoParsingException thrown for a null decode also lands here and is rethrown as
            // is, checked exceptions included, without wrapping.
            throw ProductStockResponseParser.<RuntimeException>rethrow(ex);
        }
        Object result = response.data;
        // A well-formed response whose data field is absent or null is still a parsing failure.
        if (result == null) {
            throw new DtoParsingException(responseBody);
        }
        return ProductStockDetailDtoKt.asDomainModel((ProductStockDetailDto) result);
    }

    // Rethrows the exception unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a String response body; anything else fails this cast.
        String responseBody = (String) p1;
        switch (mode) {
            case 0:
                return parseProductStockData(responseBody);
            default:
                return parseProductStockExtendData(responseBody);
        }
    }

}
