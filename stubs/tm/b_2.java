// Stand-in for the showcase (tutorial overlay) library's view, not served, under its shrunk name: shows the
// properties' layout over the activity until tapped, and records the showcase id as shown.
package tm;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class b_2 {
    public final Presenter b;
    private final Activity activity;

    /**
     * The dismiss listener is ignored here, so hiding the overlay never notifies it, unlike the
     * showcase library, which calls its dismiss listener when the view is dismissed.
     */
    public b_2(Activity activity, vm.j_2 properties, vm.a_2 dismissListener) {
        this.activity = activity;
        this.b = new Presenter(properties, new Store(activity.getSharedPreferences("PrefShowCaseView", Context.MODE_PRIVATE)));
    }

    public void show() {
        vm.j_2 props = b.k;
        if (props.b != null) {
            b.i.a.edit().putBoolean(props.b, true).apply();
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        showcase.ShowCaseView overlay = new showcase.ShowCaseView(activity);
        overlay.setBackgroundColor(props.d);
        if (props.j != 0) {
            LayoutInflater.from(activity).inflate(props.j, overlay, true);
        }
        overlay.setOnClickListener(v -> overlay.hide());
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static class Presenter {
        public final vm.j_2 k;
        public final Store i;

        Presenter(vm.j_2 properties, Store store) {
            this.k = properties;
            this.i = store;
        }
    }

    public static class Store {
        public final SharedPreferences a;

        Store(SharedPreferences preferences) {
            this.a = preferences;
        }
    }
}
