/*
 * Creates the price or history tab of the product detail pager, each time as a new fragment
 * holding the adapter's product id under "extra_product_id". Cases 0 and 2 give a
 * ProductPriceFragment; case 1 and any other value give a ProductHistoryFragment.
 * ProductDetailPagerAdapter uses 0 for stock only, 1 and 2 when both pages show, and 3 for
 * warehouse only.
 */
package app.productdetail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import app.producthistory.ProductHistoryFragment;
import app.productprice.ProductPriceFragment;

import android.os.Bundle;

public final class TabFragmentFactory implements Function0 {
    public  final ProductDetailPagerAdapter adapter;
    public final int caseIndex;

    public TabFragmentFactory(ProductDetailPagerAdapter pagerAdapter, int i) {
        this.caseIndex = i;
        adapter = pagerAdapter;
    }

    @Override
    public final Object invoke() {
        final ProductDetailPagerAdapter adapter = this.adapter;
        // productId is final, so every fragment made through one adapter gets the same id, each in
        // its own new Bundle.
        switch (this.caseIndex) {
            case 0: {
                Fragment fragment = new ProductPriceFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("extra_product_id", adapter.productId);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 1: {
                Fragment fragment = new ProductHistoryFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("extra_product_id", adapter.productId);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 2: {
                Fragment fragment = new ProductPriceFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("extra_product_id", adapter.productId);
                fragment.setArguments(bundle);
                return fragment;
            }
            default: {
                Fragment fragment = new ProductHistoryFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("extra_product_id", adapter.productId);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }

}
