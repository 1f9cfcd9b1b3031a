/*
 * View model for picking a warehouse, exposing the warehouse list as live data together with a
 * search query and a selected name that both start as empty strings. The list is read once, at
 * construction, from the app's static data.
 */
package app.bribetia.warehouse;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;

import java.util.List;

import app.ui.base.FilterSelectionViewModel;

public final class WarehouseSelectViewModel extends FilterSelectionViewModel {
   public final MutableLiveData searchQuery = new MutableLiveData("");
   public final MutableLiveData selectedName;
   public final MutableLiveData warehouses;

   public WarehouseSelectViewModel() {
      // Taken once here, so the live data holds whatever list the static data returned at
      // construction.
      List<ProductWarehouseListModel> warehouseList = StaticData.INSTANCE.getProductWarehouseListWithoutAll();
      this.warehouses = new MutableLiveData(warehouseList);
      Object defaultModel = ProductWarehouseListModel.DEFAULT;
      Boolean notSelected = Boolean.FALSE;
      ProductWarehouseListModel placeholder = new ProductWarehouseListModel(0L, "", notSelected, false, null);
      placeholder = new ProductWarehouseListModel(0L, "", notSelected, false, null);
      this.selectedName = new MutableLiveData("");
   }
}
