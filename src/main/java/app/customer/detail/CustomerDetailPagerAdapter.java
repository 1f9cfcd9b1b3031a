/*
 * Supplies the pages of a ViewPager2 from a fixed set chosen by kind in the constructor. Kinds 1,
 * 2, 3 and the default path build a map from page position to a factory (FeatureProvider,
 * StaticValueSupplier or ScreenFactory), and createFragment calls the factory for a position each
 * time that page is needed. Kind 4 instead creates two fragments once and returns those same
 * instances. getItemCount reports the size of whichever collection was built, so the count and the
 * keys or indexes must stay in step.
 */
package app.customer.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.actions2.FeatureProvider;
import app.callbacks2.StaticValueSupplier;
import app.dispatch10.ScreenFactory;
import app.ui.base.BaseFragment;
import app.ui.tasks.InformationShareFragment;
import app.ui.tasks.PrintDesignFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDetailPagerAdapter extends FragmentStateAdapter {

    // kinds 0 to 3 hold a map of position to fragment factory, other kinds a list of fragments
    public final int kind;
    /**
     * Typed as Serializable so one field can hold either the map or the list; every read casts it
     * back according to kind.
     */
    public final Serializable items;

    public CustomerDetailPagerAdapter(final FragmentActivity fragmentActivity, final int i) {
        super(fragmentActivity);
        this.kind = i;
        Intrinsics.checkNotNullParameter(fragmentActivity, "fa");
        // Any kind other than 1 to 4, including 0, falls to the default case and gets the three
        // ScreenFactory pages.
        switch (i) {
            case 4: {
                // These two fragments exist from construction on: position 0 is the
                // PrintDesignFragment instance and position 1 the InformationShareFragment
                // instance.
                this.items = CollectionsKt.arrayListOf(new BaseFragment[] { new PrintDesignFragment(), new InformationShareFragment() });
                break;
            }
            case 3: {
                final Pair[] array = new Pair[3];
                final StaticValueSupplier staticValueSupplier = new StaticValueSupplier(23);
                // Keys are the boxed Integers 0, 1 and 2, which match the boxed position that
                // createFragment looks up; a gap in the keys would leave a position with no
                // factory.
                final Pair valuePair = new Pair(0, staticValueSupplier);
                array[0] = valuePair;
                final StaticValueSupplier staticValueSupplier2 = new StaticValueSupplier(24);
                final Pair valuePair2 = new Pair(1, staticValueSupplier2);
                array[1] = valuePair2;
                final StaticValueSupplier staticValueSupplier3 = new StaticValueSupplier(25);
                final Pair valuePair3 = new Pair(2, staticValueSupplier3);
                array[2] = valuePair3;
                // The three pairs make a map of size 3, which getItemCount then reports.
                this.items = (Serializable) MapsKt.mapOf(array);
                break;
            }
            case 2: {
                final Pair[] array2 = new Pair[2];
                final FeatureProvider feature_provider = new FeatureProvider(9);
                final Pair valuePair4 = new Pair(0, feature_provider);
                array2[0] = valuePair4;
                final FeatureProvider feature_provider2 = new FeatureProvider(10);
                final Pair valuePair5 = new Pair(1, feature_provider2);
                array2[1] = valuePair5;
                this.items = (Serializable) MapsKt.mapOf(array2);
                break;
            }
            case 1: {
                final Pair[] array3 = new Pair[2];
                final FeatureProvider feature_provider3 = new FeatureProvider(7);
                final Pair valuePair6 = new Pair(0, feature_provider3);
                array3[0] = valuePair6;
                final FeatureProvider feature_provider4 = new FeatureProvider(8);
                final Pair valuePair7 = new Pair(1, feature_provider4);
                array3[1] = valuePair7;
                this.items = (Serializable) MapsKt.mapOf(array3);
                break;
            }
            default: {
                final Pair[] array4 = new Pair[3];
                final ScreenFactory screenFactory = new ScreenFactory(4);
                final Pair valuePair8 = new Pair(0, screenFactory);
                array4[0] = valuePair8;
                final ScreenFactory screenFactory2 = new ScreenFactory(5);
                final Pair valuePair9 = new Pair(1, screenFactory2);
                array4[1] = valuePair9;
                final ScreenFactory screenFactory3 = new ScreenFactory(6);
                final Pair valuePair10 = new Pair(2, screenFactory3);
                array4[2] = valuePair10;
                this.items = (Serializable) MapsKt.mapOf(array4);
                break;
            }
        }
    }

    @Override
    public final Fragment createFragment(final int n) {
        // Kinds 0 to 3 look up a factory and build a new fragment on each call; the default branch
        // indexes the list built for kind 4.
        switch (this.kind) {
            default: {
                // ArrayList.get throws for a position outside 0 to size-1; the fragment returned
                // is the one built in the constructor.
                final Object o = ((ArrayList) this.items).get(n);
                Intrinsics.checkNotNullExpressionValue(o, "get(...)");
                return (Fragment) o;
            }
            case 3: {
                final Function0 function0 = (Function0) ((Map) this.items).get(n);
                if (function0 != null) {
                    final Fragment fragment = (Fragment)function0.invoke();
                    if (fragment != null) {
                        return fragment;
                    }
                }
                // A position with no map entry, or a factory that returns null, ends in
                // IndexOutOfBoundsException.
                throw new IndexOutOfBoundsException();
            }
            case 2: {
                final Function0 function2 = (Function0) ((Map) this.items).get(n);
                if (function2 != null) {
                    final Fragment fragment2 = (Fragment)function2.invoke();
                    if (fragment2 != null) {
                        return fragment2;
                    }
                }
                throw new IndexOutOfBoundsException();
            }
            case 1: {
                final Function0 function3 = (Function0) ((Map) this.items).get(n);
                if (function3 != null) {
                    final Fragment fragment3 = (Fragment)function3.invoke();
                    if (fragment3 != null) {
                        return fragment3;
                    }
                }
                throw new IndexOutOfBoundsException();
            }
            case 0: {
                final Function0 function4 = (Function0) ((Map) this.items).get(n);
                if (function4 != null) {
                    final Fragment fragment4 = (Fragment)function4.invoke();
                    if (fragment4 != null) {
                        return fragment4;
                    }
                }
                throw new IndexOutOfBoundsException();
            }
        }
    }

    @Override
    public final int getItemCount() {
        // For example, kind 3 reports 3 pages, kinds 1 and 2 report 2, kind 0 reports 3 and kind 4
        // reports 2.
        switch (this.kind) {
            default: {
                return ((ArrayList)this.items).size();
            }
            case 3: {
                return ((Map)this.items).size();
            }
            case 2: {
                return ((Map)this.items).size();
            }
            case 1: {
                return ((Map)this.items).size();
            }
            case 0: {
                return ((Map)this.items).size();
            }
        }
    }
}
