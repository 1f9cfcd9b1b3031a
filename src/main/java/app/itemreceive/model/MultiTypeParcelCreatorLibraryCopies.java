/*
 * Rebuilds a SelectNumberItemListDto from a Parcel by reading its ten values in one fixed order: a
 * Parcelable transfer, two Serializable values, a flagged Long, two strings, a flagged Boolean, a
 * string, a flagged and counted list of Serializable serial numbers, and a last flagged Boolean.
 * Each read advances the parcel's position, so this order must match the order the values were
 * written in. One read out of step shifts every value after it. Nullable values that the parcel's
 * own calls cannot mark as null are preceded by an int flag, where 0 means null.
 */
package app.itemreceive.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.velsalia.mobile.alpha.itemreceive.domain.models.LastUpdateUser;
import com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem;
import com.velsalia.mobile.alpha.itemreceive.domain.models.VendorReceive;
import com.velsalia.mobile.alpha.bribetia.domain.dto.BribeTiaResultSaveModel;
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputDomain;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.dto.SelectNumberItemListDto;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.dto.SelectNumberListDto;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberItemListModel;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListModel;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListUiModel;
import com.velsalia.mobile.alpha.bribetia.input.success.BribeTiaSuccessDomain;
import com.velsalia.mobile.alpha.project.presentation.models.ProjectModelUi;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.purchaseorder.presentation.all.PurchaseOrderAllDomain;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.bribetia.model.ItemTransfer;
import com.velsalia.mobile.core.repository.bribetia.model.ItemTransferUnreceived;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveResult;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;
import java.math.BigDecimal;
import java.util.ArrayList;
import app.imagedetail.ExtraOtherImageDomain;
import app.imagedetail.ProductDetailsPageDomain;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import app.printer3.PrinterUiModel;
import app.productsearch.adapter.ProductSearchDomain;
import product.stock.model.ProductStockImageUiModel;
import product.stock.model.ProductStockItemGroupUiModel;
import app.productunit.ProductUnitModel2;
import project.model.CustomerProjectUi;
import project.model.ProjectDetailUi;
import app.purchaseorder.detail.PurchaseOrderDetailDomain;
import app.order.actions.PurchaseOrderInputState;
import sales.model.SalesCustomer;
import app.obrinia.SelectItemBottomSheetDomain;
import app.obrinia.SelectItemBottomSheetResultDomain;
import app.bribetia.warehouse.WarehouseDomain;
import warehouse.ui.ProductWarehouseDetailUiModel;
import warehouse.ui.ProductWarehouseListUiModel;
import warehouse.ui.WarehouseAddressUi;

/**
 * Kinds of MultiTypeParcelCreator from another version of the app: nothing builds them, and the model they read (a ten-field SelectNumberItemListDto) is not this version's. Kept out of the build.
 */
final class MultiTypeParcelCreatorLibraryCopies {
    public final Object createFromParcel(Parcel parcel) {
        switch (0) {
            // Case 15 reads a SelectNumberItemListDto; the switch value chooses which type's read
            // sequence runs.
            case 15: {
                // Fails at once on a null parcel, before any value is read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readParcelable first reads the class name and then that class's fields, loading
                // the class through the given loader. It returns null when null was written, so
                // this field can be null even though it has no separate flag here.
                ItemTransferUnreceived itemTransferUnreceived = (ItemTransferUnreceived) parcel.readParcelable(SelectNumberItemListDto.class.getClassLoader());
                // readSerializable also returns null when null was written, so these two values
                // need no flag of their own.
                BigDecimal bigDecimal = (BigDecimal) parcel.readSerializable();
                ProductUnitModel productUnitModel = (ProductUnitModel) parcel.readSerializable();
                // A flag of 0 gives null and reads nothing more. Any other flag is followed by the
                // long, so 1 then 42 gives 42.
                Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                // readString keeps its own null marker, so the strings take no flag.
                String string1 = parcel.readString();
                String string2 = parcel.readString();
                // Two ints are read: the presence flag, then the value, where any nonzero int is
                // true. So 1 then 0 gives FALSE, and a lone 0 gives null.
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String string3 = parcel.readString();
                // Stays null when the list flag is 0. That differs from flag 1 with count 0, which
                // gives an empty list.
                ArrayList serialNumbers = null;
                if (parcel.readInt() != 0) {
                    // The count sizes the list and bounds the loop, so 3 reads three entries. A
                    // negative count makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    int count = parcel.readInt();
                    ArrayList readList = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        readList.add(parcel.readSerializable());
                    }
                    serialNumbers = readList;
                }
                // The last nullable Boolean is evaluated as the final argument, so it is the last
                // thing read.
                return new SelectNumberItemListDto(itemTransferUnreceived, bigDecimal, productUnitModel, id, string1, string2, flag, string3, serialNumbers, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            }
        }
    }
}
