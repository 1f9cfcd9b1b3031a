/*
 * Shows a non-cancelable sheet for entering a verification code and relays its events to the
 * hosting activity, which must implement ClickCallback. The sheet shares the activity-scoped
 * LoginViewModel with the activity and binds it to the layout. Touch and keyboard events on the
 * code field reset the host's countdown timer. Events from the view model drive the host's retry,
 * resend, verify and success calls. Only the close button dismisses the sheet, and it also cancels
 * verification.
 */
package app.login

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseDialogFragment
import app.ui.callbacks.NudeButtonListener
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.login.R
import com.velsalia.mobile.login.databinding.BottomSheetInputAuthBinding

class InputAuthBottomSheet : BaseDialogFragment() {
    /**
     * Scoped to the activity, so values the activity posts to this view model reach this sheet's
     * observers.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; every later lifecycle method reads it.
     */
    lateinit var binding: BottomSheetInputAuthBinding
    /**
     * Null until onAttach; every call goes through ?. so events before attachment are dropped.
     */
    @JvmField var host: ClickCallback? = null

    companion object {
        /** Makes the range [start, end) of [text] clickable and shows it in [view]. */
        fun setClickableText(view: AppCompatTextView, text: String, start: Int, end: Int, action: () -> Unit) {
            // The range is end-exclusive: for "Resend code", start 0 and end 6 make only "Resend"
            // clickable.
            val string = SpannableString(text)
            string.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action()
                }
            }, start, end, 0)
            view.text = string
            // Without LinkMovementMethod, taps on the span never reach onClick.
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ClickCallback makes this cast throw ClassCastException.
        host = context as ClickCallback
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogNoAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog adds the view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_input_auth, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The focus listener set in onViewCreated is already in place, so gaining focus here also
        // resets the countdown timer.
        if (binding.codeEditText.visibility == View.VISIBLE) {
            binding.codeEditText.requestFocus()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so it is resized on every start.
        Utils.setWrapContent(dialog, activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do nothing; the close button is the way out.
        isCancelable = false
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@InputAuthBottomSheet.viewModel

            codeEditText.apply {
                imeOptions = EditorInfo.IME_ACTION_SEND
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        // Only the send action resets the timer; other actions fall through
                        // unchanged.
                        EditorInfo.IME_ACTION_SEND -> host?.resetCountDownTimer()

                    }
                    // Returning false leaves the action unconsumed, so the system's default
                    // handling still runs.
                    false
                }
            }

            closeButton.listener = NudeButtonListener {
                dismiss()
                // Dismissal comes first, then the host is told to cancel.
                host?.cancelVerification()
            }

            codeEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Runs on every gain of focus, including the one requested in onResume.
                    host?.resetCountDownTimer()
                }
            }

            // These views can take focus on touch, so tapping them moves focus out of codeEditText.
            root.isFocusableInTouchMode = true
            closeButton.binding.headerNudeButtonCloseLeft.isFocusableInTouchMode = true

        }

        viewModel.apply {
            invalidPhone.observe(viewLifecycleOwner){
                binding.apply {
                    // A false value leaves the typed code in place.
                    if (it) {
                        codeEditText.setText("")
                    }
                }
            }

            // The emitted value is ignored. Any emission triggers the host, including the latest
            // value that LiveData redelivers when the view is recreated.
            pendingValidationResetCountDown.observe(viewLifecycleOwner){
                host?.retryResetCountDownTimer()
            }

            routineResetCountDownTimer.observe(viewLifecycleOwner){
                host?.routineResendCode()
            }

            onDoneNumberVerification.observe(viewLifecycleOwner){
                host?.verifyPhoneNumber()
            }

            // Success goes through EventObserver, unlike the plain observers above.
            onVerificationNumberSuccess.observe(viewLifecycleOwner, EventObserver{
                host?.successVerifyPhoneNumber()
            })
        }

    }

    /** The login's view model, as the sheet's handlers reach it (ForgotPasswordHandler). */
    @JvmField
    val viewModelProvider: Lazy<LoginViewModel> = activityViewModels()
}
