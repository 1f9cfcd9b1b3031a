/*
 * Builds a screen of fixed explanatory texts. onCreate draws the window edge to edge, inflates the
 * data-bound layout and attaches the activity as lifecycle owner and a TextInfoViewModel. It then
 * fills seven text views from string resources, passing format arguments through toBold and each
 * result through HtmlTextUtil.fromHtml. Finally it gives the info list a TextInfoAdapter and
 * installs insetsListener on contentContainer.
 */
package com.velsalia.mobile.alpha.report.info

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.ActivityReportInfoBinding
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.toBold
import app.textinfo.TextInfoAdapter
import textinfo.TextInfoViewModel
import com.google.android.material.internal.EdgeToEdgeUtils

class ReportInfoActivity : BaseActivity() {

    lateinit var binding: ActivityReportInfoBinding

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: TextInfoViewModel by viewModels()
    /**
     * The layout runs under the status bar (setFitToSystemBar), and from Android 15 the app bar's
     * own top padding is skipped, so the bar is pushed down by the status bar's height.
     */
    private val insetsListener = OnApplyWindowInsetsListener { view, insets ->
        // Earlier versions keep the fixed 24dp padding set in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        }
        // Insets are returned unconsumed, so child views still receive them.
        insets
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the content view is set, so the window is
        // configured before any layout is inflated.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_info)
        binding.root.setFitToSystemBar()
        binding.contentContainer.setPaddingTop(24)
        // Without a lifecycle owner, LiveData read in the layout's bindings would not be observed
        // and the views would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // toBold is applied to the argument before formatting, and fromHtml then parses the whole
        // formatted string.
        binding.titleText.text =
            HtmlTextUtil.fromHtml(
                getString(
                    R.string.field_name_contains,
                    "portal.example".toBold()
                )
            )

        binding.descriptionText.text =
            HtmlTextUtil.fromHtml(getString(R.string.info_get_your_name_name))

        // Two resource strings joined with " > " form a single bolded argument.
        binding.noteText.text =
            HtmlTextUtil.fromHtml(
                getString(
                    R.string.info_developer_certificate_info_contain,
                    (
                        "${getString(R.string.developer_link)} > ${getString(R.string.bottom_menu_item_menu)}"
                    ).toBold()
                )
            )

        binding.warningText.text =
            HtmlTextUtil.fromHtml(
                getString(
                    R.string.info_not_same_as_account_id,
                    (getString(R.string.app_name)).toBold()
                )
            )

        // This string takes two arguments, and the comma after the account id is part of the first
        // bolded one.
        binding.footerText.text =
            HtmlTextUtil.fromHtml(
                getString(
                    R.string.copied_from_account_id_company_setting,
                    "${getString(R.string.account_id)},".toBold(),
                    (getString(R.string.company_setting)).toBold()
                )
            )

        binding.helpText.text =
            HtmlTextUtil.fromHtml(
                getString(
                    R.string.info_help_id_not_found,
                    (getString(R.string.help)).toBold()
                )
            )

        binding.contactText.text =
            HtmlTextUtil.fromHtml(
                getString(
                    R.string.info_help_id_not_found_provide,
                    (getString(R.string.support)).toBold()
                )
            )

        // The adapter is built with its shared diffCallback for comparing list items.
        binding.infoRecyclerView.adapter =
            TextInfoAdapter(TextInfoAdapter.diffCallback)
        // Installed after the fixed top padding, so on Android 15 and later the first insets pass
        // replaces that padding; the listener's view is contentContainer.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentContainer, insetsListener)
    }
}
