/*
 * Shows a bottom-sheet rating dialog that the user cannot cancel. The user picks a rating from a
 * five-column grid, may type a comment, and submits it through RatingViewModel. Input flows one
 * way: adapter clicks and comment text are pushed into the view model. LiveData observers then
 * push submit, loading, error and completion state back into the binding. The dialog closes from
 * the header, on error, on completion or after the store redirect, and onComplete runs on every
 * path except the error path.
 */
package app.rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.rating.ui.RatingAdapter
import app.ui.base.BaseDialogFragment
import app.ui.base.showCustomToast
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.RatingDialogFragmentBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.fromHtml
import com.velsalia.mobile.core.utlis.extension.gone
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat

/**
 * onComplete defaults to a no-op and is called only after dismiss(), from the header listener and
 * from finishRating.
 */
class RatingDialogFragment(
    val onComplete: () -> Unit = {}
) : BaseDialogFragment() {

    val viewModel: RatingViewModel by viewModel()

    // A tapped rating is reduced to its id before it reaches the view model.
    val adapter by lazy {
        RatingAdapter { rating -> viewModel.setSelectedRating(rating.id) }
    }

    // Non-null only between onCreateView and onDestroyView.
    @JvmField var binding: RatingDialogFragmentBinding? = null

    // Holds the comment text subscription. It is cleared, not disposed, in onDestroyView, so it
    // can be reused if the view is created again.
    private val viewDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called here and not
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppTheme_ComponentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, because the dialog hosts
        // the returned root.
        val binding = RatingDialogFragmentBinding.inflate(layoutInflater).also { this.binding = it }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the comment subscription before the binding it writes through is released.
        viewDisposables.clear()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // In landscape the sheet takes full height, otherwise it wraps its content. dialog is null
        // when the fragment is not shown as a dialog.
        dialog?.apply {
            if (Utils.isLandscape()) {
                Utils.setupFullHeightBottomSheet(this, requireActivity())
            } else {
                Utils.setWrapContent(this, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps cannot close the sheet, so only the header, error,
        // completion and store paths below dismiss it.
        isCancelable = false

        binding!!.apply {
            thirdText.text = getString(R.string.third_thank_rating_text).fromHtml()

            commentInput.apply {
                findViewById<View>(R.id.outlineTitle).gone()
                // Replaces the background of the comment input's inner view.
                binding.a.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.gp_rating_comment_background
                )
            }

            ratingList.apply {
                // Five columns lay out a row of five ratings side by side.
                layoutManager = GridLayoutManager(
                    requireContext(),
                    5
                )
                adapter = this@RatingDialogFragment.adapter
            }

            // Closes without submitting but still signals completion.
            headerView.setListener {
                dismiss()
                onComplete()
            }

            // RxBinding's textChanges emits the current text on subscribe, then every edit. This
            // keeps viewModel.comment in step with the field.
            commentInput.findViewById<TextView>(R.id.outlineInput)
                .textChanges()
                .map { it.toString() }
                .subscribe { viewModel.setComment(it) }
                .addTo(viewDisposables)

            submitButton.clicks {
                viewModel.apply {
                    // Drops taps while a submit is running, so the rating is not sent twice.
                    if (isSubmitting.value == true) return@clicks

                    // A note is mandatory only when needsNote is true. For example, needsNote true
                    // with comment "" shows the orange toast and sends nothing.
                    if (needsNote.value == true && comment.value.isNullOrEmpty()) {
                        showCustomToast(
                            getString(R.string.required_comment_note_comment_field),
                            "CUSTOM_TOAST_ORANGE_LITE_OVAL"
                        )

                        return@clicks
                    }

                    submitRating()
                }
            }
        }

        viewModel.apply {
            ratings.observe(this@RatingDialogFragment) { adapter.list = it }

            isSubmitting.observe(this@RatingDialogFragment) {
                binding!!.apply {
                    // While submitting, the default content is hidden and the progress bar is
                    // shown in its place.
                    groupDefault.isGone = it

                    progressBar.isVisible = it
                }
            }

            needsNote.observe(this@RatingDialogFragment) {
                binding?.noteLayout?.isGone = !it
            }

            selectedRating.observe(this@RatingDialogFragment) {
                binding?.selectedText?.text = getString(R.string.users_rating_selected_star, it)
            }

            // isLoading drives the same progress bar as isSubmitting, so whichever emits last
            // decides its visibility.
            isLoading.observe(this@RatingDialogFragment) {
                binding?.progressBar?.isVisible = it
            }

            error.observe(this@RatingDialogFragment) {
                // Only a true value reports the error. It closes the dialog without calling
                // onComplete.
                if (!it) return@observe

                showCustomToast(
                    getString(R.string.rating_submit_error_message),
                    "CUSTOM_TOAST_RED_LITE_OVAL"
                )

                dismiss()
            }

            completed.observe(this@RatingDialogFragment) { if (it) finishRating() }
            ratingState.observe(this@RatingDialogFragment) {
                when (it) {
                    RatingState.POSITIVE -> Unit
                    RatingState.NEED_FEEDBACK -> Unit
                    // Submits the rating, then leaves for the store. openPlayStore itself calls
                    // finishRating, which dismisses the dialog and runs onComplete.
                    RatingState.LOAD_PLAY_STORE -> {
                        viewModel.submitRating()
                        openPlayStore()
                    }
                }
            }
        }
    }

    // Shared end of a successful flow: blue toast, dismiss, then onComplete.
    fun finishRating() {
        val message = getString(R.string.third_thank_for_rating_message)
        showCustomToast(
            message,
            "CUSTOM_TOAST_BLUE_LITE_OVAL"
        )

        dismiss()
        onComplete()
    }

    /**
     * Opens the store page of this app, falling back to the web page when no store app is installed.
     * */
    fun openPlayStore() {
        // Removes ".debug" so a debug build opens the release listing. For example,
        // "com.example.app.debug" becomes "com.example.app".
        val packageName = requireActivity().packageName.replace(
            oldValue = ".debug",
            newValue = ""
        )
        try {
            // The market: scheme needs an installed store app. Without one, startActivity throws
            // ActivityNotFoundException and the web URL is used.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        } finally {
            // Runs whether or not either launch succeeded, so the dialog always finishes after the
            // redirect attempt.
            finishRating()
        }
    }
}
