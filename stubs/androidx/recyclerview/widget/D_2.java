// Stands for a scroll listener under a shrunk name (the correction list adds D_2(speedDial, 1) to its recycler): kind 1 hides the speed dial while the list scrolls down and shows it again on scrolling up or at the top, as the app's other lists do with their buttons.
package androidx.recyclerview.widget;

import com.leinardi.android.speeddial.SpeedDialView;

public final class D_2 extends RecyclerView.OnScrollListener {
    private final SpeedDialView speedDial;
    private final int kind;

    public D_2(SpeedDialView speedDial, int kind) {
        this.speedDial = speedDial;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (kind != 1) {
            return;
        }
        // 10 px thresholds keep small scroll jitter from toggling the dial.
        if (dy > 10 && speedDial.isShown()) {
            speedDial.hide();
        } else if ((dy < -10 || !recyclerView.canScrollVertically(-1)) && !speedDial.isShown()) {
            speedDial.show();
        }
    }
}
