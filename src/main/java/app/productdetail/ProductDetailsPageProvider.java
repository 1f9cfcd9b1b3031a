/*
 * Creates the product detail page of the pager. Every case, 0 to 3 and any other value, returns
 * the same VeltaRexFactory fragment for the stored page domain, so caseIndex does not change the
 * result.
 */
package app.productdetail;

import app.printer2.VeltaRexFactory;
import kotlin.jvm.functions.Function0;
import app.imagedetail.ProductDetailsPageDomain;

public final class ProductDetailsPageProvider implements Function0 {
    public final int caseIndex;


    public final ProductDetailsPageDomain productDetailsPage;

    public ProductDetailsPageProvider(ProductDetailsPageDomain pageDomain, int i) {
        this.caseIndex = i;
         productDetailsPage = pageDomain;
    }

    @Override
    public final Object invoke() {
        // ProductDetailPagerAdapter gives each tab set its own instance (cases 0 to 3). The
        // inherited Object.hashCode of that instance becomes the page's item id.
        switch (this.caseIndex) {
            case 0: {
                ProductDetailsPageDomain productDetailsPageDomain = this.productDetailsPage;
                return VeltaRexFactory.createProductDetailFragment(productDetailsPageDomain);
            }
            case 1: {
                ProductDetailsPageDomain productDetailsPageDomain = this.productDetailsPage;
                return VeltaRexFactory.createProductDetailFragment(productDetailsPageDomain);
            }
            case 2: {
                ProductDetailsPageDomain productDetailsPageDomain = this.productDetailsPage;
                return VeltaRexFactory.createProductDetailFragment(productDetailsPageDomain);
            }
            default: {
                ProductDetailsPageDomain productDetailsPageDomain = this.productDetailsPage;
                return VeltaRexFactory.createProductDetailFragment(productDetailsPageDomain);
            }
        }
    }
}
