/*
 * Turns a raw JSON response string from the requisition API into the value a caller needs, using
 * the operation code fixed at construction to choose one of ten branches in invoke. Two codes only
 * validate the response and return Kotlin's Unit; the others validate it, decode a BaseResponse
 * envelope with the app-wide Moshi instance, reject a missing body or missing paging block with
 * DtoParsingException, and map the DTOs to domain models. One branch decodes a base64 PDF output
 * into a Bitmap, one builds a requisition detail from summary, line items and attachments, one
 * builds a status-count overview, and four return paged lists. The instance holds no mutable
 * state, so every call reads only its input and the owner's APIUtil.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import com.squareup.moshi.internal.Util;

import adapters.BindingAdapters;

import app.requisition.DetailItemRequisition;
import app.requisition.GenericIdAndName2;
import app.requisition.Item2;
import app.requisition.ProductUnit2;
import app.requisition.RequisitionDetail;
import app.requisition.RequisitionSummary;
import app.requisition.model.RequisitionList;
import app.requisition.model.RequisitionListByDate;
import requisition.RequisitionOverview;
import requisition.RequisitionStatusCount;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;

import helpers.BindingHelper;
import binding.TextBindingAdapter;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.velsalia.mobile.alpha.requestproduct.data.models.RequisitionListByDateDto;
import com.velsalia.mobile.alpha.requestproduct.data.models.RequisitionListDto;
import com.velsalia.mobile.alpha.requestproduct.data.models.detail.DetailItemRequisitionDto;
import com.velsalia.mobile.alpha.requestproduct.data.models.detail.GenericIdAndNameDto;
import com.velsalia.mobile.alpha.requestproduct.data.models.detail.ItemDto;
import com.velsalia.mobile.alpha.requestproduct.data.models.detail.ProductUnitDto;
import com.velsalia.mobile.alpha.requestproduct.data.models.detail.RequisitionDetailDto;
import com.velsalia.mobile.alpha.requestproduct.data.models.detail.SummaryDto;
import com.velsalia.mobile.alpha.requestproduct.data.models.product.AllProductDto;
import com.velsalia.mobile.alpha.requestproduct.data.models.product.ItemProductDto;
import com.velsalia.mobile.alpha.requestproduct.data.models.product.RequisitionMinStockDto;
import com.velsalia.mobile.alpha.requestproduct.data.models.requisitionoverview.RequisitionOverviewDto;
import com.velsalia.mobile.alpha.requestproduct.data.models.requisitionoverview.RequisitionOverviewListDto;
import com.velsalia.mobile.alpha.requestproduct.domain.models.RequisitionSaveResult;
import com.velsalia.mobile.alpha.requestproduct.domain.models.product.AllProduct;
import com.velsalia.mobile.alpha.requestproduct.domain.models.product.ItemProduct;
import com.velsalia.mobile.alpha.requestproduct.domain.models.product.RequisitionMinStock;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.base.BaseResponse;
import com.velsalia.mobile.core.base.exception.DtoParsingException;
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel;
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.repository.paging.SortPagingModel;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.threeten.bp.LocalDateTime;

// Maps raw requisition API responses (JSON strings) to domain models.
public final class RequisitionResponseHandler implements Function1 {
    /**
     * Codes 0 to 8 have their own case, and every other value runs the default branch, which maps
     * minimum-stock rows; no range check is made at construction.
     */
    public final int operation;          // Discriminates which branch of the switch to execute
    /**
     * Read on every invoke rather than cached, so the handler always uses whatever APIUtil the
     * owner holds at call time.
     */
    public final AppServices owner;       // Provides the APIUtil used to validate responses

    /**
     * Stores both values without checks; the pair decides everything invoke does, so one handler
     * instance always performs the same mapping.
     */
    public RequisitionResponseHandler(AppServices owner, int operation) {
        this.operation = operation;
        this.owner = owner;
    }

    // Rethrows the given exception unchanged, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // Because T is erased, the cast is not checked at runtime and the original throwable,
        // checked or not, leaves the method unchanged. The declared RuntimeException return type
        // lets callers write throw rethrow(e), so the compiler sees the branch end.
        throw (T) error;
    }

    /**
     * Returns a differently typed value per operation: Unit for codes 0 and 4, a Bitmap (possibly
     * null) for 1, a RequisitionSaveResult for 2, a RequisitionDetail for 3, a RequisitionOverview
     * for 6, and a PagingResponse of mapped rows for 7, 8 and the default.
     */
    @Override
    public final Object invoke(final Object input) {
        // The input must be a String; anything else fails here with ClassCastException before any
        // branch runs, and a null input gets into the branches as a null string.
        final String s = (String) input;
        // Kotlin's Unit singleton is the value returned by branches that only validate, since
        // Function1 has to return an object.
        final Unit unit = Unit.INSTANCE;
        final int operation = this.operation;
        // Declared outside the switch but assigned only in case 6, where it holds the on-process
        // count; it stays null for every other branch and when that count is absent.
        RequisitionStatusCount onProcessCount = null;

        switch (operation) {

            // =====================================================================
            // Only validates the response.
            //
            // The parsing branches below follow the same pattern:
            //   try { type = BaseResponse<Dto>; adapter = app().getMoshi().adapter(type);
            //         validate; parse; }
            //   catch (JSONException e) { throw new DtoParsingException(it); }
            //   catch (Exception error)  { throw error; }
            // =====================================================================
            case 0: {
                // Any failure reported by validateResponse goes straight to the caller; on success
                // the body is not parsed.
                this.owner.apiUtil.validateResponse(s);
                return unit;
            }

            // =====================================================================
            // Decodes the base64 output of a generated PDF into a Bitmap.
            // =====================================================================
            case 1: {
                // Read once so the same APIUtil validates the string inside the try block.
                APIUtil apiUtil = this.owner.apiUtil;
                BaseResponse result;
                try {
                    // The throw is never taken, but it lets the checked JSONException catch clause
                    // below compile, because Java rejects catching a checked exception the try
                    // body cannot throw.
                    if (false) {
                        throw new JSONException("");
                    }
                    // The runtime type BaseResponse<GeneratePDFModel> tells Moshi which class the
                    // data field holds; a raw BaseResponse.class would leave data undecoded as
                    // maps.
                    Type type = BindingHelper.parameterizedType(BaseResponse.class, GeneratePDFModel.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    // The three-argument adapter call with an empty annotation set and no field
                    // name asks for the same adapter as adapter(type).
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);

                    // Validate response
                    apiUtil.validateResponse(s);
                    // Validation runs before parsing, so a response that validation rejects
                    // surfaces with its own exception, rethrown unchanged by the generic catch,
                    // rather than as a parse error.
                    result = (BaseResponse) adapter.fromJson(s);
                    // A body that decodes to null, such as the literal JSON null, is treated as
                    // unparseable.
                    if (result == null) {
                        throw new DtoParsingException(s);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(s);
                } catch (Exception e) {
                    throw rethrow(e);
                }

                // A well-formed envelope whose data field is absent or null is rejected the same
                // way as an unparseable body.
                Object data = result.data;
                if (data == null) {
                    throw new DtoParsingException(s);
                }
                // Flag 0 is Base64.DEFAULT, so the output string is decoded as standard base64
                // with optional line breaks.
                byte[] decoded = Base64.decode(((GeneratePDFModel) data).getOutput(), 0);
                // BitmapFactory returns null when the bytes are not a decodable image, so callers
                // of this branch must handle a null Bitmap.
                return BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
            }

            // =====================================================================
            // Single RequisitionSaveResult object.
            // =====================================================================
            case 2: {
                // The whole parse and validation is delegated to APIUtil, so this branch follows
                // that method's error rules rather than the try/catch pattern used by the others.
                return this.owner.apiUtil.getResponseResult(s, RequisitionSaveResult.class);
            }

            // =====================================================================
            // Constructs RequisitionDetail combining SummaryDto data +
            // List<DetailItemRequisitionDto> + attachments.
            // =====================================================================
            case 3: {
                APIUtil apiUtil = this.owner.apiUtil;
                BaseResponse result;
                try {
                    if (false) {
                        throw new JSONException("");
                    }
                    // Same envelope pattern as the PDF branch, but data is decoded as a
                    // RequisitionDetailDto holding a summary, line items and attachments.
                    Type type = BindingHelper.parameterizedType(BaseResponse.class, RequisitionDetailDto.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);

                    // Validate response
                    apiUtil.validateResponse(s);
                    result = (BaseResponse) adapter.fromJson(s);
                    if (result == null) {
                        throw new DtoParsingException(s);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(s);
                } catch (Exception e) {
                    throw rethrow(e);
                }

                // Only the envelope's data is null-checked; the summary and detail list read below
                // are used as returned by the DTO.
                Object rawData = result.data;
                if (rawData == null) {
                    throw new DtoParsingException(s);
                }
                RequisitionDetailDto data = (RequisitionDetailDto) rawData;
                SummaryDto summaryDto = data.getSummary();
                Long id = summaryDto.getId();
                String number = summaryDto.getNumber();
                String requisitionType = summaryDto.getRequisitionType();
                String lastAppKey = summaryDto.getLastAppKey();
                String requisitionTypeName = summaryDto.getRequisitionTypeName();
                String statusName = summaryDto.getStatusName();
                String description = summaryDto.getDescription();
                // Branch is converted unconditionally, while warehouse just below is null-guarded
                // and may end up null in the summary.
                GenericIdAndName2 branch = TextBindingAdapter.toGenericIdAndName(summaryDto.getBranch());
                GenericIdAndNameDto warehouse = summaryDto.getWarehouse();
                GenericIdAndName2 warehouseModel = warehouse != null ? TextBindingAdapter.toGenericIdAndName(warehouse) : null;
                String transDate = summaryDto.getTransDate();
                String requiredDate = summaryDto.getRequiredDate();
                String creatorName = summaryDto.getCreatorName();
                LocalDateTime createDate = summaryDto.getCreateDate();
                String lastUpdaterName = summaryDto.getLastUpdaterName();
                LocalDateTime lastUpdateDate = summaryDto.getLastUpdateDate();
                String project = summaryDto.getProject();
                // A missing project becomes an empty string, so the summary's project name is
                // never null; for example a null project yields "".
                String projectName = project == null ? "" : project;
                ProjectModel firstProject = summaryDto.getFirstProject();
                String approvalStatus = summaryDto.getApprovalStatus();
                List<OrderApprovalHistoryModel> approvalHistory = summaryDto.getApprovalHistory();
                Boolean printed = summaryDto.getPrinted();
                // Fields pass through unchanged apart from the branch and warehouse conversion and
                // the project default, in the order the RequisitionSummary constructor expects.
                RequisitionSummary summary = new RequisitionSummary(id, number, requisitionType, lastAppKey,
                        requisitionTypeName, statusName, description, branch, warehouseModel, transDate, requiredDate,
                        creatorName, createDate, lastUpdaterName, lastUpdateDate, projectName, firstProject,
                        approvalStatus, approvalHistory, printed);
                List<DetailItemRequisitionDto> detailItems = data.getDetailItem();

                // collectionSizeOrDefault returns the list's size when it is a Collection and 10
                // otherwise, which is used only as the initial capacity so the list does not have
                // to grow while mapping.
                ArrayList<DetailItemRequisition> detailItemsTransformed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(detailItems, 10));

                // Each detail DTO yields exactly one DetailItemRequisition in the same order, so a
                // response with 3 lines produces a list of 3 in the same sequence.
                for (DetailItemRequisitionDto itemDto : detailItems) {
                    Long itemId = itemDto.getId();
                    ItemDto item = itemDto.getItem();
                    Item2 itemModel;
                    // A missing item becomes a null Item2 rather than failing, so lines without
                    // product data still appear.
                    if (item != null) {
                        // A null item id becomes 0L through orZero, so Item2 always gets a
                        // primitive id; a null number or name below becomes an empty string.
                        long itemIdOrZero = PrimitiveExtensionsKt.orZero(item.getId());
                        String itemType = item.getItemType();
                        String no = item.getNo();
                        String itemNo = no == null ? "" : no;
                        String name = item.getName();
                        String itemName = name == null ? "" : name;
                        String upcNo = item.getUpcNo();
                        ProductUnitDto unit1 = item.getUnit1();
                        // Units are mapped with a null ratio here, unlike the product-list
                        // branches, which pass per-unit ratios; each missing unit slot stays null.
                        ProductUnit2 unitModel1 = unit1 != null ? BindingAdapters.toProductUnit(unit1, null) : null;
                        ProductUnitDto unit2 = item.getUnit2();
                        ProductUnit2 unitModel2 = unit2 != null ? BindingAdapters.toProductUnit(unit2, null) : null;
                        ProductUnitDto unit3 = item.getUnit3();
                        ProductUnit2 unitModel3 = unit3 != null ? BindingAdapters.toProductUnit(unit3, null) : null;
                        ProductUnitDto unit4 = item.getUnit4();
                        ProductUnit2 unitModel4 = unit4 != null ? BindingAdapters.toProductUnit(unit4, null) : null;
                        ProductUnitDto unit5 = item.getUnit5();
                        ProductUnit2 unitModel5 = unit5 != null ? BindingAdapters.toProductUnit(unit5, null) : null;
                        itemModel = new Item2(itemIdOrZero, itemType, itemNo, itemName, upcNo, unitModel1, unitModel2,
                                unitModel3, unitModel4, unitModel5);
                    } else {
                        itemModel = null;
                    }
                    BigDecimal quantity = itemDto.getQuantity();
                    BigDecimal quantityOrdered = itemDto.getQuantityOrdered();
                    BigDecimal quantityTransferred = itemDto.getQuantityTransferred();
                    String quantityOrderedDesc = itemDto.getQuantityOrderedDesc();
                    String quantityTransferredDesc = itemDto.getQuantityTransferredDesc();
                    ProductUnitDto itemUnit = itemDto.getItemUnit();
                    // The line's own unit gets the same null-ratio conversion; the separate
                    // unitRatio value is passed through untouched below.
                    ProductUnit2 itemUnitModel = itemUnit != null ? BindingAdapters.toProductUnit(itemUnit, null) : null;
                    BigDecimal unitRatio = itemDto.getUnitRatio();
                    String itemRequiredDate = itemDto.getRequiredDate();
                    String detailNotes = itemDto.getDetailNotes();
                    DepartmentModel department = itemDto.getDepartment();
                    String detailName = itemDto.getDetailName();
                    // Quantities and their display strings are passed as the DTO holds them, with
                    // no arithmetic or defaulting.
                    detailItemsTransformed.add(new DetailItemRequisition(itemId, itemModel, quantity, quantityOrdered,
                            quantityTransferred, quantityOrderedDesc, quantityTransferredDesc, itemUnitModel, unitRatio,
                            itemRequiredDate, detailNotes, department, detailName, 512));
                }

                // Attachments are passed through as the DTO returns them, without conversion.
                List<Attachment> attachments = data.getAttachment();
                return new RequisitionDetail(summary, detailItemsTransformed, attachments);
            }

            // =====================================================================
            // Only validates the response (second instance).
            // =====================================================================
            case 4: {
                // Same contract as case 0: validation errors propagate, otherwise Unit is returned
                // and the body is ignored.
                this.owner.apiUtil.validateResponse(s);
                return unit;
            }

            // =====================================================================
            // Paginated list of requisitions mapped to RequisitionList domain model.
            // =====================================================================
            case 5: {
                APIUtil apiUtil = this.owner.apiUtil;
                BaseResponse result;
                try {
                    if (false) {
                        throw new JSONException("");
                    }
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    // The nested type BaseResponse<List<RequisitionListDto>> lets Moshi decode
                    // each element of data as a RequisitionListDto instead of a generic map.
                    Type type = BindingHelper.parameterizedType(BaseResponse.class,
                            BindingHelper.parameterizedType(List.class, RequisitionListDto.class));
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);

                    // Validate response
                    apiUtil.validateResponse(s);
                    result = (BaseResponse) adapter.fromJson(s);
                    if (result == null) {
                        throw new DtoParsingException(s);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(s);
                } catch (Exception e) {
                    throw rethrow(e);
                }

                // The list and the paging block are both required; an envelope with either missing
                // fails as unparseable, even when the list itself is empty.
                List listData = (List) result.data;
                if (listData == null) {
                    throw new DtoParsingException(s);
                }
                SortPagingModel paging = result.paging;
                if (paging == null) {
                    throw new DtoParsingException(s);
                }

                // The raw DTO list is first wrapped with page data copied from the envelope's
                // SortPagingModel; the mapping below reads the list back and reuses the very same
                // PagingPageData object in the result.
                final PagingResponse response = new PagingResponse<>(
                        listData,
                        new PagingPageData(
                                paging.getPage(),
                                paging.getPageCount(),
                                paging.getPageSize(),
                                paging.getRowCount(),
                                paging.getSort()
                        ),
                        null
                );

                List dataList = response.data;

                // Capacity follows the source list size, so for example a page of 20 DTOs
                // allocates 20 slots.
                List<RequisitionList> dataTransformed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataList, 10));

                // The unchecked cast relies on Moshi having decoded each element as
                // RequisitionListDto through the declared type; each DTO maps one to one into
                // RequisitionList.
                for (RequisitionListDto dto : (Iterable<RequisitionListDto>) dataList) {
                    Long id = dto.getId();
                    String number = dto.getNumber();
                    String transDate = dto.getTransDate();
                    String statusName = dto.getStatusName();
                    String requisitionDetailCount = dto.getRequisitionDetailCount();
                    dataTransformed.add(new RequisitionList(id, number, transDate, statusName, requisitionDetailCount));
                }
                PagingPageData pagingData = response.paging;
                // The returned response keeps the page, page count, page size, row count and sort
                // from the envelope; for example page 2 of 5 with 3 rows comes back as 3
                // RequisitionList entries with the same page data.
                return new PagingResponse<>(dataTransformed, pagingData, null);
            }

            // =====================================================================
            // Maps RequisitionOverviewDto (optional nested DTOs → optional domain models).
            // =====================================================================
            case 6: {
                APIUtil apiUtil = this.owner.apiUtil;
                BaseResponse result;
                try {
                    if (false) {
                        throw new JSONException("");
                    }
                    Type type = BindingHelper.parameterizedType(BaseResponse.class, RequisitionOverviewDto.class);
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);

                    // Validate response
                    apiUtil.validateResponse(s);
                    result = (BaseResponse) adapter.fromJson(s);
                    if (result == null) {
                        throw new DtoParsingException(s);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(s);
                } catch (Exception e) {
                    throw rethrow(e);
                }

                // Only the envelope's data is required; each status block inside it is optional.
                Object rawData = result.data;
                if (rawData == null) {
                    throw new DtoParsingException(s);
                }
                RequisitionOverviewDto data = (RequisitionOverviewDto) rawData;
                RequisitionOverviewListDto statusWaiting = data.getStatusWaiting();

                RequisitionStatusCount statusWaitingTransformed;
                // A missing waiting block gives a null entry rather than a zero count, so callers
                // can tell absent from zero.
                if (statusWaiting != null) {
                    String statusDesc = statusWaiting.getStatusDesc();
                    Integer countInt = statusWaiting.getCount();
                    statusWaitingTransformed = new RequisitionStatusCount(statusDesc, countInt);
                } else {
                    statusWaitingTransformed = null;
                }

                RequisitionOverviewListDto statusOnProcess = data.getStatusOnProcess();
                // Same mapping for the on-process block, stored in the method-level variable; when
                // the block is absent it keeps its initial null.
                if (statusOnProcess != null) {
                    String statusDesc = statusOnProcess.getStatusDesc();
                    Integer countInt = statusOnProcess.getCount();
                    onProcessCount = new RequisitionStatusCount(statusDesc, countInt);
                }

                // For example a response with only a waiting block counting 4 produces an overview
                // whose waiting entry holds that description and 4 and whose on-process entry is
                // null.
                return new RequisitionOverview(statusWaitingTransformed, onProcessCount);
            }

            // =====================================================================
            // Paginated list mapped to RequisitionListByDate domain model.
            // =====================================================================
            case 7: {
                APIUtil apiUtil = this.owner.apiUtil;
                BaseResponse result;
                try {
                    if (false) {
                        throw new JSONException("");
                    }
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    // Same paged pattern as case 5, with elements decoded as
                    // RequisitionListByDateDto.
                    Type type = BindingHelper.parameterizedType(BaseResponse.class,
                            BindingHelper.parameterizedType(List.class, RequisitionListByDateDto.class));
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);

                    // Validate response
                    apiUtil.validateResponse(s);
                    result = (BaseResponse) adapter.fromJson(s);
                    if (result == null) {
                        throw new DtoParsingException(s);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(s);
                } catch (Exception e) {
                    throw rethrow(e);
                }

                List listData = (List) result.data;
                if (listData == null) {
                    throw new DtoParsingException(s);
                }
                SortPagingModel paging = result.paging;
                if (paging == null) {
                    throw new DtoParsingException(s);
                }

                // As in case 5, the envelope's page data is carried unchanged into the returned
                // response.
                final PagingResponse response = new PagingResponse<>(
                        listData,
                        new PagingPageData(
                                paging.getPage(),
                                paging.getPageCount(),
                                paging.getPageSize(),
                                paging.getRowCount(),
                                paging.getSort()
                        ),
                        null
                );

                List dataList = response.data;

                List<RequisitionListByDate> dataTransformed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataList, 10));

                // Each row carries a sortable date, its display form and a count, copied one to
                // one.
                for (RequisitionListByDateDto dto : (Iterable<RequisitionListByDateDto>) dataList) {
                    String transDate = dto.getTransDate();
                    String transDateView = dto.getTransDateView();
                    Integer count = dto.getCount();
                    dataTransformed.add(new RequisitionListByDate(transDate, transDateView, count));
                }
                PagingPageData pagingData = response.paging;
                return new PagingResponse<>(dataTransformed, pagingData, null);
            }

            // =====================================================================
            // Paginated list of AllProductDto mapped to domain model.
            // =====================================================================
            case 8: {
                APIUtil apiUtil = this.owner.apiUtil;
                BaseResponse result;
                try {
                    if (false) {
                        throw new JSONException("");
                    }
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    // Same paged pattern, with elements decoded as AllProductDto.
                    Type type = BindingHelper.parameterizedType(BaseResponse.class,
                            BindingHelper.parameterizedType(List.class, AllProductDto.class));
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);

                    // Validate response
                    apiUtil.validateResponse(s);
                    result = (BaseResponse) adapter.fromJson(s);
                    if (result == null) {
                        throw new DtoParsingException(s);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(s);
                } catch (Exception e) {
                    throw rethrow(e);
                }

                List listData = (List) result.data;
                if (listData == null) {
                    throw new DtoParsingException(s);
                }
                SortPagingModel paging = result.paging;
                if (paging == null) {
                    throw new DtoParsingException(s);
                }

                final PagingResponse response = new PagingResponse<>(
                        listData,
                        new PagingPageData(
                                paging.getPage(),
                                paging.getPageCount(),
                                paging.getPageSize(),
                                paging.getRowCount(),
                                paging.getSort()
                        ),
                        null
                );

                List dataList = response.data;

                List<AllProduct> dataTransformed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataList, 10));

                for (AllProductDto productDto : (Iterable<AllProductDto>) dataList) {
                    Long id = productDto.getId();
                    String name = productDto.getName();
                    String no = productDto.getNo();
                    String upcNo = productDto.getUpcNo();
                    String quantityInAllUnit = productDto.getQuantityInAllUnit();
                    ProductUnitDto unit1 = productDto.getUnit1();
                    // The first unit gets a null ratio while units 2 to 5 each take their matching
                    // ratio field.
                    ProductUnit2 unitModel1 = unit1 != null ? BindingAdapters.toProductUnit(unit1, null) : null;
                    ProductUnitDto unit2 = productDto.getUnit2();
                    // The conversion is done only when the unit is present; a ratio without its
                    // unit is dropped and the slot stays null.
                    ProductUnit2 unitModel2 = unit2 != null ? BindingAdapters.toProductUnit(unit2, productDto.getRatio2()) : null;
                    ProductUnitDto unit3 = productDto.getUnit3();
                    ProductUnit2 unitModel3 = unit3 != null ? BindingAdapters.toProductUnit(unit3, productDto.getRatio3()) : null;
                    ProductUnitDto unit4 = productDto.getUnit4();
                    ProductUnit2 unitModel4 = unit4 != null ? BindingAdapters.toProductUnit(unit4, productDto.getRatio4()) : null;
                    ProductUnitDto unit5 = productDto.getUnit5();
                    ProductUnit2 unitModel5 = unit5 != null ? BindingAdapters.toProductUnit(unit5, productDto.getRatio5()) : null;
                    // Identity and quantity text are passed through unchanged; only the five unit
                    // slots are converted.
                    dataTransformed.add(new AllProduct(id, name, no, upcNo, quantityInAllUnit, unitModel1, unitModel2,
                            unitModel3, unitModel4, unitModel5));
                }
                PagingPageData pagingData = response.paging;
                return new PagingResponse<>(dataTransformed, pagingData, null);
            }

            // =====================================================================
            // Paginated list of RequisitionMinStockDto mapped to domain model.
            // =====================================================================
            default: {
                // Runs for every operation code not matched above, not only a single code, and
                // decodes minimum-stock rows.
                APIUtil apiUtil = this.owner.apiUtil;
                BaseResponse result;
                try {
                    if (false) {
                        throw new JSONException("");
                    }
                    Moshi moshi = AppModuleKt.app().getMoshi();
                    // The element type is RequisitionMinStockDto, so each data entry becomes that
                    // DTO before mapping.
                    Type type = BindingHelper.parameterizedType(BaseResponse.class,
                            BindingHelper.parameterizedType(List.class, RequisitionMinStockDto.class));
                    JsonAdapter adapter = moshi.adapter(type, Util.NO_ANNOTATIONS, null);

                    // Validate response
                    apiUtil.validateResponse(s);
                    result = (BaseResponse) adapter.fromJson(s);
                    if (result == null) {
                        throw new DtoParsingException(s);
                    }
                } catch (JSONException e) {
                    throw new DtoParsingException(s);
                } catch (Exception e) {
                    throw rethrow(e);
                }

                List listData = (List) result.data;
                if (listData == null) {
                    throw new DtoParsingException(s);
                }
                SortPagingModel paging = result.paging;
                if (paging == null) {
                    throw new DtoParsingException(s);
                }

                final PagingResponse response = new PagingResponse<>(
                        listData,
                        new PagingPageData(
                                paging.getPage(),
                                paging.getPageCount(),
                                paging.getPageSize(),
                                paging.getRowCount(),
                                paging.getSort()
                        ),
                        null
                );

                List dataList = response.data;

                List<RequisitionMinStock> dataTransformed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataList, 10));

                for (RequisitionMinStockDto dto : (Iterable<RequisitionMinStockDto>) dataList) {
                    BigDecimal availableQuantity = dto.getAvailableQuantity();
                    ItemProductDto item = dto.getItem();
                    ItemProduct product;
                    // A missing item gives a null ItemProduct, so the stock row is kept without
                    // product details.
                    if (item != null) {
                        String no = item.getNo();
                        String upcNo = item.getUpcNo();
                        ProductUnitDto baseUnit = item.getUnit();
                        // The base unit takes the item's general ratio, and units 2 to 5 take
                        // their own ratio fields; each missing unit leaves its slot null.
                        ProductUnit2 unitModel = baseUnit != null ? BindingAdapters.toProductUnit(baseUnit, item.getRatio()) : null;
                        ProductUnitDto unit2 = item.getUnit2();
                        ProductUnit2 unitModel2 = unit2 != null ? BindingAdapters.toProductUnit(unit2, item.getUnit2Ratio()) : null;
                        ProductUnitDto unit3 = item.getUnit3();
                        ProductUnit2 unitModel3 = unit3 != null ? BindingAdapters.toProductUnit(unit3, item.getUnit3Ratio()) : null;
                        ProductUnitDto unit4 = item.getUnit4();
                        ProductUnit2 unitModel4 = unit4 != null ? BindingAdapters.toProductUnit(unit4, item.getUnit4Ratio()) : null;
                        ProductUnitDto unit5 = item.getUnit5();
                        ProductUnit2 unitModel5 = unit5 != null ? BindingAdapters.toProductUnit(unit5, item.getUnit5Ratio()) : null;
                        String name = item.getName();
                        Long id = item.getId();
                        // The same general ratio given to the base unit is also stored on the
                        // ItemProduct itself.
                        BigDecimal ratio = item.getRatio();
                        product = new ItemProduct(no, upcNo, unitModel, unitModel2, unitModel3, unitModel4, unitModel5,
                                name, id, ratio);
                    } else {
                        product = null;
                    }
                    BigDecimal orderedQuantity = dto.getOrderedQuantity();
                    BigDecimal quantityNeeded = dto.getQuantityNeeded();
                    BigDecimal requestedQuantity = dto.getRequestedQuantity();
                    BigDecimal minimumQuantity = dto.getMinimumQuantity();
                    String availableQuantityStr = dto.getAvailableQuantityStr();
                    String orderedQuantityStr = dto.getOrderedQuantityStr();
                    String requestedQuantityStr = dto.getRequestedQuantityStr();
                    String minimumQuantityStr = dto.getMinimumQuantityStr();
                    ProductUnitDto vendorUnit = dto.getVendorUnit();
                    // The vendor unit is converted with a null ratio, like the line units in the
                    // detail branch.
                    ProductUnit2 vendorUnitModel = vendorUnit != null ? BindingAdapters.toProductUnit(vendorUnit, null) : null;
                    // Numeric quantities and their preformatted strings are both passed through,
                    // so the model holds each value in both forms without deriving one from the
                    // other.
                    dataTransformed.add(new RequisitionMinStock(availableQuantity, product, orderedQuantity,
                            quantityNeeded, requestedQuantity, minimumQuantity, availableQuantityStr,
                            orderedQuantityStr, requestedQuantityStr, minimumQuantityStr, vendorUnitModel));
                }
                PagingPageData pagingData = response.paging;
                // As in the other paged branches, the envelope's page data is returned unchanged
                // around the mapped rows.
                return new PagingResponse<>(dataTransformed, pagingData, null);
            }
        }
    }
}
