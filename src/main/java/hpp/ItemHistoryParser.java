/*
 * Turns a raw JSON response string into domain data, and the index fixed at construction picks one
 * of two routes. Index 0 decodes a BaseResponse wrapping HppModel and returns its data. Any other
 * index decodes a BaseResponse wrapping ItemHistoryModel and maps its price history into a list of
 * ItemHistoryListModel. Both routes first pass the string to the data source's
 * APIUtil.validateResponse, then decode it with the app-wide Moshi instance. A null envelope or
 * null data becomes a DtoParsingException that carries the raw string.
 */
package hpp;

import kotlin.collections.CollectionsKt;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import com.velsalia.mobile.alpha.hpp.data.models.ItemHistoryListDto;
import com.velsalia.mobile.alpha.hpp.domain.models.HppModel;
import com.velsalia.mobile.alpha.hpp.domain.models.ItemHistoryListModel;
import com.velsalia.mobile.alpha.hpp.domain.models.ItemHistoryModel;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.utlis.APIUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import com.squareup.moshi.Types;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class ItemHistoryParser implements Function1 {
    /**
     * Selects the route in invoke: 0 for the HPP model, any other value for item history.
     */
    public final int index;
    public final HppDataSource dataSource;

    public ItemHistoryParser(HppDataSource hppDataSource, int index) {
        this.index = index;
        this.dataSource = hppDataSource;
    }

    @Override
    public final Object invoke(Object obj) {
        HppDataSource hppDataSource = this.dataSource;
        String it = (String) obj;
        int index = this.index;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(hppDataSource, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                APIUtil apiUtil = hppDataSource.apiUtil;
                BaseResponse baseResponse;
                try {
                    // lets the JSONException handler below compile
                    if (false) {
                        throw (JSONException) null;
                    }
                    // Describes the generic type BaseResponse<HppModel>, so the Moshi adapter is
                    // built for that type argument and not for a raw BaseResponse.
                    ParameterizedType responseType = Types.newParameterizedType(BaseResponse.class, HppModel.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    JsonAdapter jsonAdapter = moshi.adapter(responseType, Util.NO_ANNOTATIONS, null);
                    // Validation runs before decoding, so a response it rejects never reaches the
                    // adapter; whatever it throws goes to the handlers below.
                    apiUtil.validateResponse(it);
                    baseResponse = (BaseResponse) jsonAdapter.fromJson(it);
                    if (baseResponse == null) {
                        // This exception is thrown inside the try, so the generic handler below
                        // catches it and rethrows it through Exceptions.propagate.
                        throw new DtoParsingException(it);
                    }
                } catch (JSONException e) {
                    // Malformed JSON reported as a JSONException is turned into a
                    // DtoParsingException carrying the raw text.
                    throw new DtoParsingException(it);
                } catch (Exception e) {
                    // Exceptions.propagate rethrows runtime exceptions and errors as they are and
                    // wraps checked ones in a RuntimeException, so invoke needs no throws clause.
                    throw Exceptions.propagate(e);
                }
                // A decoded envelope can still carry null data, and that case is treated the same
                // as a parse failure.
                Object data = baseResponse.data;
                if (data != null) {
                    return (HppModel) data;
                }
                throw new DtoParsingException(it);
            }
            default: {
                Intrinsics.checkNotNullParameter(hppDataSource, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                APIUtil apiUtil = hppDataSource.apiUtil;
                BaseResponse baseResponse;
                try {
                    // lets the JSONException handler below compile
                    if (false) {
                        throw (JSONException) null;
                    }
                    // Same steps as route 0, but the envelope's type argument is ItemHistoryModel.
                    ParameterizedType responseType = Types.newParameterizedType(BaseResponse.class, ItemHistoryModel.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    JsonAdapter jsonAdapter = moshi.adapter(responseType, Util.NO_ANNOTATIONS, null);
                    apiUtil.validateResponse(it);
                    baseResponse = (BaseResponse) jsonAdapter.fromJson(it);
                    if (baseResponse == null) {
                        throw new DtoParsingException(it);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(it);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                Object data = baseResponse.data;
                if (data != null) {
                    List<ItemHistoryListDto> priceHistoryList = ((ItemHistoryModel) data).getPriceHistoryList();
                    Intrinsics.checkNotNullParameter(priceHistoryList, "<this>");
                    // Presizes the result to the size of the history list, so one mapped entry per
                    // history item fits without regrowth.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(priceHistoryList, 10));
                    for (ItemHistoryListDto itemHistoryListDto : priceHistoryList) {
                        Intrinsics.checkNotNullParameter(itemHistoryListDto, "<this>");
                        // Copies five fields in order: date, unit name, cash discount, discount
                        // and price. An empty history gives an empty list, not an exception.
                        arrayList.add(new ItemHistoryListModel(itemHistoryListDto.getHistoryDate(), itemHistoryListDto.getHistoryUnitName(), itemHistoryListDto.getHistoryCashDiscount(), itemHistoryListDto.getHistoryDiscount(), itemHistoryListDto.getHistoryPrice()));
                    }
                    return arrayList;
                }
                throw new DtoParsingException(it);
            }
        }
    }
}
