package formatter;

import kotlin.jvm.functions.Function1;

/**
 * One line of a list of names shown in a dialog: the name behind a bullet.
 */
public final class ListItemTransform implements Function1<String, CharSequence> {
    public static final ListItemTransform INSTANCE = new ListItemTransform();

    @Override
    public CharSequence invoke(String name) {
        return "\u2022 " + name;
    }
}
