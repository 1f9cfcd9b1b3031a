// Stands for RecyclerView's PagerSnapHelper under a shrunk name (guess: the image rows snap a page at a time): a = attachToRecyclerView.
package androidx.recyclerview.widget;

public class c0_2 extends PagerSnapHelper {
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
