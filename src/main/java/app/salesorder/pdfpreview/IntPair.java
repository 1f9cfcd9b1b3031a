package app.salesorder.pdfpreview;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The PDF preview pager's page transformer: start is the page offset and end the page margin (in
 * pixels), stored as given; each page moves by its distance from the current one so that the
 * neighbouring pages peek in.
 */
public final class IntPair implements ViewPager2.PageTransformer {
    public final int mEnd;
    public final int mStart;

    public IntPair(int start, int end) {
        this.mStart = start;
        this.mEnd = end;
    }

    /** Right-to-left layouts run the other way, so the shift is mirrored there. */
    @Override
    public final void transformPage(View page, float position) {
        ViewPager2 pager = (ViewPager2) page.getParent().getParent();
        float shift = position * -(this.mStart * 2 + this.mEnd);
        if (pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setTranslationX(pager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -shift : shift);
        } else {
            page.setTranslationY(shift);
        }
    }
}
