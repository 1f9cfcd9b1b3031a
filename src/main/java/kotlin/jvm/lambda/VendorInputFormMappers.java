package kotlin.jvm.lambda;

import com.velsalia.mobile.core.utlis.DateUtils;

import org.threeten.bp.LocalDate;

import kotlin.jvm.functions.Function1;

/**
 * The open-balance sheet's texts. Kind 1: the picked date written out (dd MMMM yyyy). Kind 2: the
 * sheet's header title, as its refresh trigger carries it (none leaves the header as it is).
 */
public final class VendorInputFormMappers implements Function1<Object, Object> {
    public final VendorInputFormViewModel viewModel;
    public final int kind;

    public VendorInputFormMappers(VendorInputFormViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                return value instanceof LocalDate ? DateUtils.INSTANCE.formatDate((LocalDate) value) : "";
            default:
                return value == null ? null : value.toString();
        }
    }
}
