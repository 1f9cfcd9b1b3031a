/*
 * Draws a dashed page indicator along the bottom of a RecyclerView and spaces its items apart.
 * getItemOffsets gives every item except the last a right margin. onDrawOver paints one dash per
 * adapter item in normalColor, then overlays a dash in selectedColor that follows the first
 * visible item and slides into the next one as the list scrolls, and can finish with a
 * right-aligned text label. All dash sizes are derived from the shared density, so they stay
 * constant in dp across screens.
 */
package app.amount;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import render.ParcelHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * When orFalse(showCount) is true, onDrawOver ends by drawing the text label.
     */
    public final Boolean showCount;

    /**
     * getItemOffsets adds item spacing only when orFalse(showSpacing) is false, so the no-argument
     * constructor's FALSE turns spacing on.
     */
    public final Boolean showSpacing;

    public final int selectedColor;

    public final int normalColor;

    public final float dashWidth;

    public final float dashGap;

    public final AccelerateDecelerateInterpolator interpolator;

    public final Paint paint;

    /**
     * Read once at class load from the system display metrics and used for every dp conversion; at
     * density 2, for example, dashWidth is 22px and dashGap is 28px, so dashes repeat every 50px.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public PageIndicatorDecoration() {
        this(Boolean.FALSE, Boolean.FALSE);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = -1;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int itemCount = 0;
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        int lastPosition = itemCount - 1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            position = layoutManager.getPosition(view);
        }
        // A value of -1 means there is no layout manager or the view has no position, and such
        // views get no offset.
        if (position == -1) return;
        int spacing = view.getResources().getDimensionPixelSize(2131165314);
        // The last item keeps a zero right offset, so spacing appears only between items.
        if (position == lastPosition) return;
        if (!PrimitiveExtensionsKt.orFalse(this.showSpacing)) {
            rect.right = spacing;
        }
    }

    public PageIndicatorDecoration(Boolean showCount, Boolean showSpacing) {
        this.showCount = showCount;
        this.showSpacing = showSpacing;
        this.selectedColor = Color.parseColor("#F44336");
        this.normalColor = Color.parseColor("#E0E0E0");
        this.dashWidth = 11 * density;
        this.dashGap = 14 * density;
        this.interpolator = new AccelerateDecelerateInterpolator();
        Paint pt = new Paint();
        pt.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 8dp thick with round caps, and the caps extend each dash by half the
        // stroke width past both ends.
        pt.setStrokeWidth(8 * density);
        pt.setStyle(Paint.Style.STROKE);
        pt.setAntiAlias(true);
        this.paint = pt;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDrawOver(canvas, recyclerView, state);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int n = adapter != null ? adapter.getItemCount() : 0;
        // Dashes start 24dp from the left, the row sits 16dp above the bottom edge, and endX, 24dp
        // from the right edge, anchors the label.
        float startX = density * 24;
        float y = recyclerView.getHeight() - density * 16;
        float endX = recyclerView.getWidth() - density * 24;
        // one inactive dash per item
        this.paint.setColor(this.normalColor);
        float x = startX;
        // The dash for item k spans from startX + k*(dashWidth+dashGap) to that point plus
        // dashWidth, and this row is drawn even when the active dash below is skipped.
        for (int it = 0; it < n; ++it) {
            canvas.drawLine(x, y, x + this.dashWidth, y, this.paint);
            x = x + (this.dashWidth + this.dashGap);
        }
        RecyclerView.LayoutManager rm = recyclerView.getLayoutManager();
        LinearLayoutManager llm = null;
        if (rm instanceof LinearLayoutManager) llm = (LinearLayoutManager) rm;
        // The active dash needs a LinearLayoutManager with a visible item; otherwise only the
        // inactive row is shown.
        if (llm == null) return;
        final int firstVisiblePosition = llm.findFirstVisibleItemPosition();
        if (firstVisiblePosition == -1) return;
        Rm.a_2.c(new Object[0]);
        View itemView = llm.findViewByPosition(firstVisiblePosition);
        if (itemView == null) return;
        int left = itemView.getLeft();
        float width = itemView.getWidth();
        // Gives the fraction of the first visible item scrolled off the left edge: a view at left
        // -270 with width 1080 gives 0.25, which the interpolator eases to about 0.146.
        float offset = left * -1 / width;
        final float interpolation = this.interpolator.getInterpolation(offset);
        this.paint.setColor(this.selectedColor);
        float progress = this.dashWidth + this.dashGap;
        Rm.a_2.c();
        // active dash, split between the current and the next item while scrolling
        if (interpolation == 0.0f) {
            float dashStart = progress * firstVisiblePosition + startX;
            canvas.drawLine(dashStart, y, dashStart + this.dashWidth, y, this.paint);
        } else {
            float dashStart = firstVisiblePosition * progress + startX;
            // Continuing the example at density 2 with first visible item 2: dashStart is 148 and
            // scrolled is about 3.2, so the current dash shrinks to 151.2..170 and the next dash
            // grows over 198..201.2.
            float scrolled = this.dashWidth * interpolation;
            canvas.drawLine(dashStart + scrolled, y, dashStart + this.dashWidth, y, this.paint);
            // The last item has no following dash to grow into.
            if (firstVisiblePosition < n - 1) {
                float nextStart = dashStart + progress;
                canvas.drawLine(nextStart, y, nextStart + scrolled, y, this.paint);
            }
        }
        if (!PrimitiveExtensionsKt.orFalse(this.showCount)) return;
        Context context = AppModuleKt.app().getContext();
        String str = ParcelHelper.i(2132020628, "getString(...)");
        // A throwaway TextView supplies the text size and typeface of a text appearance style, so
        // the label matches that style.
        TextView textView = new TextView(context);
        textView.setTextAppearance(2132083150);
        Paint pt = new Paint();
        pt.setColor(context.getColor(2131099998));
        pt.setTextSize(textView.getTextSize());
        pt.setTextAlign(Paint.Align.RIGHT);
        pt.setTypeface(textView.getTypeface());
        // The negative skew slants the text to the right, much like italic.
        pt.setTextSkewX(-0.2f);
        canvas.drawText(str, endX, y + 2, pt);
    }
}
