package mappers;

import com.velsalia.mobile.core.repository.cost.detail.model.Detail;

import kotlin.jvm.functions.Function1;

/**
 * Picks the text of an item that a list join shows. Kind 27: a cost line's name, as the cost
 * delete's result names what was deleted.
 */
public final class ItemSelector implements Function1 {
    public final int kind;

    public ItemSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        String name = ((Detail) item).getDetailName();
        return name == null ? "" : name;
    }
}
