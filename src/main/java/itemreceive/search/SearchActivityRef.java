/*
 * Holds one item receive search activity in a final field set only by the constructor.
 */
package itemreceive.search;

import com.velsalia.mobile.alpha.itemreceive.presentation.home.search.ItemReceiveSearchActivity;

public final class SearchActivityRef {
   public final ItemReceiveSearchActivity activity;

   public SearchActivityRef(ItemReceiveSearchActivity activity) {
      this.activity = activity;
   }
}
