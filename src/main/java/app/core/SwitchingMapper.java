package app.core;



import kotlin.jvm.functions.Function1;

/**
 * The feedback form's state (kind 0), from the four fields the view model combines in this order:
 * the chosen category, the sender, the feedback text and the e-mail error flag (rememberMe): it
 * can be sent once a category is chosen, the sender and the text are filled in and the e-mail is valid.
 */
public final class SwitchingMapper implements Function1<Object, Object> {
    public final LoginViewModel viewModel;
    public final int kind;

    public SwitchingMapper(LoginViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // FeedbackStateHandler kind 0 turns the four fields into the form's loading flag, which
        // enables its send button.
        return new FeedbackStateHandler(viewModel, kind).invoke(value);
    }
}
