/*
 * Routes the search screen's events to its activity: each instance is bound to one activity and
 * one case number, and invoke casts its argument to whatever that case expects. The cases refresh
 * the receive list, open a receive's detail, show an error dialog, feed new pages to the list
 * adapter, or return a picked vendor and close the screen, and every case returns Unit.
 */
package itemreceive.search;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import app.itemreceive.detail.ReceiveDetailKey;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.home.search.ItemReceiveSearchActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Callbacks of the item receive search screen; the type selects which one runs.
public final class SearchCallbacks implements Function1 {
   /**
    * Fixed per instance; 0 to 4 pick a case and any other value falls through to the vendor
    * result.
    */
   public final int type;
   public final ItemReceiveSearchActivity activity;

   public SearchCallbacks(ItemReceiveSearchActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int type = this.type;
      ItemReceiveSearchActivity activity = this.activity;
      switch(type) {
      case 0:
         PagingDataAdapter adapter = activity.itemReceiveListAdapter;
         adapter.refresh();
         return unit;
      case 1:
         ItemReceiveListUiModel model = (ItemReceiveListUiModel)value;
         long id = model.getId();
         Intent detailIntent = new Intent(activity, ItemReceiveDetailActivity.class);
         // The detail screen gets only the receive's id, wrapped in a ReceiveDetailKey under this
         // extra key.
         detailIntent.putExtra("EXTRA_RECEIVE_DETAIL_DOMAIN", new ReceiveDetailKey(id));
         activity.launchForResult(detailIntent, 200);
         return unit;
      case 2:
         Throwable error = (Throwable)value;
         ErrorDialogHelper.showErrorDialog(activity, error, null, null, null, null, 30);
         return unit;
      case 3:
         PagingData pagingData = (PagingData)value;
         PagingDataAdapter listAdapter = activity.itemReceiveListAdapter;
         Lifecycle lifecycle = activity.getLifecycle();
         // Submitting against the activity's lifecycle ties the paging data's collection to that
         // lifecycle.
         listAdapter.submitData(lifecycle, pagingData);
         return unit;
      case 4:
         // Differs from case 0 only in raising the activity's isRefreshRequested flag before the
         // same refresh.
         activity.isRefreshRequested = true;
         PagingDataAdapter refreshAdapter = activity.itemReceiveListAdapter;
         refreshAdapter.refresh();
         return unit;
      default:
         String vendor = (String)value;
         Intent resultIntent = new Intent();
         resultIntent.putExtra("EXTRA_RECEIVE_VENDOR", vendor);
         // The vendor goes back to the caller under result code 141, and then the screen closes.
         activity.setResult(141, resultIntent);
         activity.finish();
         return unit;
      }
   }
}
