package app.core;

import androidx.lifecycle.combined.Quadruple;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import kotlin.jvm.functions.Function1;

/**
 * The feedback form's state (kind 0), from the four fields the view model combines in this order:
 * the chosen category, the sender, the feedback text and the remember flag. True once a category
 * is chosen and both the sender and the text are filled in.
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
        Quadruple fields = (Quadruple) value;
        GenericIdAndNameModel category = (GenericIdAndNameModel) fields.first;
        Object sender = fields.second;
        Object text = fields.third;
        boolean hasCategory = category != null && category.getId() != null && category.getId() != 0L;
        return hasCategory && sender != null && !String.valueOf(sender).trim().isEmpty()
                && text != null && !String.valueOf(text).trim().isEmpty();
    }
}
