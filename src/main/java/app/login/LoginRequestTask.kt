package app.login

/**
 * The code step of a sign-in that asked for a second factor, run by LoginViewModel.ensurePreLogin
 * once the pre-login is known: the code sheet's submit ([kind] 0) signs in with the typed code
 * (otpInput) and the pre-login's permit; [kind] 1 asks for a fresh permit first (the pre-login
 * again, its permit being single-use) and then signs in with the code. [sendCode] says whether the
 * typed code goes with the login.
 */
class LoginRequestTask(
    private val kind: Int,
    private val viewModel: LoginViewModel,
    private val sendCode: Boolean
) : () -> Unit {
    override fun invoke() {
        val inputs = LoginInputs(viewModel)
        val param = viewModel.preLoginParam ?: return
        val code = if (sendCode) (viewModel.otpInput.value as String?).orEmpty() else null
        if (kind == 0) {
            inputs.login(param, viewModel.preLoginResult?.permit, code)
        } else {
            inputs.preLogin(param) { fresh, result -> inputs.login(fresh, result.permit, code) }
        }
    }
}
