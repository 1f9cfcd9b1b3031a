/*
 * Turns a raw JSON response string into a typed report result, and the id given at construction
 * picks the target: 0 yields a SalesReportModel, 1 a list of ProfitByItemModel, and any other id a
 * list of ProfitByCustomerModel. Each branch takes the app's Moshi instance and builds an adapter
 * for the BaseResponse wrapper around its target type. It then passes the string to the
 * repository's APIUtil and only after that parses it, returning the wrapper's data field. Parse
 * problems surface as DtoParsingException carrying the raw string, and other exceptions are
 * rethrown through RxJava's Exceptions.propagate.
 */
package report.parse;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.repository.report.model.ProfitByCustomerModel;
import com.velsalia.mobile.core.repository.report.model.ProfitByItemModel;
import com.velsalia.mobile.core.repository.report.model.SalesReportModel;
import com.velsalia.mobile.core.utlis.APIUtil;

import java.util.List;

import org.json.JSONException;

import com.squareup.moshi.Types;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.exceptions.Exceptions;
import kotlin.jvm.internal.Intrinsics;

public final class ReportParseFunction implements Function1 {
    /**
     * Selects the branch in invoke, so adding another parse target means adding both a case and an
     * id for it.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Source of the apiUtil used to check each response; invoke rejects a null value before doing
     * any parsing.
     */
    public final /* synthetic */ SalesOrderDetailRepository this$0;

    public /* synthetic */ ReportParseFunction(SalesOrderDetailRepository salesOrderDetailRepository, int i) {
        this.$r8$classId = i;
        this.this$0 = salesOrderDetailRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        SalesOrderDetailRepository salesOrderDetailRepository = this.this$0;
        String it = (String) obj;
        switch (i) {
            case 0:
                // The repository and the input string are both checked first, so a null string
                // fails here with an exception naming "it", before any JSON work.
                Intrinsics.checkNotNullParameter(salesOrderDetailRepository, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                APIUtil aPIUtil = salesOrderDetailRepository.apiUtil;
                try {
                    // Keeps the JSONException handler below legal for the compiler.
                    if (false) {
                        throw (JSONException) null;
                    }
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    ParameterizedType h0 = Types.newParameterizedType(BaseResponse.class, SalesReportModel.class);
                    moshi.getClass();
                    JsonAdapter c = moshi.adapter(h0, Util.NO_ANNOTATIONS, null);
                    // Validation comes before fromJson, so if validateResponse throws, the string
                    // is never parsed.
                    aPIUtil.validateResponse(it);
                    BaseResponse baseResponse = (BaseResponse) c.fromJson(it);
                    // fromJson gives null when the body is the JSON literal null; that case and a
                    // null data field both end in DtoParsingException with the raw string, so this
                    // function never returns null.
                    if (baseResponse == null) {
                        throw new DtoParsingException(it);
                    }
                    Object data = baseResponse.data;
                    if (data != null) {
                        return (SalesReportModel) data;
                    }
                    throw new DtoParsingException(it);
                } catch (JSONException unused) {
                    throw new DtoParsingException(it);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
            case 1:
                Intrinsics.checkNotNullParameter(salesOrderDetailRepository, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                APIUtil aPIUtil2 = salesOrderDetailRepository.apiUtil;
                try {
                    // Keeps the JSONException handler below legal for the compiler.
                    if (false) {
                        throw (JSONException) null;
                    }
                    Moshi moshi2 = AppModuleKt.app().getMoshi();
                    // A nested parameterized type, BaseResponse<List<ProfitByItemModel>>, so the
                    // data field is parsed as a list of items.
                    ParameterizedType h02 = Types.newParameterizedType(BaseResponse.class, Types.newParameterizedType(List.class, ProfitByItemModel.class));
                    moshi2.getClass();
                    JsonAdapter c2 = moshi2.adapter(h02, Util.NO_ANNOTATIONS, null);
                    aPIUtil2.validateResponse(it);
                    BaseResponse baseResponse2 = (BaseResponse) c2.fromJson(it);
                    if (baseResponse2 == null) {
                        throw new DtoParsingException(it);
                    }
                    List list = (List) baseResponse2.data;
                    // An empty list is returned as it is; only a null list is treated as a parse
                    // error.
                    if (list != null) {
                        return list;
                    }
                    throw new DtoParsingException(it);
                } catch (JSONException unused2) {
                    throw new DtoParsingException(it);
                } catch (Exception e2) {
                    throw Exceptions.propagate(e2);
                }
            // Every id other than 0 and 1 lands here, for example 2 or -1, and is parsed as
            // customer profits.
            default:
                Intrinsics.checkNotNullParameter(salesOrderDetailRepository, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                APIUtil aPIUtil3 = salesOrderDetailRepository.apiUtil;
                try {
                    // Keeps the JSONException handler below legal for the compiler.
                    if (false) {
                        throw (JSONException) null;
                    }
                    Moshi moshi3 = AppModuleKt.app().getMoshi();
                    ParameterizedType h03 = Types.newParameterizedType(BaseResponse.class, Types.newParameterizedType(List.class, ProfitByCustomerModel.class));
                    moshi3.getClass();
                    JsonAdapter c3 = moshi3.adapter(h03, Util.NO_ANNOTATIONS, null);
                    aPIUtil3.validateResponse(it);
                    BaseResponse baseResponse3 = (BaseResponse) c3.fromJson(it);
                    if (baseResponse3 == null) {
                        throw new DtoParsingException(it);
                    }
                    List list2 = (List) baseResponse3.data;
                    // As with item profits, an empty list is a valid result and only a null list
                    // throws.
                    if (list2 != null) {
                        return list2;
                    }
                    throw new DtoParsingException(it);
                } catch (JSONException unused3) {
                    throw new DtoParsingException(it);
                } catch (Exception e3) {
                    throw Exceptions.propagate(e3);
                }
        }
    }
}
