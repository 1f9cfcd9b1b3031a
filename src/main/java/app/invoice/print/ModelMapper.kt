/*
 * Turns one input value into one label or check value, with the conversion picked by the index the
 * instance is built with. Each branch casts input to the type it expects, so a value of another
 * type throws ClassCastException, while casts to LocalDate? or Boolean? let null through. Most
 * branches return a string, some a Boolean, one rebuilds a PagingResponse and one sets image
 * compression constraints and returns Unit.
 */
package app.invoice.print

import android.graphics.Bitmap
import app.layout.ModelChecks
import com.bumptech.glide.f_2
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseByDayModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseUiModel
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.paging.common.PagingResponse
import id.zelory.compressor.constraint.Compression as ImageFile
import id.zelory.compressor.constraint.format as compress
import id.zelory.compressor.constraint.resolution as scaleImage
import ti.j0_2
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * caseIndex is fixed at construction, so an instance runs the same branch on every call; 26,
 * negative numbers and anything above 28 have no branch of their own and go to the else date
 * conversion.
 */
class ModelMapper(private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
// Lambda from PurchasePaymentInputActivity
            0 -> {
                val c: GlAccountCashList = input as GlAccountCashList
                c.name
            }
            1 -> {
                val date: LocalDate? = input as LocalDate?
                DateUtils.getDateString(date)
            }
            2 -> {
                val p: PaymentMethodModel = input as PaymentMethodModel
                // Exact, case-sensitive match: "BANK_CHEQUE" gives true, while "Bank_Cheque" or a
                // null name gives false.
                p.name == "BANK_CHEQUE"
            }
            3 -> {
                val date: LocalDate? = input as LocalDate?
                DateUtils.getDateString(date)
            }
            4 -> {
                // The cast accepts null, but the !! that follows then throws NullPointerException,
                // so only true or false come back.
                val flag: Boolean? = input as Boolean?
                flag!!
            }
            5 -> {
                // copyUriToTarget calls this branch inside Compressor.compress with the
                // Compression receiver as input; scaleImage and compress are the library's
                // resolution and format constraints under import aliases.
                val imageFile: ImageFile = input as ImageFile
                // The same ImageFile is scaled, given its quality, then compressed as JPEG, in that
                // order, before f_2.m0 gets it.
                imageFile.scaleImage(300, 500)
                j0_2.m0(imageFile)
                imageFile.compress(Bitmap.CompressFormat.JPEG)
                f_2.m0(imageFile)
                // The branch's effect is the constraints added to imageFile; callers get only Unit
                // back.
                Unit
            }
            6 -> {
                val branchSelectionModel: BranchSelectionModel = input as BranchSelectionModel
                // Never returns null: a missing name becomes an empty string. Cases 9, 11 and 13
                // return name unchanged, and 14 and 23 throw on a null name.
                branchSelectionModel.name ?: ""
            }
            7 -> {
                val pagingResponse = input as PagingResponse<PurchaseByDayModel>
                val list: List<PurchaseByDayModel> = pagingResponse.data
                // Each item is wrapped in PurchaseUiModel.Purchase in the same order; an empty
                // page gives an empty list.
                val collect: List<PurchaseUiModel> = list.map { purchaseByDayModel ->
                    PurchaseUiModel.Purchase(data = purchaseByDayModel)
                }
                // Paging info is carried over untouched, so only the item type of the page
                // changes.
                PagingResponse(collect, pagingResponse.paging)
            }
            8 -> {
                val branchSelectionModel: BranchSelectionModel = input as BranchSelectionModel
                // Returns whatever ModelChecks.checkParameter returns for the model, with "it" as
                // the name; cases 10 and 12 do the same.
                ModelChecks.checkParameter(branchSelectionModel, "it")
            }
            9 -> {
                val branchSelectionModel: BranchSelectionModel = input as BranchSelectionModel
                branchSelectionModel.name
            }
            10 -> {
                val branchSelectionModel: BranchSelectionModel = input as BranchSelectionModel
                ModelChecks.checkParameter(branchSelectionModel, "it")
            }
            11 -> {
                val branchSelectionModel: BranchSelectionModel = input as BranchSelectionModel
                branchSelectionModel.name
            }
            12 -> {
                val branchSelectionModel: BranchSelectionModel = input as BranchSelectionModel
                ModelChecks.checkParameter(branchSelectionModel, "it")
            }
            13 -> {
                val branchSelectionModel: BranchSelectionModel = input as BranchSelectionModel
                branchSelectionModel.name
            }
            14 -> {
                val branchSelectionModel: BranchSelectionModel = input as BranchSelectionModel
                branchSelectionModel.name!!
            }
// Lambda from AlraRioPurchaseActivity
            15 -> {
                val p: PaymentMethodModel = input as PaymentMethodModel
                p.description
            }
// Lambda from AlraRioPurchaseActivity
            16 -> {
                val c: GlAccountCashList = input as GlAccountCashList
                c.name
            }
            17 -> {
                val date: LocalDate? = input as LocalDate?
                DateUtils.getDateString(date)
            }
            18 -> {
                val date: LocalDate? = input as LocalDate?
                DateUtils.getDateString(date)
            }
            19 -> {
                val branchSelectionModel: BranchSelectionModel = input as BranchSelectionModel
                branchSelectionModel.name ?: ""
            }
            20 -> {
                val bigDecimal: BigDecimal = input as BigDecimal
                bigDecimal.formatCurrency()
            }
            21 -> {
                val bigDecimal: BigDecimal = input as BigDecimal
                bigDecimal.formatCurrency()
            }
            22 -> {
                val bigDecimal: BigDecimal = input as BigDecimal
                // Kotlin's > uses compareTo, which ignores scale: 0.00 gives false, 0.01 gives
                // true, and any negative amount gives false.
                bigDecimal > BigDecimal.ZERO
            }
            23 -> {
                val branchSelectionModel: BranchSelectionModel = input as BranchSelectionModel
                branchSelectionModel.name!!
            }
// Lambda from PurchaseSyreRiaActivity
            24 -> {
                val p: PaymentMethodModel = input as PaymentMethodModel
                p.description
            }
// Lambda from PurchaseSyreRiaActivity
            25 -> {
                val c: GlAccountCashList = input as GlAccountCashList
                c.name
            }
            27 -> {
                val date: LocalDate? = input as LocalDate?
                DateUtils.getDateString(date)
            }
            28 -> {
                val p: PaymentMethodModel = input as PaymentMethodModel
                p.description
            }
            else -> {
                // Reached by 26 and every other unlisted index; as in cases 1, 3, 17, 18 and 27, a
                // null date passes the cast and goes on to DateUtils.getDateString.
                val date: LocalDate? = input as LocalDate?
                DateUtils.getDateString(date)
            }
        }
    }
}
