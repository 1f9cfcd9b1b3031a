package labels;

import app.address.GenericIdAndNameUiModel;

import kotlin.jvm.functions.Function1;

/**
 * The label of a list entry, for joined summaries: kind 20 an opname order's vendor, 21 its
 * category; both show the entry's name.
 */
public final class LabelMapper implements Function1<Object, CharSequence> {
    public final int kind;

    public LabelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object item) {
        return ((GenericIdAndNameUiModel) item).name;
    }
}
