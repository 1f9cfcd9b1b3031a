package app.salesorder.pdfpreview;

import ui.pager2.PagerItem;

/**
 * Holds a start and end pair, stored as given. The constructor does not check their order.
 */
public final class IntPair implements PagerItem {
    public final int mEnd;
    public final int mStart;

    public IntPair(int start, int end) {
        this.mStart = start;
        this.mEnd = end;
    }
}
