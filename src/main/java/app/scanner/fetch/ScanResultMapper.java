/*
 * Turns a raw JSON response string from a scan lookup into a domain model, with kind choosing the
 * target type. Each branch validates the string through the owner's APIUtil, parses it with the
 * application's Moshi into a BaseResponse, and checks that both the response and its data are
 * present before copying DTO fields into a model. Kinds 0 and 1 expect data as a list and keep
 * only its first element, while other kinds expect a single product object. Parse failures surface
 * as DtoParsingException carrying the original string; other exceptions propagate unchanged.
 */
package app.scanner.fetch;

import kotlin.collections.CollectionsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.velsalia.mobile.component.scanner.domain.dto.CustomerScanResultDto;
import com.velsalia.mobile.component.scanner.domain.dto.ItemReceiveScannerResultDto;
import com.velsalia.mobile.component.scanner.domain.dto.ProductScanResultDto;
import com.velsalia.mobile.component.scanner.domain.models.CustomerScanResultModel;
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel;
import com.velsalia.mobile.component.scanner.domain.models.ProductScanResultModel;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.utlis.APIUtil;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.json.JSONException;

import kotlin.jvm.functions.Function1;

import binding.TextBindingAdapter;

public final class ScanResultMapper implements Function1 {
    public final int kind;
    public final ScanDependencies owner;

    public ScanResultMapper(ScanDependencies scanDependencies, int i) {
        this.kind = i;
        this.owner = scanDependencies;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // kind 0 maps an item receive result, 1 a customer, anything else a product
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                APIUtil apiUtil = this.owner.apiUtil;
                BaseResponse baseResponse;
                try {
                    // declares JSONException for the handler below
                    if (false) {
                        throw (JSONException) null;
                    }
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    // The type is built as BaseResponse of List of the DTO, so Moshi knows the
                    // element class inside data.
                    ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class, TextBindingAdapter.newParameterizedType(List.class, ItemReceiveScannerResultDto.class));
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
                    // Validation runs on the raw string before parsing, so anything it throws
                    // escapes through the generic handler unchanged and Moshi never sees the
                    // input.
                    apiUtil.validateResponse(str);
                    baseResponse = (BaseResponse) adapter.fromJson(str);
                    // fromJson returns null for a JSON null literal, which is reported the same
                    // way as malformed JSON.
                    if (baseResponse == null) {
                        throw new DtoParsingException(str);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(str);
                } catch (Exception e) {
                    // A DtoParsingException thrown inside the try also lands here and is passed on
                    // as is.
                    throw rethrow(e);
                }
                List list = (List) baseResponse.data;
                if (list == null) {
                    throw new DtoParsingException(str);
                }
                // first throws NoSuchElementException on an empty list, so a response whose data
                // is [] fails here; with three results, only the first is mapped.
                ItemReceiveScannerResultDto dto = (ItemReceiveScannerResultDto) CollectionsKt.first(list);
                Intrinsics.checkNotNullParameter(dto, "<this>");
                // The fourth model argument is always null; the other four come straight from the
                // DTO.
                return new ItemReceiveScannerResultModel(dto.getId(), dto.getNumber(), dto.getDate(), null, dto.getReceiveNumber());
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                APIUtil apiUtil = this.owner.apiUtil;
                BaseResponse baseResponse;
                try {
                    // declares JSONException for the handler below
                    if (false) {
                        throw (JSONException) null;
                    }
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class, TextBindingAdapter.newParameterizedType(List.class, CustomerScanResultDto.class));
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
                    apiUtil.validateResponse(str);
                    baseResponse = (BaseResponse) adapter.fromJson(str);
                    if (baseResponse == null) {
                        throw new DtoParsingException(str);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(str);
                } catch (Exception e) {
                    throw rethrow(e);
                }
                List list = (List) baseResponse.data;
                if (list == null) {
                    throw new DtoParsingException(str);
                }
                // As in kind 0, an empty list throws, and any customers after the first are
                // dropped.
                CustomerScanResultDto dto = (CustomerScanResultDto) CollectionsKt.first(list);
                Intrinsics.checkNotNullParameter(dto, "<this>");
                // Every value is copied from the DTO in order, with no defaults or conversions
                // applied here.
                return new CustomerScanResultModel(dto.getId(), dto.getCustomerNo(), dto.getName(),
                        dto.getWorkPhone(), dto.getMobilePhone(), dto.getEmail(), dto.getBillAddress(),
                        dto.getShipAddress(), dto.getDefaultTerm(), dto.getDefaultIncTax(),
                        dto.getDefaultSalesDisc(), dto.getDiscountCategory(), dto.getPriceCategory(),
                        dto.getDefaultProject(), dto.getDefaultInvoiceDesc(), dto.getSuspended(),
                        dto.getDefaultSalesman());
            }
            default: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                APIUtil apiUtil = this.owner.apiUtil;
                BaseResponse baseResponse;
                try {
                    // declares JSONException for the handler below
                    if (false) {
                        throw (JSONException) null;
                    }
                    // Unlike kinds 0 and 1, data here is a single ProductScanResultDto, not a
                    // list.
                    ParameterizedType type = TextBindingAdapter.newParameterizedType(BaseResponse.class, ProductScanResultDto.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);
                    apiUtil.validateResponse(str);
                    baseResponse = (BaseResponse) adapter.fromJson(str);
                    if (baseResponse == null) {
                        throw new DtoParsingException(str);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(str);
                } catch (Exception e) {
                    throw rethrow(e);
                }
                ProductScanResultDto productScanResultDto = (ProductScanResultDto) baseResponse.data;
                // A response whose data is absent or null is treated as a parse failure rather
                // than as an empty result.
                if (productScanResultDto == null) {
                    throw new DtoParsingException(str);
                }
                // found, keywords and item are passed through as returned; found is not checked
                // here, so a not-found result still becomes a model.
                return new ProductScanResultModel(productScanResultDto.getFound(), productScanResultDto.getKeywords(), productScanResultDto.getItem());
            }
        }
    }

    // Rethrows the exception unchanged; checked ones are not declared by invoke.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The generic cast is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) throwable;
    }
}
