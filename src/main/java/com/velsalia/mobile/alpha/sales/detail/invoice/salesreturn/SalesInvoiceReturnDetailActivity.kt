/*
 * Shows a sales return from the starting intent as a read-only detail screen. onCreate copies the
 * return into the view model's live fields, which the bound layout reads, and fills the remark
 * label and the item list from it. The attachment view is set up again each time the view model's
 * isLoading emits. Typing in the creator name field is debounced and passed to onCaptureCreator.
 */
package com.velsalia.mobile.alpha.sales.detail.invoice.salesreturn

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import attachment2.ConstantProviderC
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesReturnDetailBinding
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReturnModel
import app.sales.invoicereturn.DetailViewModel
import app.sales.invoicereturn.SalesInvoiceReturnProductAdapter
import io.reactivex.rxjava3.core.Observable
import label.LabelInnerContentView
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.threeten.bp.Duration

class SalesInvoiceReturnDetailActivity : BaseActivity() {

	val viewModel: DetailViewModel by viewModels()
	lateinit var activitySalesReturnDetailBinding: ActivitySalesReturnDetailBinding
	private lateinit var salesInvoiceProductAdapter: SalesInvoiceReturnProductAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		activitySalesReturnDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_sales_return_detail)
		activitySalesReturnDetailBinding.lifecycleOwner = this
		activitySalesReturnDetailBinding.viewModel = viewModel

		// With no return in the extra, the whole block is skipped, so the view model's fields,
		// remark and item list stay unset.
		val salesReturn = intent.getParcelableExtra<SalesInvoiceReturnModel>("EXTRA_SALES_RETURN_DATA")
		if (salesReturn != null) {
			viewModel.nameError.value = salesReturn
			viewModel.countError.value = (salesReturn.attachment ?: emptyList()).asAttachmentParams("SRT")
			// toMillis() / 1000 truncates, so 30 999 ms gives 30 and the flag stays false. abs
			// makes the result the same whichever of the two dates is later.
			val difference = Duration.between(salesReturn.summary.lastUpdateDate, salesReturn.summary.createDate).toMillis() / 1000
			// more than 30 seconds between creation and last update
			viewModel.activeFlag.value = abs(difference) > 30

			viewModel.nameError.value?.detailItem?.let {
				// Child rows are left out of both the count and the total. Two parent rows of 2
				// and 3.5 plus one child row give "2 (5.5)".
				val quantity = it.filterNot { value -> value.item.isChild }
				viewModel.codeInput.value = "${quantity.size} (${quantity.fold(BigDecimal.valueOf(0L)) { acc, any -> acc.add(any.quantity) }})"
			}

			// The !! depends on nameError having just been assigned the non-null return above.
			val remark = GenericTitleAndContentModel(title = getString(R.string.remarkLabel), content = viewModel.nameError.value!!.summary.description)
			LabelInnerContentView(this, remark, activitySalesReturnDetailBinding.remarkText)

			salesInvoiceProductAdapter = SalesInvoiceReturnProductAdapter(viewModel.nameError.value!!.detailItem)
			val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
			activitySalesReturnDetailBinding.itemsRecyclerView.layoutManager = layoutManager
			activitySalesReturnDetailBinding.itemsRecyclerView.adapter = salesInvoiceProductAdapter
			salesInvoiceProductAdapter.notifyDataSetChanged()
		}


		viewModel.isLoading.observe(this, ::observeBySegmentCode)


		activitySalesReturnDetailBinding.appBar.listener = ::handleAction


		val createByView = activitySalesReturnDetailBinding.creatorNameText
		// Observable.create runs its block only on subscribe, so the text listener is registered
		// by the subscribe call below. debounce emits only the latest text after a 300 ms pause,
		// and it does so on RxJava's computation scheduler.
		Observable.create<CharSequence> {
			createByView.onTextChanged(it::onNext, addToDisposeBag = true)
		}.debounce(300, TimeUnit.MILLISECONDS)
			.subscribe {
				onCaptureCreator(viewModel.creator.value, it)
			}
	}

	/** The return's attachments, read only, under its "SRT" segment (isLoading holds them). */
	private fun observeBySegmentCode(attachments: Any?) {
		// The summary may be null here, so both the id and the app key can reach configure as
		// null.
		val summary = viewModel.nameError.value?.summary
		activitySalesReturnDetailBinding.attachmentView.configure(
			attachments as List<AttachmentParam>,
			this,
			ConstantProviderC.INSTANCE,
			summary?.id,
			"SRT",
			appKey = summary?.lastAppKey
		)
	}

	/** The app bar's back arrow closes the screen. */
	private fun handleAction() = finish()

}
