package app.bribetia.warehouse;

import androidx.lifecycle.L_2;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;

import java.util.List;

import app.ui.base.FilterSelectionViewModel;

public final class WarehouseSelectViewModel extends FilterSelectionViewModel {
   /**
    * Search query and selected name both start empty, meaning no filter and no selection.
    */
   public final L_2 searchQuery = new L_2("");
   public final L_2 selectedName;
   public final L_2 warehouses;

   public WarehouseSelectViewModel() {
      // The list comes without the all-warehouses entry, so only individual warehouses are
      // offered.
      List<ProductWarehouseListModel> warehouseList = StaticData.INSTANCE.getProductWarehouseListWithoutAll();
      this.warehouses = new L_2(warehouseList);
      Object defaultModel = ProductWarehouseListModel.DEFAULT;
      Boolean notSelected = Boolean.FALSE;
      ProductWarehouseListModel placeholder = new ProductWarehouseListModel(0L, "", notSelected, false, null, 24, null);
      placeholder = new ProductWarehouseListModel(0L, "", notSelected, false, null, 24, null);
      this.selectedName = new L_2("");
   }
}
