/*
 * Converts raw JSON responses for vendor and purchase-payment calls into results, with the
 * handling chosen by the kind fixed at construction. Kind 0 only validates and returns Unit, and
 * kind 1 leaves parsing to APIUtil.getResponseResult. Kinds 2, 3 and 4 parse a BaseResponse around
 * a single object and return its data, mapped or as is; any other kind parses a paged list of
 * purchase receipts. Those parsing kinds validate through the repository's APIUtil before Moshi
 * reads the text, and they turn JSON errors, null results and missing fields into
 * DtoParsingException. VendorRepository2 uses kind 3 for a payment's detail and kind 5 for the
 * payment list.
 */
package app.vendor.remote;

import io.reactivex.rxjava3.exceptions.Exceptions;

import kotlin.Unit;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.Moshi;

import jsontypes.JsonAnnotations;
import java.io.EOFException;
import java.lang.reflect.ParameterizedType;

import com.velsalia.mobile.alpha.vendor.data.models.VendorDetailDto;
import com.velsalia.mobile.alpha.vendor.data.models.VendorDetailDtoKt;
import com.velsalia.mobile.alpha.vendor.data.models.VendorDetailExtraDto;
import com.velsalia.mobile.alpha.vendor.data.models.VendorDetailExtraDtoKt;
import com.velsalia.mobile.alpha.vendor.data.models.VendorPurchaseReceiptDto;
import com.velsalia.mobile.alpha.vendor.data.models.VendorPurchaseReceiptDtoKt;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.repository.paging.SortPagingModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel;
import com.velsalia.mobile.core.repository.vendor.model.VendorDetailModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONException;

import binding.TextBindingAdapter;

/**
 * Each instance handles one response shape, so callers create a new parser per request with the
 * kind they need.
 */
public final class VendorResponseParser implements Function1 {

    /**
     * Values 0 to 4 each have their own case. Any other value, such as the 5 passed by
     * VendorRepository2, takes the receipt-list default.
     */
    public final int kinetix;

    /**
     * Only its apiUtil is read, in every branch.
     */
    public final VendorRepository2 definition;


    public VendorResponseParser(VendorRepository2 repository, int kind) {
        this.kinetix = kind;
        this.definition = repository;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kinetix) {


            // Nothing is parsed in this branch. The caller learns only success, as Unit, or the
            // exception that validation throws.
            case 0: {
                String json = (String) input;
                Intrinsics.checkNotNullParameter(definition, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                // This branch has no catch, so a validation exception leaves invoke as it is,
                // without being turned into DtoParsingException.
                definition.apiUtil.validateResponse(json);
                return Unit.INSTANCE;
            }
            case 1: {
                String json = (String) input;
                Intrinsics.checkNotNullParameter(definition, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                // The whole conversion is delegated to getResponseResult with the model class.
                // This branch therefore has none of the null or JSON-error mapping that the other
                // branches apply.
                return (VendorDetailModel) this.definition.apiUtil.getResponseResult(json, VendorDetailModel.class);

            }
            case 2: {
                String json = (String) input;
                Intrinsics.checkNotNullParameter(definition, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                APIUtil apiUtil = definition.apiUtil;
                BaseResponse response;
                try {
                    // BaseResponse<VendorDetailDto> names a single object rather than a list, so
                    // no paging is expected.
                    ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class, VendorDetailDto.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    JsonAdapter adapter = moshi.adapter(type, JsonAnnotations.EMPTY_ANNOTATIONS, null);
                    apiUtil.validateResponse(json);
                    response = (BaseResponse) adapter.fromJson(json);
                    // Like every DtoParsingException thrown inside this try, this one is caught
                    // just below and rethrown through Exceptions.propagate.
                    if (response == null) {
                        throw new DtoParsingException(json);
                    }
                } catch (Exception e) {
                    // JSON errors are reported as parsing failures, anything else passes through
                    if (e instanceof JSONException || e instanceof JsonDataException
                            || e instanceof JsonEncodingException || e instanceof EOFException) {
                        throw new DtoParsingException(json);
                    }
                    throw Exceptions.propagate(e);
                }
                // The single-object branches never read paging. Only data has to be present.
                Object data = response.data;
                if (data == null) {
                    throw new DtoParsingException(json);
                }
                // The DTO is turned into the domain model before it is returned.
                return VendorDetailDtoKt.asDomainModel((VendorDetailDto) data);
            }

            case 3: {
                String json = (String) input;
                Intrinsics.checkNotNullParameter(definition, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                APIUtil apiUtil = definition.apiUtil;
                BaseResponse response;
                try {
                    // The type parameter here is the domain model itself, unlike in kinds 2 and 4,
                    // so Moshi builds PurchasePaymentDetailModel directly.
                    ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class, PurchasePaymentDetailModel.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    JsonAdapter adapter = moshi.adapter(type, JsonAnnotations.EMPTY_ANNOTATIONS, null);
                    apiUtil.validateResponse(json);
                    response = (BaseResponse) adapter.fromJson(json);
                    if (response == null) {
                        throw new DtoParsingException(json);
                    }
                } catch (Exception e) {
                    // JSON errors are reported as parsing failures, anything else passes through
                    if (e instanceof JSONException || e instanceof JsonDataException
                            || e instanceof JsonEncodingException || e instanceof EOFException) {
                        throw new DtoParsingException(json);
                    }
                    throw Exceptions.propagate(e);
                }
                Object data = response.data;
                if (data == null) {
                    throw new DtoParsingException(json);
                }
                // No mapping step is needed here, so the parsed data is returned after a cast.
                return (PurchasePaymentDetailModel) data;
            }


            // Follows the same flow as kind 2, but with VendorDetailExtraDto and that type's own
            // asDomainModel.
            case 4: {
                String json = (String) input;
                Intrinsics.checkNotNullParameter(definition, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                APIUtil apiUtil = definition.apiUtil;
                BaseResponse response;
                try {
                    ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class, VendorDetailExtraDto.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    JsonAdapter adapter = moshi.adapter(type, JsonAnnotations.EMPTY_ANNOTATIONS, null);
                    apiUtil.validateResponse(json);
                    response = (BaseResponse) adapter.fromJson(json);
                    if (response == null) {
                        throw new DtoParsingException(json);
                    }
                } catch (Exception e) {
                    // JSON errors are reported as parsing failures, anything else passes through
                    if (e instanceof JSONException || e instanceof JsonDataException
                            || e instanceof JsonEncodingException || e instanceof EOFException) {
                        throw new DtoParsingException(json);
                    }
                    throw Exceptions.propagate(e);
                }
                Object data = response.data;
                if (data == null) {
                    throw new DtoParsingException(json);
                }
                return VendorDetailExtraDtoKt.asDomainModel((VendorDetailExtraDto) data);
            }
            // Reached by kind 5 from getPurchasePaymentList and by any other unmatched value.
            default: {

                String json = (String) input;
                Intrinsics.checkNotNullParameter(definition, "this$0");
                Intrinsics.checkNotNullParameter(json, "it");
                APIUtil apiUtil = definition.apiUtil;
                BaseResponse response;
                try {
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    // BaseResponse<List<VendorPurchaseReceiptDto>> makes data a list, so the
                    // paging block must also be present below.
                    ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class,
                            TextBindingAdapter.newParameterizedType(List.class, VendorPurchaseReceiptDto.class));
                    JsonAdapter adapter = moshi.adapter(type, JsonAnnotations.EMPTY_ANNOTATIONS, null);
                    apiUtil.validateResponse(json);
                    response = (BaseResponse) adapter.fromJson(json);
                    if (response == null) {
                        throw new DtoParsingException(json);
                    }
                } catch (Exception e) {
                    // JSON errors are reported as parsing failures, anything else passes through
                    if (e instanceof JSONException || e instanceof JsonDataException
                            || e instanceof JsonEncodingException || e instanceof EOFException) {
                        throw new DtoParsingException(json);
                    }
                    throw Exceptions.propagate(e);
                }
                // An absent list is treated as a parsing failure, the same as malformed JSON. An
                // empty list passes through.
                List receipts = (List) response.data;
                if (receipts == null) {
                    throw new DtoParsingException(json);
                }
                SortPagingModel paging = response.paging;
                if (paging == null) {
                    throw new DtoParsingException(json);
                }
                // Copies the paging fields in the same order as the vendor-list parsing.
                PagingPageData pageData = new PagingPageData(paging.getPage(), paging.getPageCount(), paging.getPageSize(), paging.getRowCount(), paging.getSort());
                PagingResponse pagingResponse = new PagingResponse<>(receipts, pageData, null);
                // There is no reordering step here, so the receipts are mapped in server order and
                // the rebuilt paging is reused.
                return new PagingResponse<>(VendorPurchaseReceiptDtoKt.asDomainModels(pagingResponse.data), pagingResponse.paging, null);

            }
        }

    }

}
