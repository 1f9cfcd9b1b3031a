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
 * What a phone user sees wrong on a screen: shown texts or controls drawn over each
 * other, a button without a word, a field with no text and no hint, a radio button or check box with
 * no word by it, a text "null" or a component's default label or hint, a text that can't be read on
 * what is drawn under it. Reads the window as it is laid out and drawn.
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
        Bitmap drawing = null;
        if (org.robolectric.config.ConfigurationRegistry.get(org.robolectric.annotation.GraphicsMode.Mode.class) == org.robolectric.annotation.GraphicsMode.Mode.NATIVE && window.width() > 0 && window.height() > 0) {
            drawing = Bitmap.createBitmap(window.width(), window.height(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(drawing));
        }
        for (int i = 0; i < shown.size(); i++) {
            View a = shown.get(i);
            if (a instanceof TextView) {
                TextView text = (TextView) a;
                CharSequence words = text.getText();
                if (a instanceof Button && !(a instanceof android.widget.CompoundButton) && words.length() == 0 && !hasIcon(text)) problems.add("a button without a word: " + name(a));
                if (NULL.matcher(words).find() || (words.length() == 0 && text.getHint() != null && NULL.matcher(text.getHint()).find())) problems.add("shows null: " + name(a));
                if (DEFAULTS.contains(words.toString()) || (words.length() == 0 && text.getHint() != null && DEFAULTS.contains(text.getHint().toString()))) problems.add("a default label or hint: " + name(a));
                boolean hinted = text.getHint() != null && text.getHint().length() > 0;
                if (words.length() == 0 && !hinted && (a instanceof EditText || (a.isClickable() && !(a instanceof Button)))) problems.add("a field with no text and no hint: " + name(a));
                if ((a instanceof android.widget.RadioButton || a instanceof android.widget.CheckBox) && words.length() == 0 && !wordBeside(a, rects.get(i), shown, rects)) problems.add("a choice without a word: " + name(a));
                // An empty text without a hint draws nothing to read (the check above names it).
                double contrast = words.length() == 0 && !hinted ? 21 : drawing == null ? contrast(text) : drawnContrast(text, rects.get(i), drawing);
                if (contrast < 3) problems.add(String.format(java.util.Locale.ROOT, "hard to read (contrast %.1f): %s", contrast, name(a)));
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
        if (surveying() && view.getRootView().getWidth() > 0) record(where(view), problems(view), view.getRootView());
    }

    /**
     * The survey's look when a test ends: each screen that the test opened, laid out at the phone's size
     * and scrolled through, and the dialog showing last, as they are left.
     */
    static void surveyEnd(List<android.app.Activity> opened) {
        if (!surveying()) return;
        for (android.app.Activity activity : opened) {
            View root = activity.getWindow().getDecorView();
            String where = activity.getClass().getName();
            try {
                scrolledThrough(root, (page, problems) -> record(where, problems, root));
            } catch (RuntimeException | LinkageError e) {
                record(where, List.of("could not be drawn: " + e), root);
            }
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) audit(dialog.getWindow().getDecorView());
    }

    static boolean surveying() {
        String file = System.getProperty("layout.audit");
        return file != null && !file.isEmpty();
    }

    /**
     * Lays the window out at the phone's size (822x1782, as StartProgram draws the splash) and scrolls its
     * first scroll view through from top to bottom, giving each page's number and problems to page.
     */
    public static void scrolledThrough(View root, java.util.function.BiConsumer<Integer, List<String>> page) {
        root.measure(View.MeasureSpec.makeMeasureSpec(822, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1782, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 822, 1782);
        androidx.core.widget.NestedScrollView scroll = ViewTree.first(root, androidx.core.widget.NestedScrollView.class);
        int n = 0;
        do {
            page.accept(n, problems(root));
            if (scroll == null || !scroll.canScrollVertically(1)) break;
            scroll.scrollBy(0, scroll.getHeight() * 3 / 4);
            root.layout(0, 0, 822, 1782);
        } while (++n < 10);
        if (scroll != null) scroll.scrollTo(0, 0);
    }

    /** The screen a window belongs to, "/dialog" added for a dialog's or sheet's window. */
    private static String where(View view) {
        android.content.Context context = view.getContext();
        while (!(context instanceof android.app.Activity) && context instanceof android.content.ContextWrapper) context = ((android.content.ContextWrapper) context).getBaseContext();
        boolean dialog = !(context instanceof android.app.Activity) || ((android.app.Activity) context).getWindow().getDecorView() != view.getRootView();
        return context.getClass().getName() + (dialog ? "/dialog" : "");
    }

    /** Writes a window's problems to the survey's file, once each, with a drawing of the window beside it. */
    private static void record(String where, List<String> problems, View root) {
        String file = System.getProperty("layout.audit");
        if (problems.isEmpty() || !AUDITED.add(where + problems)) return;
        try (FileWriter out = new FileWriter(file, true)) {
            for (String problem : problems) out.write(where + "\t" + problem + "\n");
            if (root.getWidth() == 0) return;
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

    /** A text shown on the same line as the box, or in the same list row, which says what the radio button or check box stands for. */
    private static boolean wordBeside(View choice, Rect box, List<View> shown, List<Rect> rects) {
        View row = choice;
        while (row.getParent() instanceof View && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        if (row.getParent() instanceof androidx.recyclerview.widget.RecyclerView && ViewTree.texts(row).trim().length() > 0) return true;
        for (int i = 0; i < shown.size(); i++) {
            View view = shown.get(i);
            if (!(view instanceof TextView) || view instanceof android.widget.CompoundButton || ((TextView) view).getText().length() == 0) continue;
            Rect text = rects.get(i);
            if (Math.min(box.bottom, text.bottom) - Math.max(box.top, text.top) > box.height() / 2) return true;
        }
        return false;
    }

    /**
     * The contrast of the text (or its hint while empty) on what is drawn under it: the colour most of its
     * box shows apart from the text's own colour; 1 where the box shows little else (white on white).
     */
    private static double drawnContrast(TextView view, Rect box, Bitmap drawing) {
        int fg = view.getText().length() == 0 ? view.getCurrentHintTextColor() : view.getCurrentTextColor();
        // Where the text is drawn: the box less its icons and padding.
        Rect inner = new Rect(box.left + view.getCompoundPaddingLeft(), box.top + view.getCompoundPaddingTop(), box.right - view.getCompoundPaddingRight(), box.bottom - view.getCompoundPaddingBottom());
        if (inner.width() > 0 && inner.height() > 0 && inner.intersect(box)) box = inner;
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        int samples = 0, like = 0;
        for (int y = box.top; y < box.bottom; y += 2) {
            for (int x = box.left; x < box.right; x += 2) {
                int pixel = drawing.getPixel(x, y);
                samples++;
                if (Color.alpha(pixel) < 128) continue;
                if (Math.abs(Color.red(pixel) - Color.red(fg)) + Math.abs(Color.green(pixel) - Color.green(fg)) + Math.abs(Color.blue(pixel) - Color.blue(fg)) < 40) like++;
                else counts.merge(pixel, 1, Integer::sum);
            }
        }
        if (samples == 0) return 21;
        if (like > samples * 6 / 10) return 1;
        Integer under = null;
        for (java.util.Map.Entry<Integer, Integer> count : counts.entrySet()) if (under == null || count.getValue() > counts.get(under)) under = count.getKey();
        if (under == null) return 21;
        // A text colour with alpha shows blended over what is under it.
        float a = Color.alpha(fg) / 255f;
        int shown = Color.rgb(Math.round(Color.red(fg) * a + Color.red(under) * (1 - a)), Math.round(Color.green(fg) * a + Color.green(under) * (1 - a)), Math.round(Color.blue(fg) * a + Color.blue(under) * (1 - a)));
        return ratio(shown, under);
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
