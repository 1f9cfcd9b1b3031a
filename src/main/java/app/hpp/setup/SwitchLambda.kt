/*
 * Casts an untyped argument and runs one of many small bodies chosen by a fixed case index. The
 * bodies set up Koin modules, configure image compression, map paged responses to UI models, and
 * compute flags and labels for check-in and customer screens. Each case first casts `it` to the
 * type it expects, so a caller passing another type gets a ClassCastException. Cases ending in
 * Unit act on their argument, and the rest return a value. The index is fixed at construction, and
 * any index without its own case takes the else branch.
 */
package app.hpp.setup

import android.graphics.Bitmap
import binding.TextBindingAdapter
import app.checkin.input.CheckInInputDomain
import androidx.lifecycle.combined.Quintuple
import id.zelory.compressor.constraint.format
import app.customer2.CustomerDetail
import app.customer2.CustomerPayment
import app.customer.detail.CustomerDetailViewModel
import app.customer.input.CustomerInputViewModel
import app.customer.input.OpenBalanceViewModel
import app.customer.model.CustomerDetailUiModel
import app.customer.model.CustomerSalesReceiptUiModel
import app.customer.model.CustomerSummaryUiModel
import app.customer3.CustomerSaveRepository
import app.customer3.TargetHolderC
import app.customer.CustomerDataSource
import app.customer3.CustomerDetailActionUseCase
import app.customer3.CustomerDetailUseCase
import app.customer.CustomerPaymentParams
import app.customer.CustomerPaymentRepository
import com.velsalia.mobile.core.repository.customer.CustomerRepository
import data.DataSource
import org.koin.dsl.bind
import app.customer.search.CustomerSearchViewModel
import id.zelory.compressor.constraint.Compression as ImageFile
import app.payment.ui.PaymentViewModel
import app.presets.PresetList
import id.zelory.compressor.constraint.resolution
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel
import com.velsalia.mobile.alpha.checkin.data.models.CheckInListModel
import com.velsalia.mobile.alpha.checkin.data.models.asUiModels
import com.velsalia.mobile.alpha.checkin.presentation.CheckInHomeActivity
import com.velsalia.mobile.alpha.checkin.presentation.detail.CheckInDetailActivity
import com.velsalia.mobile.alpha.customer.presentation.detail.CustomerDetailActivity
import com.velsalia.mobile.alpha.customer.presentation.input.CustomerInputActivity
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.paging.common.PagingResponse
import customer.list.CustomerListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** Shared lambda; [caseIndex] selects which body runs. */
internal class SwitchLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * For generic casts such as PagingResponse<…> or Quintuple<…>, only the raw class is checked
     * here, so a wrong element type fails later, at first use. Negative indexes also land in the
     * else branch.
     */
    override operator fun invoke(it: Any?): Any? = when (caseIndex) {
        0 -> {
            it as Module
            // Each lambda returns the named object itself, so Koin hands out that same instance
            // wherever it is requested.
            it.apply {
                single { AccurateModule }
                single { APIUtil }
            }
            Unit
        }

        1 -> {
            // The Boolean is only cast and never read, so this case yields Unit whatever its
            // value.
            it as Boolean
            CheckInHomeActivity.NO_RESULT_CODE
            Unit
        }

        2 -> {
            it as ImageFile
            // The resolution, quality, format and f_2.m0 settings are applied to the same
            // Compression one after another. Case 11 repeats the same chain with a 300×500 target.
            it.resolution(612, 816)
            TextBindingAdapter.applyQuality(it)
            it.format(Bitmap.CompressFormat.JPEG)
            f_2.m0(it)
            Unit
        }

        3 -> {
            it as PagingResponse<CheckInListModel>
            // Only the items are converted; the paging metadata is passed through unchanged, so
            // the next-page position carries over.
            PagingResponse(
                data = it.data.asUiModels(),
                paging = it.paging
            )
        }

        4 -> {
            it as Boolean
            CheckInDetailActivity.NO_RESULT_CODE
            Unit
        }

        5 -> {
            it as CheckInDetailModel
            // The safe call gives a null id when there is no first transaction, and
            // isNotZeroOrNull receives that null.
            it.firstTransaction?.id.isNotZeroOrNull()
        }

        6 -> {
            // The branch row's text in the check-in branch picker.
            it as BranchSelectionModel
            it.name
        }

        7 -> {
            // Identity case: returns the Boolean it was given.
            it as Boolean
        }

        8 -> {
            it as CheckInInputDomain
            // A null address becomes "" and counts as empty. A whitespace-only address such as " "
            // has length 1 and yields false.
            it.storeAddress.address.orEmpty().length == 0
        }

        9 -> {
            it as Quintuple<String?, String?, String?, String?, String?>
            // A null string makes `?.isNotEmpty()` null before orFalse. The && chain stops at the
            // first failure, so ("a","b","","d","e") yields false at the third.
            it.first?.isNotEmpty().orFalse() &&
                    it.second?.isNotEmpty().orFalse() &&
                    it.third?.isNotEmpty().orFalse() &&
                    it.fourth?.isNotEmpty().orFalse() &&
                    it.five?.isNotEmpty().orFalse()
        }

        10 -> {
            it as Quintuple<Boolean?, String?, Boolean?, GenericIdAndNameModel?, Boolean?>
            // && binds tighter than ||, so this reads first && ((third && valid fourth id) ||
            // (!third && non-blank second)) && five. For example, first=true, third=false,
            // second=" x ", five=true gives true, while second="   " trims to empty and gives
            // false.
            it.first.orFalse() &&
                    (it.third.orFalse() && it.fourth?.id.isNotZeroOrNull() ||
                            !it.third.orFalse() && it.second?.trim().orEmpty().length > 0
                            ) &&
                    it.five.orFalse()
        }

        11 -> {
            it as ImageFile
            it.resolution(300, 500)
            TextBindingAdapter.applyQuality(it)
            it.format(Bitmap.CompressFormat.JPEG)
            f_2.m0(it)
            Unit
        }

        12 -> {
            it as Boolean
            CustomerDetailActivity.DEFAULT_ZERO
            Unit
        }

        13 -> {
            it as CustomerDetail
            d_2.toLocalModel(it)
        }

        14 -> {
            it as CustomerDetailUiModel
            // Case 14 checks the price category name, and case 15 checks the discount category
            // name.
            it.summaryUiModel.priceCategoryName.isNotEmptyOrNull()
        }

        15 -> {
            it as CustomerDetailUiModel
            it.summaryUiModel.discountCategoryName.isNotEmptyOrNull()
        }

        16 -> {
            it as CustomerDetailUiModel
            // Case 16 is true if either limit flag is set, and cases 17 and 18 test each flag
            // alone.
            it.summaryUiModel.customerLimitAge.orFalse() || it.summaryUiModel.customerLimitAmount.orFalse()
        }

        17 -> {
            it as CustomerDetailUiModel
            it.summaryUiModel.customerLimitAge.orFalse()
        }

        18 -> {
            it as CustomerDetailUiModel
            it.summaryUiModel.customerLimitAmount.orFalse()
        }

        19 -> {
            it as CustomerDetailUiModel
            it.summaryUiModel.detailContact.orEmpty().isNotEmpty()
        }

        20 -> {
            it as CustomerDetailUiModel
            // The list needs six or more entries: five contacts yield false, six yield true.
            it.summaryUiModel.detailContact.orEmpty().isNotEmpty() &&
                    it.summaryUiModel.detailContact.orEmpty().size > 5
        }

        21 -> {
            it as PagingResponse<CustomerPayment>
            // The inner `it` shadows the page, so inside the map it refers to one CustomerPayment.
            PagingResponse(
                data = it.data.map {
                    // Field for field: id, number, bank, date, amount and the payment's last two
                    // fields (the Java model takes them positionally).
                    CustomerSalesReceiptUiModel(
                        it.id,
                        it.number,
                        it.bankName,
                        it.transDate,
                        it.amount,
                        it.paymentTermId,
                        it.currencyCode
                    )
                },
                paging = it.paging
            )

        }

        22 -> {
            it as Module
            PresetList.presets
            it.apply {
                single { AccurateModule }
                single { APIUtil }
                // The customer data source the use cases ask for as DataSource (ModuleDefinition 14).
                // The customer search's view model asks for it under its own class.
                single { CustomerDataSource(get(), get()) } bind DataSource::class
                // A single definition builds one SearchUtil lazily and shares it for the
                // container's lifetime.
                single { SearchUtil() }
                single { CustomerRepository }
            }
            Unit
        }

        23 -> {
            it as Module
            PresetList.presets
            // The customer use cases over the data source that the view models ask for
            // (ModuleDefinition 18, 21 and 22).
            it.apply {
                // Each get() resolves a constructor parameter by type when the singleton is first
                // requested. A missing definition fails at that point, not when the module is
                // loaded.
                single { CustomerDetailUseCase(get()) }
                single { CustomerSaveRepository(get()) }
                single { CustomerDetailActionUseCase(get()) }
                // The customer input's holder of the same data source (CustomerInputViewModel).
                single { TargetHolderC(get()) }
                // The payments page's source and parameters (PaymentViewModel).
                single { CustomerPaymentRepository(get()) }
                // Because this is a single, every holder shares one CustomerPaymentParams, so
                // state set through one holder is seen by the others.
                single { CustomerPaymentParams() }
            }
            Unit
        }

        24 -> {
            it as Module
            PresetList.presets
            it.apply {
                // Each viewModel definition is created per ViewModel owner, its constructor's
                // dependencies resolved by Koin.
                viewModel {
                    CustomerListViewModel(get())
                }
                viewModel {
                    CustomerDetailViewModel(get(), get(), get())
                }
                viewModel {
                    PaymentViewModel(get(), get())
                }
                viewModel {
                    CustomerInputViewModel(get(), get())
                }
                viewModel {
                    // OpenBalanceViewModel needs no injected dependencies.
                    OpenBalanceViewModel()
                }
                viewModel {
                    CustomerSearchViewModel(get(), get())
                }
            }
            Unit
        }

        25 -> {
            // The branch row's text in the customer form's branch picker.
            it as BranchSelectionModel
            CustomerInputActivity.DEFAULT_INDEX
            // Only the name is returned; the DEFAULT_INDEX read on the line above is not part of
            // the result.
            it.name
        }

        26 -> {
            it as CustomerCategoryModel
            CustomerInputActivity.DEFAULT_INDEX
            // The category row's text in the customer form's category picker.
            it.name
        }

        27 -> {
            // The customer form's customer (customerState): an existing one, whose addresses may
            // have changed. Only -1 is excluded, so an id of 0 still yields true.
            it as CustomerSummaryUiModel?
            it != null && it.id != -1L
        }

        28 -> {
            it as GenericIdAndNameModel?
            it?.name ?: StaticData.defaultPriceCategory.name
        }

        else -> {
            // Same as case 28: the selected model's name, or the default price category's name.
            it as GenericIdAndNameModel?
            it?.name ?: StaticData.defaultPriceCategory.name
        }
    }
}
