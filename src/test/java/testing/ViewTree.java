package testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finds views on a screen as a user sees them: by their kind or by the text they show. */
public final class ViewTree {
    private ViewTree() {
    }

    /** Every view under root (root first) that is of that type. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        return found;
    }

    /** The first view under root of that type, or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        List<T> found = all(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The shown text view under root whose text is that text, or null. */
    public static TextView withText(View root, String text) {
        for (TextView view : all(root, TextView.class)) if (view.isShown() && text.contentEquals(view.getText())) return view;
        return null;
    }

    /** The texts shown under root, one a line. */
    public static String texts(View root) {
        StringBuilder texts = new StringBuilder();
        for (TextView view : all(root, TextView.class)) if (view.isShown()) texts.append(view.getText()).append('\n');
        return texts.toString();
    }

    /** The view a user's tap on that text reaches: the text's nearest ancestor (or itself) that listens for clicks. */
    public static View tappable(View root, String text) {
        View view = withText(root, text);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) throw new AssertionError("nothing to tap at " + text + " in\n" + texts(root));
        return view;
    }
}
