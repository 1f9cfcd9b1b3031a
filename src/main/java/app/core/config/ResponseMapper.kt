/*
 * Converts a raw response string into a typed result, choosing the decoding path by the mapperId
 * fixed at construction. Each branch asks context.apiUtil to parse the text, and most branches
 * then copy the DTO fields into a domain model. Ids 9 and 10, and any id without its own branch,
 * use getPagedResponse and keep the paging wrapper, with mapData replacing only its list. The
 * return type is Any?, so a caller must know which mapperId the mapper was built with in order to
 * cast the result.
 */
package app.core.config

import com.velsalia.mobile.alpha.deliveryorder.data.models.DeliveryOrderListByDayDto
import com.velsalia.mobile.alpha.deliveryorder.data.models.DeliveryOrderListDto
import com.velsalia.mobile.alpha.deliveryorder.data.models.ItemOrderDetailDto
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListByDayModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderSaveResult
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemSalesOrderDetailModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.OnDeliveryDto
import com.velsalia.mobile.alpha.deliveryorder.domain.models.OnDeliveryModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SalesOrderListDto
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SalesOrderListModel
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import android.graphics.BitmapFactory
import android.util.Base64
import resource.resolveString
import com.velsalia.mobile.core.utlis.mapData

/**
 * Turns a raw API response into the model selected by [mapperId].
 */
class ResponseMapper(val context: ApiHolder, val mapperId: Int) : (String) -> Any? {
    /**
     * Ids 0 to 10 are matched explicitly, and every other value falls through to the paged sales
     * order list.
     */
    override fun invoke(rawResponse: String): Any? = when (mapperId) {
            0 -> context.apiUtil.getResponseData<List<SalesOrderListDto>>(rawResponse)
                .let { list ->
                    val dto = list.firstOrNull() ?: return@let null
                    // An empty list yields null; otherwise the model is built from the first
                    // entry. For example, a list of two orders gives id 0 with the first order's
                    // number, date and warehouse, while a list of one order keeps that order's id.
                    SalesOrderListModel(id = dto.id,
                        number = dto.number,
                        date = dto.date,
                        warehouse = dto.warehouse)
                        // more than one order found: no single order is preselected
                        .copy(id = if (list.size > 1) 0L else dto.id)
                }

            // The save result is parsed with a class token instead of a reified type argument.
            1 -> context.apiUtil.getResponseResult(rawResponse,
                DeliveryOrderSaveResult::class.java)

            // Only validateResponse runs and no payload is kept, so Unit is returned as the
            // branch's value.
            2 -> {
                context.apiUtil.validateResponse(rawResponse)
                Unit
            }

            // A single string is taken from the response through resolveString, with the fixed
            // argument "s".
            3 -> context.apiUtil.resolveString(rawResponse, "s")

            // The output field is Base64 text: it is decoded to bytes and then to a Bitmap.
            // BitmapFactory returns null when the bytes are not a decodable image.
            4 -> context.apiUtil.getResponseData<GeneratePDFModel>(rawResponse)
                .run {
                    val byteArray = Base64.decode(output, Base64.DEFAULT)
                    BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                }

            5 -> context.apiUtil
                .getResponseData<ItemOrderDetailDto>(rawResponse)
                .run {
                    // Field-by-field copy from the parsed item order DTO into the sales order
                    // detail model.
                    ItemSalesOrderDetailModel(id = id,
                        no = no,
                        shipment = shipment,
                        customer = customer,
                        detail = detail,
                        shipDate = shipDate,
                        poNumber = poNumber,
                        inclusiveTax = inclusiveTax)
                }

            // Ids 6 and 7 parse straight into their model types with no extra mapping.
            6 -> context.apiUtil
                .getResponseData<SalesOrderDetailModel>(rawResponse)

            7 -> context.apiUtil
                .getResponseData<ItemDeliveryDetailModel>(rawResponse)

            8 -> context.apiUtil
                .getResponseData<OnDeliveryDto>(rawResponse)
                .run {
                    // Only statusName, status and count are carried from the DTO into the model.
                    OnDeliveryModel(
                        statusName = statusName,
                        status = status,
                        count = count
                    )
                }

            // The paging data around the list is kept, and mapData converts only the list of
            // per-day entries.
            9 -> context.apiUtil
                .getPagedResponse<List<DeliveryOrderListByDayDto>>(rawResponse)
                .mapData {
                    it.map {
                        DeliveryOrderListByDayModel(
                            transDate = it.transDate,
                            transDateView = it.transDateView,
                            count = it.count
                        )
                    }
                }

            10 -> context.apiUtil
                .getPagedResponse<List<DeliveryOrderListDto>>(rawResponse)
                .mapData {
                    it.map {
                        // Each delivery order DTO becomes a list model with the same seven fields.
                        DeliveryOrderListModel(
                            number = it.number,
                            id = it.id,
                            customer = it.customer,
                            transDate = it.transDate,
                            statusName = it.statusName,
                            detailItemCount = it.detailItemCount,
                            detailItemTotalQuantity = it.detailItemTotalQuantity
                        )
                    }
                }

            else -> context.apiUtil
                .getPagedResponse<List<SalesOrderListDto>>(rawResponse)
                .mapData {
                    it.map {
                        // Fallback for any unmatched id: a paged sales order list, mapped one to
                        // one with no id rewriting, unlike branch 0.
                        SalesOrderListModel(id = it.id,
                            number = it.number,
                            date = it.date,
                            warehouse = it.warehouse)
                    }
                }
        }
}
