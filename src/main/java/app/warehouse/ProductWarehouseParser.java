/*
 * Turns raw response strings for the product warehouse repository into results, with the action
 * code selecting the decoding. Code 0 passes the text to ParcelHelper.parseString, 1 decodes a
 * paged list of warehouse items, 2 only validates, and any other code decodes a single warehouse
 * detail. Each decoding branch validates the text through the repository's APIUtil before Moshi
 * reads it. A missing body, data or paging becomes a DtoParsingException carrying the raw text.
 */
package app.warehouse;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.repository.paging.SortPagingModel;
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseDetailModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import jsontypes.JsonAnnotations;
import java.lang.reflect.ParameterizedType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import render.ParcelHelper;
import binding.TextBindingAdapter;

import java.util.List;

import org.json.JSONException;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class ProductWarehouseParser implements Function1 {
    public final int action;
    public final ProductWarehouseRepository repository;

    public ProductWarehouseParser(ProductWarehouseRepository productWarehouseRepository, int i) {
        this.action = i;
        this.repository = productWarehouseRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                ProductWarehouseRepository this$0 = this.repository;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                return ParcelHelper.parseString(this$0.apiUtil, it, "s");
            case 1:
                ProductWarehouseRepository this$02 = this.repository;
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                APIUtil aPIUtil = this$02.apiUtil;
                BaseResponse response;
                try {
                    // keeps the JSONException handler below legal for the compiler
                    if (false) {
                        throw (JSONException) null;
                    }
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    // The target type is a BaseResponse of a List of ProductWarehouseListModel, so
                    // the adapter yields the envelope with the item list as its data.
                    ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class, TextBindingAdapter.newParameterizedType(List.class, ProductWarehouseListModel.class));
                    JsonAdapter adapter = moshi.adapter(type, JsonAnnotations.NO_ANNOTATIONS, null);
                    // Validation runs before decoding, so a response it rejects throws before
                    // Moshi parses anything.
                    aPIUtil.validateResponse(it2);
                    response = (BaseResponse) adapter.fromJson(it2);
                    // fromJson returns null for a JSON null body, which is reported as a parsing
                    // failure with the raw text.
                    if (response == null) {
                        throw new DtoParsingException(it2);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(it2);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                List items = (List) response.data;
                // A response without data or without paging cannot form a page, so each absence
                // fails the same way.
                if (items == null) {
                    throw new DtoParsingException(it2);
                }
                SortPagingModel paging = response.paging;
                if (paging == null) {
                    throw new DtoParsingException(it2);
                }
                // Copies the five paging values (page, page count, page size, row count and sort)
                // into the paging library's page data.
                PagingPageData pageData = new PagingPageData(paging.getPage(), paging.getPageCount(), paging.getPageSize(),
                        paging.getRowCount(), paging.getSort());
                PagingResponse pagingResponse = new PagingResponse<>(items, pageData, null);
                // The first PagingResponse is rebuilt from its own data and paging, again with
                // null as the third argument, so the returned object holds the same items and page
                // data.
                return new PagingResponse<>(pagingResponse.data, pagingResponse.paging, null);
            case 2:
                ProductWarehouseRepository this$03 = this.repository;
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Code 2 only runs validation and returns Unit; any failure comes from
                // validateResponse itself.
                this$03.apiUtil.validateResponse(it3);
                return Unit.INSTANCE;
            default:
                ProductWarehouseRepository this$04 = this.repository;
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(it4, "it");
                APIUtil aPIUtil2 = this$04.apiUtil;
                BaseResponse response2;
                try {
                    // keeps the JSONException handler below legal for the compiler
                    if (false) {
                        throw (JSONException) null;
                    }
                    // The default code decodes a BaseResponse of a single
                    // ProductWarehouseDetailModel, with the same validate-then-decode order and
                    // error handling as code 1.
                    ParameterizedType type2 = TextBindingAdapter.newParameterizedType(BaseResponse.class, ProductWarehouseDetailModel.class);
                    Moshi moshi2 = AppModuleKt.app().getMoshi();
                    JsonAdapter adapter2 = moshi2.adapter(type2, JsonAnnotations.NO_ANNOTATIONS, null);
                    aPIUtil2.validateResponse(it4);
                    response2 = (BaseResponse) adapter2.fromJson(it4);
                    if (response2 == null) {
                        throw new DtoParsingException(it4);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(it4);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
                Object data = response2.data;
                // Only a present data object is returned; an envelope with null data fails with
                // the raw text.
                if (data != null) {
                    return (ProductWarehouseDetailModel) data;
                }
                throw new DtoParsingException(it4);
        }
    }
}
