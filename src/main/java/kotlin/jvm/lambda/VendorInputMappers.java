package kotlin.jvm.lambda;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import kotlin.jvm.functions.Function1;

/**
 * The vendor forms' small mappers. Kinds 0 and 1: the open-balance sheet's header button and save
 * button show as its refresh trigger says (true shows them). Kind 2: the description is valid up to
 * the sheet's 240 characters. Kind 3: a branch row of the vendor input's picker shows the branch's
 * name.
 */
public final class VendorInputMappers implements Function1<Object, Object> {
    public final int kind;

    public VendorInputMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2:
                return value == null || value.toString().length() <= 240;
            case 3: {
                String name = ((BranchSelectionModel) value).getName();
                return name == null ? "" : name;
            }
            default:
                return Boolean.TRUE.equals(value);
        }
    }
}
