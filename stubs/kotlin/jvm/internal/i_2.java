// Stands for a shrunk class of merged statics: data binding's CompoundButton adapters (j, k), TypedArrayUtils (f, g) and the
// fragment's NavController (c, with h = navigate and i = popBackStack). a is a project date formatter (stubs/README.md).
package kotlin.jvm.internal;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.content.res.TypedArrayUtils;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import org.xmlpull.v1.XmlPullParser;

public final class i_2 {
    public static void j(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void k(CompoundButton view, InverseBindingListener checkedAttrChanged) {
        CompoundButtonBindingAdapter.setListeners(view, null, checkedAttrChanged);
    }

    public static boolean f(XmlPullParser parser, String attrName) {
        return TypedArrayUtils.hasAttribute(parser, attrName);
    }

    public static TypedArray g(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(resources, theme, set, attrs);
    }

    public static Navigation c(Fragment fragment) {
        return new Navigation(NavHostFragment.findNavController(fragment));
    }

    /** The fragment's NavController under the shrunk member names its callers use. */
    public static final class Navigation {
        public final NavController controller;

        Navigation(NavController controller) {
            this.controller = controller;
        }

        public void h(NavDirections directions) {
            controller.navigate(directions);
        }

        public boolean i() {
            return controller.popBackStack();
        }
    }
}
