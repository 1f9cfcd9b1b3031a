package testing;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * What a phone user sees wrong on a screen (issue 67): shown texts or controls drawn over each
 * other, a button without a word, a text "null" or a component's default label or hint, a text
 * that can't be read on its background. Reads the window as it is laid out and drawn.
 */
public final class OnScreen {
    private static final Set<String> DEFAULTS = Set.of("Label", "Hint", "Fill your hint here", "Title", "TextView", "Button");
    private static final Set<String> AUDITED = new java.util.HashSet<>();
    private static final Pattern NULL = Pattern.compile("\\bnull\\b");

    private OnScreen() {
    }

    /** The problems on the window that holds view, one a line; empty when it reads right. */
    public static List<String> problems(View view) {
        View root = view.getRootView();
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        List<View> shown = new ArrayList<>();
        List<Rect> rects = new ArrayList<>();
        List<String> problems = new ArrayList<>();
        collect(root, window, shown, rects);
        for (int i = 0; i < shown.size(); i++) {
            View a = shown.get(i);
            if (a instanceof TextView) {
                TextView text = (TextView) a;
                CharSequence words = text.getText();
                if (a instanceof Button && !(a instanceof android.widget.CompoundButton) && words.length() == 0 && !hasIcon(text)) problems.add("a button without a word: " + name(a));
                if (NULL.matcher(words).find() || (words.length() == 0 && text.getHint() != null && NULL.matcher(text.getHint()).find())) problems.add("shows null: " + name(a));
                if (DEFAULTS.contains(words.toString()) || (words.length() == 0 && text.getHint() != null && DEFAULTS.contains(text.getHint().toString()))) problems.add("a default label or hint: " + name(a));
                double contrast = contrast(text);
                if (contrast < 3) problems.add(String.format("hard to read (contrast %.1f): %s", contrast, name(a)));
            }
            for (int j = i + 1; j < shown.size(); j++) {
                View b = shown.get(j);
                if (related(a, b)) continue;
                Rect overlap = new Rect(rects.get(i));
                if (overlap.intersect(rects.get(j)) && overlap.width() > 2 && overlap.height() > 2) problems.add("over each other: " + name(a) + " and " + name(b));
                else if (a instanceof TextView && b instanceof TextView && runTogether(rects.get(i), rects.get(j))) problems.add("run together: " + name(a) + " and " + name(b));
            }
        }
        return problems;
    }

    /** Adds what the tapped view's window shows wrong to the file that -Dlayout.audit names (a survey of every test's screens). */
    static void audit(View view) {
        String file = System.getProperty("layout.audit");
        if (file == null || file.isEmpty() || view.getRootView().getWidth() == 0) return;
        List<String> problems = problems(view);
        if (problems.isEmpty()) return;
        android.content.Context context = view.getContext();
        while (!(context instanceof android.app.Activity) && context instanceof android.content.ContextWrapper) context = ((android.content.ContextWrapper) context).getBaseContext();
        boolean dialog = !(context instanceof android.app.Activity) || ((android.app.Activity) context).getWindow().getDecorView() != view.getRootView();
        String where = context.getClass().getName() + (dialog ? "/dialog" : "");
        if (!AUDITED.add(where + problems)) return;
        try (FileWriter out = new FileWriter(file, true)) {
            for (String problem : problems) out.write(where + "\t" + problem + "\n");
            View root = view.getRootView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(file + "-" + where.substring(where.lastIndexOf('.') + 1).replace('/', '-') + "-" + ProcessHandle.current().pid() + "-" + AUDITED.size() + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View view, Rect window, List<View> shown, List<Rect> rects) {
        if (view.getVisibility() != View.VISIBLE) return;
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect) || !rect.intersect(window)) return;
        boolean text = view instanceof TextView && (((TextView) view).getText().length() > 0 || view instanceof EditText || view instanceof Button);
        // A sheet's touch_outside is the dimmed screen behind it, which closes it.
        boolean control = view.isClickable() && view.isEnabled() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)
                && view.getId() != com.google.android.material.R.id.touch_outside;
        if ((text || control) && rect.width() > 0 && rect.height() > 0) {
            shown.add(view);
            rects.add(rect);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), window, shown, rects);
        }
    }

    /** Two texts on one line with no room between them read as one. */
    private static boolean runTogether(Rect a, Rect b) {
        int shared = Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top);
        int gap = Math.max(a.left, b.left) - Math.min(a.right, b.right);
        return shared > Math.min(a.height(), b.height()) / 2 && gap >= -2 && gap < 4;
    }

    private static boolean related(View a, View b) {
        for (View v = b; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == a) return true;
        for (View v = a; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == b) return true;
        return false;
    }

    private static boolean hasIcon(TextView view) {
        for (Drawable drawable : view.getCompoundDrawables()) if (drawable != null) return true;
        return view instanceof com.google.android.material.button.MaterialButton && ((com.google.android.material.button.MaterialButton) view).getIcon() != null;
    }

    /** The contrast of the text (or its hint while empty) on the first background under it that has a plain colour; 21 where none has. */
    private static double contrast(TextView view) {
        int fg = view.getText().length() == 0 ? view.getCurrentHintTextColor() : view.getCurrentTextColor();
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Integer bg = colour(v.getBackground(), v.getDrawableState());
            // A tint (a material button's colour) paints the background over.
            if (v.getBackground() != null && v.getBackgroundTintList() != null) bg = v.getBackgroundTintList().getColorForState(v.getDrawableState(), bg == null ? 0 : bg);
            if (bg == null) continue;
            if (Color.alpha(bg) < 128) continue;
            return ratio(fg, bg);
        }
        return 21;
    }

    private static Integer colour(Drawable drawable, int[] state) {
        if (drawable instanceof StateListDrawable) drawable = drawable.getCurrent();
        if (drawable instanceof ColorDrawable) return ((ColorDrawable) drawable).getColor();
        if (drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null) return ((GradientDrawable) drawable).getColor().getColorForState(state, 0);
        if (drawable instanceof android.graphics.drawable.LayerDrawable && ((android.graphics.drawable.LayerDrawable) drawable).getNumberOfLayers() > 0) return colour(((android.graphics.drawable.LayerDrawable) drawable).getDrawable(0), state);
        if (drawable instanceof android.graphics.drawable.InsetDrawable) return colour(((android.graphics.drawable.InsetDrawable) drawable).getDrawable(), state);
        if (drawable instanceof com.google.android.material.shape.MaterialShapeDrawable && ((com.google.android.material.shape.MaterialShapeDrawable) drawable).getFillColor() != null) return ((com.google.android.material.shape.MaterialShapeDrawable) drawable).getFillColor().getColorForState(state, 0);
        return null;
    }

    private static double ratio(int a, int b) {
        double la = luminance(a) + 0.05, lb = luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    private static double luminance(int c) {
        double r = channel(Color.red(c)), g = channel(Color.green(c)), b = channel(Color.blue(c));
        return 0.2126 * r + 0.7152 * g + 0.0722 * b;
    }

    private static double channel(int v) {
        double s = v / 255.0;
        return s <= 0.03928 ? s / 12.92 : Math.pow((s + 0.055) / 1.055, 2.4);
    }

    /** The view as a reader of the report finds it: its class, id, text, and the ids of the views above it. */
    public static String name(View view) {
        StringBuilder name = new StringBuilder(view.getClass().getSimpleName()).append(id(view));
        if (view instanceof TextView) name.append(" \"").append(((TextView) view).getText()).append('"');
        int ids = 0;
        for (View v = view.getParent() instanceof View ? (View) view.getParent() : null; v != null && ids < 3; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getId() != View.NO_ID && v.getId() != android.R.id.content) {
                name.append(" in ").append(v.getClass().getSimpleName()).append(id(v));
                ids++;
            }
        }
        return name.toString();
    }

    private static String id(View view) {
        if (view.getId() == View.NO_ID) return "";
        try {
            return "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "#" + view.getId();
        }
    }
}
