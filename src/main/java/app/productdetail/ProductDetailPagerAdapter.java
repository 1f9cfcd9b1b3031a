/*
 * Supplies the pages of a ViewPager2 on a product's detail screen. The constructor packs the
 * optional tab positions so the keys have no gaps, builds four position-to-factory maps and keeps
 * ids for the map that getTabs picks from the two final flags. getItemCount, createFragment,
 * getItemId and containsItem all read that one map or its ids, and a page's fragment is made only
 * when its factory is called.
 */
package app.productdetail;

import androidx.fragment.app.Fragment;

import com.velsalia.mobile.alpha.productstock.presentation.productdetail.ProductDetailActivity;

import kotlin.collections.MapsKt;
import app.dispatch10.ScreenFactory;
import kotlin.jvm.functions.Function0;
import app.imagedetail.ProductDetailsPageDomain;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ProductDetailPagerAdapter extends FragmentStateAdapter {

    /**
     * One id per page, in page order: the hashCode of that page's factory, widened to long.
     */
    public final ArrayList itemIds;
    public final long productId;
    public final boolean showStock;
    public final boolean showWarehouse;
    public final Map tabsNone;
    public final Map tabsStockOnly;
    public final Map tabsWarehouseOnly;
    public final Map tabsWithBoth;
    /**
     * Keys of the optional pages. They start at 1 to 4, and the constructor shifts them down when
     * a flag is off.
     */
    public int firstTabPos;
    public int secondTabPos;
    public int thirdTabPos;
    public int fourthTabPos;
    public ProductDetailPagerAdapter(ProductDetailActivity activity, boolean z, long j, ProductDetailsPageDomain productDetailsPageDomain, boolean z2) {
        super(activity);
        this.showStock = z;
        this.productId = j;
        this.showWarehouse = z2;
        this.firstTabPos = 1;
        this.secondTabPos = 2;
        this.thirdTabPos = 3;
        this.fourthTabPos = 4;
        // Packs the positions for the map that getTabs will pick. Stock on and warehouse off gives
        // second 1, third 2 and fourth 3, so tabsStockOnly has keys 0 to 3. Both off gives third 1
        // and fourth 2. The other three maps reuse these numbers and getTabs never returns them.
        if (!z && !z2) {
            this.thirdTabPos = 1;
            this.fourthTabPos = 2;
        } else if (!z) {
            this.firstTabPos = 1;
            this.thirdTabPos = 2;
            this.fourthTabPos = 3;
        } else if (!z2) {
            this.secondTabPos = 1;
            this.thirdTabPos = 2;
            this.fourthTabPos = 3;
        }
        
        // Page 0 is the product detail page, and two ScreenFactory pages take the last positions.
        // showWarehouse adds a history page and showStock adds a price page (see the
        // TabFragmentFactory cases).
        this.tabsWithBoth = MapsKt.mapOf(
                new Pair(Integer.valueOf(0), new ProductDetailsPageProvider(productDetailsPageDomain, 0)),
                new Pair(Integer.valueOf(this.firstTabPos), new TabFragmentFactory(this, 1)),
                new Pair(Integer.valueOf(this.secondTabPos), new TabFragmentFactory(this, 2)),
                new Pair(Integer.valueOf(this.thirdTabPos), new ScreenFactory(25)),
                new Pair(Integer.valueOf(this.fourthTabPos), new ScreenFactory(26))
        );
        this.tabsWarehouseOnly = MapsKt.mapOf(
                new Pair(Integer.valueOf(0), new ProductDetailsPageProvider(productDetailsPageDomain, 2)),
                new Pair(Integer.valueOf(this.firstTabPos), new TabFragmentFactory(this, 3)),
                new Pair(Integer.valueOf(this.thirdTabPos), new ScreenFactory(27)),
                new Pair(Integer.valueOf(this.fourthTabPos), new ScreenFactory(28))
        );
        this.tabsStockOnly = MapsKt.mapOf(
                new Pair(Integer.valueOf(0), new ProductDetailsPageProvider(productDetailsPageDomain, 3)),
                new Pair(Integer.valueOf(this.secondTabPos), new TabFragmentFactory(this, 0)),
                new Pair(Integer.valueOf(this.thirdTabPos), new ScreenFactory(21)),
                new Pair(Integer.valueOf(this.fourthTabPos), new ScreenFactory(22))
        );
        this.tabsNone = MapsKt.mapOf(
                new Pair(Integer.valueOf(0), new ProductDetailsPageProvider(productDetailsPageDomain, 1)),
                new Pair(Integer.valueOf(this.thirdTabPos), new ScreenFactory(23)),
                new Pair(Integer.valueOf(this.fourthTabPos), new ScreenFactory(24))
        );
        // item ids are derived from the page factories of the active tab set
        Map tabs = getTabs();
        // Kotlin's mapOf keeps insertion order and the keys went in ascending, so index i holds
        // the id of position i, as getItemId expects.
        ArrayList arrayList = new ArrayList(tabs.size());
        Iterator iterator = tabs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            arrayList.add(Long.valueOf(entry.getValue().hashCode()));
        }
        this.itemIds = arrayList;
    }
    @Override
    public final boolean containsItem(long j) {
        return this.itemIds.contains(j);
    }
    @Override
    public final Fragment createFragment(int i) {
        // A position with no factory, such as 3 with both flags off, or a factory that returns
        // null, ends in an undeclared checked Exception.
        Function0 function0 = (Function0) getTabs().get(Integer.valueOf(i));
        if (function0 != null) {
            Fragment fragment = (Fragment) function0.invoke();
            if (fragment != null) {
                return fragment;
            }
        }
        throw sneakyThrow(new Exception(i + " out of bounds"));
    }
    @Override
    public final int getItemCount() {
        // 5 pages with both flags on, 4 with one, 3 with none.
        return getTabs().size();
    }

    public final Map getTabs() {
        boolean z = this.showWarehouse;
        boolean z6 = this.showStock;
        return z6 && z ? this.tabsWithBoth : z ? this.tabsWarehouseOnly : z6 ? this.tabsStockOnly : this.tabsNone;
    }






    @Override
    public final long getItemId(int i) {
        return ((Number) this.itemIds.get(i)).longValue();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and checks nothing. The RuntimeException return type only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }

}
