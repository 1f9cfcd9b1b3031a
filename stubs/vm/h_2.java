// Stand-in for the showcase library's view target, not served, under its shrunk name: a = the view, a()/b() its height and width.
package vm;

import android.view.View;

public class h_2 {
    public final View a;

    public h_2(View view) {
        this.a = view;
    }

    public int a() {
        return a.getHeight();
    }

    public int b() {
        return a.getWidth();
    }
}
