/*
 * Shows a sales order as a PDF in a pager and hands the order's printed flag back to the caller on
 * exit. onCreate reads the domain from the intent, then either loads the order detail by id
 * through the view model's repository or takes the detail the domain already carries; both paths
 * store it in orderDetailLiveData and post a SHARE event for the shareEvent observer. When pdfFile
 * emits, PdfPreviewAction runs and the pager takes pdfRenderHolder as its adapter. Back press,
 * both app bar listeners, printedEvent and dismissEvent all leave through
 * finishIntentFromPdfPreview, and onDestroy releases the descriptor, renderer and pooled bitmaps.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.pdfpreview.presentation

import app.list.adapter.MultiTypeListAdapter
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import app.ui.base.BaseActivity
import app.ui.base.showError
import com.velsalia.mobile.alpha.salesorder.databinding.ActivityPdfPreviewBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.pdf.PdfBitmapPool
import app.di11.FilterPresets
import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.loadKoinModules
import modules.unloadKoinModules
import app.salesorder.pdfpreview.IntPair
import app.salesorder.pdfpreview.PdfPreviewAction
import app.salesorder.pdfpreview.PdfPreviewDomain
import app.salesorder.pdfpreview.PdfPreviewViewModel
import app.printer2.PrintBroker
import app.correction.model.getSalesOrderDetail
import app.bitmap.PrintDocumentBuilder
import com.google.android.material.internal.EdgeToEdgeUtils

class PdfPreviewActivity : BaseActivity() {

    /**
     * Read only at the first .value in onCreate; if the extra is missing the value is null, and
     * the title, the order load and printEvent are all skipped.
     */
    private val domainIntentLazy: Lazy<PdfPreviewDomain?> = serializableIntent(EXTRA_DOMAIN)

    private val viewModel: PdfPreviewViewModel by viewModel()

    /**
     * Gets both activity results (handleResult) and permission results
     * (onRequestPermissionsResult), so both overrides must keep forwarding to it.
     */
    private val permissionHelper = PrintBroker(this)

    var pdfDescriptor: ParcelFileDescriptor? = null

    /**
     * onDestroy treats its primary as a PdfBitmapPool and its secondary as a PdfRenderer.
     */
    var pdfRenderHolder: MultiTypeListAdapter? = null

    private val menuListener = {
        finishIntentFromPdfPreview()
    }

    private val backButtonListener = {
        finishIntentFromPdfPreview()
    }

    lateinit var binding: ActivityPdfPreviewBinding

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        permissionHelper.onActivityResult(requestCode, resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the window is edge-to-edge before any
        // view is attached.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        // Paired with unloadKoinModules in onDestroy; since the viewModel delegate is lazy, these
        // modules are loaded before it is first read below.
        loadKoinModules(FilterPresets.modules)
        binding = ActivityPdfPreviewBinding.inflate(layoutInflater).apply {
            root.setFitToSystemBar()
            setContentView(root)
            // Lets the binding observe LiveData for as long as this activity lives.
            lifecycleOwner = this@PdfPreviewActivity
        }

        val domain = domainIntentLazy.value
        binding.appBar.apply {
            domain?.let {
                setTitle(it.title)
            }
            listener = menuListener
            secondaryListener = backButtonListener
            setPaddingTop(24)
        }

        val cardPadding = resources.getDimensionPixelOffset(com.velsalia.mobile.core.R.dimen.activity_margin_small)
        val pageTransformer = resources.getDimensionPixelOffset(com.velsalia.mobile.core.R.dimen.padding_page_transformer)
        binding.pager.run {
            setClipToPadding(false)
            setClipChildren(false)
            // Keeps three pages on each side of the current page alive, so the neighbouring pages
            // stay rendered.
            offscreenPageLimit = 3
            setPageTransformer(IntPair(pageTransformer, cardPadding))
        }

        with(viewModel) {
            domain?.let {
                // A non-zero order id takes precedence over any orderDetail in the domain; orZero
                // here only satisfies the non-null type.
                if (it.orderId.isNotZeroOrNull()) {
                    val disposable = salesRepository.getSalesOrderDetail(it.orderId.orZero()).threadIO()
                        .doOnSubscribe {
                            showLoading()
                        }
                        .subscribe({ detail ->
                            dismissLoading()
                            orderDetailLiveData.value = detail
                            // SHARE renders the order to the PDF that the pager shows.
                            shareEvent.value = Event(Pair(detail, SHARE))
                        }, { error ->
                            dismissLoading()
                            showError(error)
                        })
                    disposables.add(disposable)
                    disposables.add(disposable)
                } else {
                    it.orderDetail?.let { detail ->
                        orderDetailLiveData.value = detail
                        shareEvent.value = Event(Pair(detail, SHARE))
                    }
                }

                // Posted for either path and before the asynchronous load completes.
                printEvent.value = it
            }

            // Mirrors the view model's loading flag onto the loading dialog.
            isLoading.observe(this@PdfPreviewActivity) {
                if (it) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }

            errorEvent.observe(this@PdfPreviewActivity, EventObserver {
                showError(it.second, it.first)
            })

            pdfFile.observe(this@PdfPreviewActivity) {
                // The rendered file opens as the pager's pages (pdfRenderHolder).
                PdfPreviewAction(this@PdfPreviewActivity, 2)(it)
                // Set after the action has run; if pdfRenderHolder is still null, the pager is
                // left without an adapter.
                binding.pager.adapter = pdfRenderHolder
            }

            printedEvent.observe(this@PdfPreviewActivity, EventObserver {
                finishIntentFromPdfPreview()
            })

            shareEvent.observe(this@PdfPreviewActivity, EventObserver {
                when (it.second) {
                    // Prints from orderDetailLiveData rather than from the event's own detail.
                    PRINT -> printDocument()
                    // The loaded order is rendered to the PDF that the pager shows.
                    SHARE -> PdfPreviewAction(this@PdfPreviewActivity, 4)(it)
                }
            })

            dismissEvent.observe(this@PdfPreviewActivity, EventObserver {
                handleDismiss()
            })
        }
    }

    private fun finishIntentFromPdfPreview() {
        // The extra is summary.printed of the loaded order, or null when no detail has loaded yet.
        setResult(RESULT_CODE_PDF, Intent().apply {
            putExtra(EXTRA_INTENT, viewModel.orderDetailLiveData.value?.summary?.printed)
        })
        finish()
    }

    override fun onDestroy() {
        unloadKoinModules(FilterPresets.modules)
        // The descriptor is closed first, then the holder's renderer and bitmap pool, all before
        // super.onDestroy.
        pdfDescriptor?.close()
        pdfRenderHolder?.let {
            (it.secondary as PdfRenderer).close()
            (it.primary as PdfBitmapPool?)?.bitmaps?.clear()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        finishIntentFromPdfPreview()
    }

    /** Prints the loaded order with the default print design, on the printer the user picks. */
    private fun printDocument() {
        // Does nothing when no order detail has loaded yet.
        viewModel.orderDetailLiveData.value?.let { permissionHelper.print(PrintDocumentBuilder(this, it)) }
    }

    /** A dismissed preview leaves the same way as back, so the result is still set. */
    private fun handleDismiss() = finishIntentFromPdfPreview()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after the base class has handled the result.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** The screen's view model, for its observer callbacks (PdfPreviewAction). */
    @JvmName("viewModelOf")
    fun getViewModel(): PdfPreviewViewModel = viewModel

    companion object {
        /**
         * The result code the caller receives, with EXTRA_INTENT carrying the printed flag.
         */
        const val RESULT_CODE_PDF = 8800

        const val EXTRA_INTENT = "EXTRA_INTENT"

        const val EXTRA_DOMAIN = "EXTRA_DOMAIN"

        const val SHARE = "SHARE"

        const val PRINT = "PRINT"
    }
}
