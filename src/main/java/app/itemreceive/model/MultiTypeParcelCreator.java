/*
 * Rebuilds app model objects from an Android Parcel, with one creator class serving many model
 * types chosen by an integer kind fixed at construction. createFromParcel switches on that kind,
 * reads fields in a fixed order and passes them to the model's constructor, handing nested objects
 * to another type's CREATOR or to readParcelable or readSerializable. newArray switches on the
 * same kind to allocate a typed array. A Parcel is a flat stream with one read position and no
 * field names, so each branch must read exactly the order and encoding the matching writer used;
 * one wrong read shifts every later value.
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

/** One creator shared by several parcelable models; {@code $kind} selects the model. */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Selects which model both methods build. It is final and set once, so one instance keeps
     * serving the same model type for its whole life.
     */
    public final int $kind;

    /**
     * The kind is stored as given, with no range check, so a value without a case of its own
     * simply reaches the default branch of each switch.
     */
    public MultiTypeParcelCreator(int kind) {
        this.$kind = kind;
    }

    /**
     * Decodes one object starting at the parcel's current read position and leaves that position
     * just past the object's last field, so a caller reading a containing object can go on with
     * its next field. The result is typed as Object and callers cast it.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.$kind) {
            case 0: {
                // Throws when parcel is null, before anything is read. The check sits inside each
                // case rather than before the switch, so every branch repeats it.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested summary is read inline through that type's CREATOR, with no class
                // name ahead of it in the stream. All of its fields are consumed here, before the
                // item count that follows.
                SummaryItemReceiveDetailUiModel summaryItemReceiveDetailUiModel = (SummaryItemReceiveDetailUiModel) SummaryItemReceiveDetailUiModel.CREATOR.createFromParcel(parcel);
                // A list is written as a count followed by that many elements, and a count of 0
                // gives an empty list. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException before the loop starts, which matters because the loop
                // tests with != and would not stop on its own.
                int itemCount = parcel.readInt();
                ArrayList items = new ArrayList(itemCount);
                for (int i = 0; i != itemCount; i++) {
                    items.add(ReceiveDetailItem.CREATOR.createFromParcel(parcel));
                }
                int secondCount = parcel.readInt();
                ArrayList secondList = new ArrayList(secondCount);
                for (int i = 0; i != secondCount; i++) {
                    secondList.add(parcel.readSerializable());
                }
                // Unlike the two lists above, this one may be null. A leading int of 0 means null
                // and nothing more is read; any other value means a count and its elements follow.
                // For example, the ints 1 and 2 followed by two serialized values give a
                // two-element list, while a lone 0 leaves optionalList null.
                ArrayList optionalList = null;
                if (parcel.readInt() != 0) {
                    int optionalCount = parcel.readInt();
                    ArrayList<Object> readList = new ArrayList<>(optionalCount);
                    for (int i = 0; i != optionalCount; i++) {
                        readList.add(parcel.readSerializable());
                    }
                    optionalList = readList;
                }
                return new ItemReceiveDetailUiModel(summaryItemReceiveDetailUiModel, items, secondList, optionalList);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This is a nullable Long. A presence int comes first, and the long follows only
                // when that int is non-zero. The stream 1, 42 gives 42, while a lone 0 gives null
                // and consumes just one int.
                Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String string1 = parcel.readString();
                // Serializable fields are decoded with Java serialization and then cast. A value
                // of some other type in this slot throws ClassCastException, and a null written
                // with writeSerializable comes back as null.
                GenericIdAndNameModel model1 = (GenericIdAndNameModel) parcel.readSerializable();
                LocalDate date1 = (LocalDate) parcel.readSerializable();
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                GenericIdAndNameModel model2 = (GenericIdAndNameModel) parcel.readSerializable();
                String string4 = parcel.readString();
                String string5 = parcel.readString();
                String string6 = parcel.readString();
                LocalDateTime dateTime1 = (LocalDateTime) parcel.readSerializable();
                String string7 = parcel.readString();
                String string8 = parcel.readString();
                String string9 = parcel.readString();
                String string10 = parcel.readString();
                LocalDateTime dateTime2 = (LocalDateTime) parcel.readSerializable();
                // A plain boolean travels as an int, and any non-zero value reads as true.
                boolean flag = parcel.readInt() != 0;
                // A nullable nested parcelable uses the same presence int as the Long fields. When
                // that int is non-zero, the nested fields follow inline and are read through
                // VendorReceive.CREATOR.
                VendorReceive vendorReceive = (VendorReceive) (parcel.readInt() == 0 ? null : VendorReceive.CREATOR.createFromParcel(parcel));
                String string11 = parcel.readString();
                LocalDate date2 = (LocalDate) parcel.readSerializable();
                String string12 = parcel.readString();
                String string13 = parcel.readString();
                // Three nullable lists appear in this case. Each repeats the layout of a presence
                // int and then a count, so the two readInt calls for the flag and the count must
                // stay separate.
                ArrayList lastUpdateUsers = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    lastUpdateUsers = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        lastUpdateUsers.add(LastUpdateUser.CREATOR.createFromParcel(parcel));
                    }
                }
                ArrayList firstList = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    firstList = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        firstList.add(parcel.readSerializable());
                    }
                }
                GenericIdAndNameModel model3 = (GenericIdAndNameModel) parcel.readSerializable();
                GenericIdAndNameModel model4 = (GenericIdAndNameModel) parcel.readSerializable();
                LocalDate date3 = (LocalDate) parcel.readSerializable();
                String string14 = parcel.readString();
                // A nullable Boolean takes two ints, presence and then value. The stream 1, 0
                // gives FALSE, 1, 1 gives TRUE, and a lone 0 gives null without reading a second
                // int.
                Boolean boolean1 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                ArrayList secondList = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    secondList = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        secondList.add(parcel.readSerializable());
                    }
                }
                BigDecimal amount1 = (BigDecimal) parcel.readSerializable();
                String string15 = parcel.readString();
                BigDecimal amount2 = (BigDecimal) parcel.readSerializable();
                String string16 = parcel.readString();
                Boolean boolean2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                GenericIdAndNameModel model5 = (GenericIdAndNameModel) parcel.readSerializable();
                Long id2 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Boolean boolean3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                ProjectModel project = (ProjectModel) parcel.readSerializable();
                String string17 = parcel.readString();
                // The forty arguments are passed in the exact order they were read. The locals are
                // numbered by read order only, so reordering either the reads or the arguments
                // silently swaps fields of the same type.
                return new SummaryItemReceiveDetailUiModel(id, string1, model1, date1, string2, string3, model2, string4, string5, string6, dateTime1, string7, string8, string9, string10, dateTime2, flag, vendorReceive, string11, date2, string12, string13, lastUpdateUsers, firstList, model3, model4, date3, string14, boolean1, secondList, amount1, string15, amount2, string16, boolean2, model5, id2, boolean3, project, string17);
            }
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates constructor arguments left to right, so these inline reads
                // consume the parcel in argument order. The three enums are stored as their names.
                // valueOf throws IllegalArgumentException for a name the enum lacks and
                // NullPointerException for a null one, so renaming a constant breaks reading any
                // parcel that holds the old name.
                return new PrinterUiModel(PrinterSystem.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), PrinterPaperType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), PrinterDriver.valueOf(parcel.readString()));
            case 3: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int count = parcel.readInt();
                // This list has no null marker, so the writer must always write a count, even 0
                // when there are no images.
                ArrayList images = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    images.add(ProductStockImageUiModel.CREATOR.createFromParcel(parcel));
                }
                return new ExtraOtherImageDomain(images);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int count = parcel.readInt();
                ArrayList items = new ArrayList(count);
                for (int i = 0; i != count; i++) {
                    items.add(parcel.readSerializable());
                }
                // readValue reads its own type tag before the value, so this Boolean can be null
                // without a separate presence int, unlike the two-int Booleans elsewhere in this
                // class. The writing side must therefore use writeValue for this slot.
                return new ProductDetailsPageDomain(items, parcel.readString(), (Boolean) parcel.readValue(Boolean.class.getClassLoader()),
                        parcel.readString(), parcel.readString(), (app.imagedetail.CheckedItemModel) parcel.readSerializable());
            }
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order is a long, a string, an int and two strings, followed by two
                // nullable Booleans that each take a presence int and a value int.
                return new ProductStockImageUiModel(parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // createStringArrayList reads a count and then that many strings, and a count of
                // -1 yields null rather than an empty list.
                return new ProductStockItemGroupUiModel(parcel.readLong(), parcel.readLong(), parcel.readString(), (BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readInt());
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Both amounts come through Java serialization, which keeps each BigDecimal's
                // unscaled value and scale intact.
                return new ProductUnitModel2(parcel.readString(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The two nullable Longs each have their own presence int. For example, the stream
                // 0, 1, 7 gives a null first value and 7 for the second.
                return new ProductSearchDomain(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            case 9: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String string1 = parcel.readString();
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                String string4 = parcel.readString();
                String string5 = parcel.readString();
                String string6 = parcel.readString();
                boolean z = parcel.readInt() != 0;
                // Both lists are non-null and each starts with its count. The final two booleans
                // are read inside the constructor call after both lists, so they must be the last
                // two ints the writer wrote.
                int firstCount = parcel.readInt();
                ArrayList firstList = new ArrayList(firstCount);
                for (int i = 0; i != firstCount; i++) {
                    firstList.add(parcel.readSerializable());
                }
                int secondCount = parcel.readInt();
                ArrayList secondList = new ArrayList(secondCount);
                for (int i = 0; i != secondCount; i++) {
                    secondList.add(parcel.readSerializable());
                }
                return new ProductWarehouseDetailUiModel(id, string1, string2, string3, string4, string5, string6, z, firstList, secondList, parcel.readInt() != 0, parcel.readInt() != 0);
            }
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The trailing address uses a presence int and then the fields of
                // WarehouseAddressUi inline, so when it is present it must be the last thing
                // written for this model.
                return new ProductWarehouseListUiModel(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0, parcel.readInt() == 0 ? null : WarehouseAddressUi.CREATOR.createFromParcel(parcel));
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The id here is a plain long with no presence int, so it can never come back as
                // null, unlike the nullable ids in other kinds.
                return new WarehouseAddressUi(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The customer is read inline through SalesCustomer.CREATOR and has no presence
                // int, so the writer must always supply one. Its fields sit between the nullable
                // id and the three trailing strings.
                return new BribeTiaResultSaveModel(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), SalesCustomer.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString());
            case 13: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // name and customerNo may come back null, because readString returns null for a
                // string that was written as null.
                String name = parcel.readString();
                Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String customerNo = parcel.readString();
                // The three values are read first, in the order writeToParcel writes them (name,
                // id, customerNo), and only then assigned.
                SalesCustomer salesCustomer = new SalesCustomer();
                salesCustomer.name = name;
                salesCustomer.id = id;
                salesCustomer.customerNo = customerNo;
                return salesCustomer;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The list is nullable, and each element is decoded inline through
                // SelectNumberItemListModel.CREATOR, so elements follow one another with no class
                // names between them. The nullable Boolean after the list is read only once the
                // whole list has been consumed.
                ArrayList<SelectNumberItemListModel> items = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    ArrayList<SelectNumberItemListModel> readList = new ArrayList<>(count);
                    for (int i = 0; i != count; i++) {
                        readList.add(SelectNumberItemListModel.CREATOR.createFromParcel(parcel));
                    }
                    items = readList;
                }
                return new BribeTiaInputDomain(items, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            }
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Kinds 16, 18 and 19 read the same sequence: two strings, a date, a serialized
                // model, a string, a nullable Long and another serialized model.
                return new SelectNumberListDto(parcel.readString(), parcel.readString(), (LocalDate) parcel.readSerializable(), (GenericIdAndNameModel) parcel.readSerializable(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), (GenericIdAndNameModel) parcel.readSerializable());
            case 17: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readParcelable first reads a class name, resolves it with the given class loader
                // and then calls that class's CREATOR, so this field may be null or any Parcelable
                // type. The loader comes from SelectNumberItemListModel's class.
                ItemTransfer itemTransfer = (ItemTransfer) parcel.readParcelable(SelectNumberItemListModel.class.getClassLoader());
                BigDecimal firstAmount = (BigDecimal) parcel.readSerializable();
                BigDecimal secondAmount = (BigDecimal) parcel.readSerializable();
                ProductUnitModel firstUnit = (ProductUnitModel) parcel.readSerializable();
                ProductUnitModel secondUnit = (ProductUnitModel) parcel.readSerializable();
                Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String string1 = parcel.readString();
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String string2 = parcel.readString();
                // serialNumberLists uses the nullable-list layout. After it, two nullable Booleans
                // and then a nullable Long are read inside the constructor call, in that order.
                ArrayList serialNumberLists = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    ArrayList readList = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        readList.add(parcel.readSerializable());
                    }
                    serialNumberLists = readList;
                }
                return new SelectNumberItemListModel(itemTransfer, firstAmount, secondAmount, firstUnit, secondUnit, id, string1, flag, string2, serialNumberLists, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            }
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SelectNumberListModel(parcel.readString(), parcel.readString(), (LocalDate) parcel.readSerializable(), (GenericIdAndNameModel) parcel.readSerializable(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), (GenericIdAndNameModel) parcel.readSerializable());
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SelectNumberListUiModel(parcel.readString(), parcel.readString(), (LocalDate) parcel.readSerializable(), (GenericIdAndNameModel) parcel.readSerializable(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), (GenericIdAndNameModel) parcel.readSerializable());
            case 20: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String string1 = parcel.readString();
                GenericIdAndNameModel firstModel = (GenericIdAndNameModel) parcel.readSerializable();
                GenericIdAndNameModel secondModel = (GenericIdAndNameModel) parcel.readSerializable();
                // Elements are read with readParcelable, so each one carries its own class name
                // and may be null. This differs from the inline CREATOR reads in other kinds,
                // where no class name is stored.
                ArrayList items = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    ArrayList readList = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        readList.add(parcel.readParcelable(SelectItemBottomSheetDomain.class.getClassLoader()));
                    }
                    items = readList;
                }
                return new SelectItemBottomSheetDomain(id, string1, firstModel, secondModel, items, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString());
            }
            case 21: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String string1 = parcel.readString();
                // Two non-null lists of parcelables follow, each written as a count and then
                // elements with class names. The two serialized models and the final string come
                // after both lists.
                int firstCount = parcel.readInt();
                ArrayList firstItems = new ArrayList(firstCount);
                for (int i = 0; i != firstCount; i++) {
                    firstItems.add(parcel.readParcelable(SelectItemBottomSheetResultDomain.class.getClassLoader()));
                }
                int secondCount = parcel.readInt();
                ArrayList secondItems = new ArrayList(secondCount);
                for (int i = 0; i != secondCount; i++) {
                    secondItems.add(parcel.readParcelable(SelectItemBottomSheetResultDomain.class.getClassLoader()));
                }
                return new SelectItemBottomSheetResultDomain(id, string1, firstItems, secondItems, (GenericIdAndNameModel) parcel.readSerializable(), (GenericIdAndNameModel) parcel.readSerializable(), parcel.readString());
            }
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A single long makes up the whole stream for this kind, and it cannot be null.
                return new WarehouseDomain(parcel.readLong());
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The save result is the last field and is read with readParcelable, so it carries
                // its class name and may be null.
                return new BribeTiaSuccessDomain(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (BribeTiaSaveResult) parcel.readParcelable(BribeTiaSuccessDomain.class.getClassLoader()));
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order is a nullable Long followed by a string.
                return new CustomerProjectUi(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString());
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order is a nullable Long, a string, a nullable Boolean, a nullable
                // Long, a nullable Boolean, two dates and eleven strings. Last comes a
                // CustomerProjectUi behind a presence int, read inline through its CREATOR.
                return new ProjectDetailUi(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), (LocalDate) parcel.readSerializable(), (LocalDate) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : CustomerProjectUi.CREATOR.createFromParcel(parcel));
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This kind reads the same first seven types as kind 25 but ends after three
                // strings, with no nested customer.
                return new ProjectModelUi(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), (LocalDate) parcel.readSerializable(), (LocalDate) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString());
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The branch selection comes first through Java serialization, followed by three
                // strings and a nullable Boolean.
                return new PurchaseOrderAllDomain((BranchSelectionModel) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PurchaseOrderDetailDomain(parcel.readLong());
            // Taken for any kind with no case of its own above. It reads a plain boolean, then a
            // nullable Boolean, then a PurchaseOrderDetailModel behind a presence int, read
            // inline.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PurchaseOrderInputState(parcel.readInt() != 0, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : PurchaseOrderDetailModel.CREATOR.createFromParcel(parcel));
        }
    }

    /**
     * Allocates an array of the model type chosen by $kind, with every slot null. Parcel's
     * typed-array readers call this to get an array of the right runtime type and then fill it
     * through createFromParcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Any kind not listed gets a PurchaseOrderInputState array. size is not checked, so a
        // negative value throws NegativeArraySizeException.
        switch (this.$kind) {
            case 0:
                return new ItemReceiveDetailUiModel[size];
            case 1:
                return new SummaryItemReceiveDetailUiModel[size];
            case 2:
                return new PrinterUiModel[size];
            case 3:
                return new ExtraOtherImageDomain[size];
            case 4:
                return new ProductDetailsPageDomain[size];
            case 5:
                return new ProductStockImageUiModel[size];
            case 6:
                return new ProductStockItemGroupUiModel[size];
            case 7:
                return new ProductUnitModel2[size];
            case 8:
                return new ProductSearchDomain[size];
            case 9:
                return new ProductWarehouseDetailUiModel[size];
            case 10:
                return new ProductWarehouseListUiModel[size];
            case 11:
                return new WarehouseAddressUi[size];
            case 12:
                return new BribeTiaResultSaveModel[size];
            case 13:
                return new SalesCustomer[size];
            case 14:
                return new BribeTiaInputDomain[size];
            case 15:
                return new SelectNumberItemListDto[size];
            case 16:
                return new SelectNumberListDto[size];
            case 17:
                return new SelectNumberItemListModel[size];
            case 18:
                return new SelectNumberListModel[size];
            case 19:
                return new SelectNumberListUiModel[size];
            case 20:
                return new SelectItemBottomSheetDomain[size];
            case 21:
                return new SelectItemBottomSheetResultDomain[size];
            case 22:
                return new WarehouseDomain[size];
            case 23:
                return new BribeTiaSuccessDomain[size];
            case 24:
                return new CustomerProjectUi[size];
            case 25:
                return new ProjectDetailUi[size];
            case 26:
                return new ProjectModelUi[size];
            case 27:
                return new PurchaseOrderAllDomain[size];
            case 28:
                return new PurchaseOrderDetailDomain[size];
            default:
                return new PurchaseOrderInputState[size];
        }
    }
}
