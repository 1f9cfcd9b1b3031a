/*
 * Supplies the outline either for a chip, by delegating to its click callback, or for a circle
 * image view, chosen by kind.
 */
package app.chip;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final View view;
    // 0: the view is a Chip, otherwise a CircleImageView
    public int kind;

    public ChipOutlineProvider(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    /**
     * A circle image view is always paired with kind 1, the non-chip branch.
     */
    public ChipOutlineProvider(CircleImageView circleImageView) {
        this(circleImageView, 1);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                ClickCallback clickCallback = ((Chip) this.view).e;
                if (clickCallback != null) {
                    clickCallback.getOutline(outline);
                } else {
                    // With no callback, the outline is made fully transparent.
                    outline.setAlpha(0.0f);
                }
                break;
            default:
                if (((CircleImageView) this.view).t) {
                    // The background outline is computed for the view passed in, not the stored
                    // one.
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                    return;
                }
                // The float bounds are rounded outward and given a corner radius of half the
                // width, so a 40-pixel-wide square yields a circle of radius 20.
                Rect rect = new Rect();
                ((CircleImageView) this.view).b.roundOut(rect);
                outline.setRoundRect(rect, rect.width() / 2.0f);
                break;
        }
    }
}
