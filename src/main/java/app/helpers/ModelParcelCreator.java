/*
 * Rebuilds app model objects from an Android Parcel and creates typed arrays for them, with the
 * int kind choosing which model. Each branch of createFromParcel reads fields in exactly the order
 * the matching writer stored them. The layout here and the writer's layout must therefore change
 * together. Nullable values carry an int presence flag in front, lists carry a flag and a count,
 * and nested models are read through a CREATOR or readParcelable. newArray uses the same kind
 * numbering, and any kind outside 0 to 28 goes to the default model in both switches.
 */
package app.helpers;

import app.parcel.util.ParcelListReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel;
import com.velsalia.mobile.alpha.approval.presentation.detail.ApprovalDetailFragmentDomain;
import com.velsalia.mobile.alpha.cashbank.main.search.domain.models.AccountList;
import com.velsalia.mobile.alpha.cashbank.main.search.models.AccountListUiModel;
import com.velsalia.mobile.alpha.cashbank.main.search.models.UserAccessList;
import com.velsalia.mobile.alpha.cashbank.main.search.models.UserRoleAccessList;
import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.CustomerDeliveryOrderDetail;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryDetailItem;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListUiModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderSaveResult;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.Item;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemOrderDetailUiModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SummaryDeliveryOrderDetailModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.VendorDetail;
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.attachment.Attachment;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel;
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList;
import com.velsalia.mobile.core.repository.sales.model.DiscountRule;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.sales.model.Salesman;
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel;
import com.velsalia.mobile.core.repository.sales.model.TaxModel;
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule;
import com.velsalia.mobile.core.repository.salesorder.ContactInfo;
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory;

import app.branch.BranchAddressUi;
import app.branch.BranchDetailModelUi;
import app.branch.BranchSelectionModelUi;
import app.branch.UserAccessListModelUi;
import app.checkin.input.CheckInInputDomain;
import app.callbacks.CostDetailUiModel;
import app.customer.model.AddressModel;
import app.customer.model.CustomerListUiModel;
import app.customer.model.CustomerOpenBalanceUiModel;
import app.customer.model.CustomerSummaryUiModel;
import app.customer.model.SuspendedStatus;
import app.cashbank.history.HistoryModel2;
import checkin.photo.CheckInPhotoDomain;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.threeten.bp.LocalDate;

// Creates one of several parcelable models; kind selects which one.
public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Fixed once at construction, so a given instance always decodes the same model type and hands
     * out arrays of that same type. Every list reader that is passed this creator relies on that.
     */
    public final int kind;

    /**
     * The value is not range-checked. Values 0 to 28 select a specific model. Every other int,
     * negative values included, reaches the default branch in both switches, so a wrong kind fails
     * quietly as a misread parcel, not as an exception here.
     */
    public ModelParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just past
     * it, so a caller can keep reading the next element. Java evaluates constructor arguments left
     * to right, which is why inline reads consume the parcel in argument order. Branches that
     * first read into locals do so either to decode lists before the call or because the parcel
     * order differs from the constructor order.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        // Cases 0 to 28 each build one model. newArray below repeats this numbering case for case,
        // so adding a kind means adding it to both switches.
        switch (this.kind) {
            case 0:
                // A nullable Integer is encoded as an int flag, followed by the value only when
                // the flag is nonzero. For example, ints 1, 7 give Integer 7 and consume two ints.
                // A lone 0 gives null and consumes one int, so the next readString starts right
                // after the flag.
                return new ApprovalHistoryModel(in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(), in.readString(), in.readString());
            case 1:
                return parseApprovalList(in);
            case 2:
                return parseApprovalListUi(in);
            case 3: {
                // The leading id is a nullable Long in the same flag-then-value form. When the
                // flag is 0, no long is consumed.
                Long longValue = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                String text = in.readString();
                String text2 = in.readString();
                String text3 = in.readString();
                String text4 = in.readString();
                String text5 = in.readString();
                ArrayList<GenericIdAndNameModel> list;
                // A flagged list: a zero flag means the writer had a null list. Otherwise a count
                // follows, then that many elements. For example, 1, 2 and two entries give a
                // two-element list, while 1, 0 gives an empty list, not null. A negative count
                // makes the ArrayList constructor throw IllegalArgumentException.
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    list = new ArrayList<>(size);
                    // the list readers add one entry and return the next index
                    for (int i = 0; i != size; i = ParcelListReader.addSerializable(in, list, i, 1)) {}
                } else {
                    list = null;
                }
                // The plain int just before the final nullable Long has no presence flag. Because
                // arguments are read left to right, that int is consumed before the Long's flag.
                return new ApprovalDetailFragmentDomain(longValue, text, text2, text3, text4, text5, list, in.readInt(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
            }
            case 4:
                // The second argument is a plain int. The pair near the end is a nullable Boolean:
                // a presence flag, then a 0 or 1 value. So ints 1, 0 yield Boolean.FALSE, 1, 1
                // yield Boolean.TRUE, and a lone 0 yields null. The BigDecimal and model fields
                // between them are Java-serialized objects, cast after reading.
                return new CostDetailUiModel(in.readLong(), in.readInt(), (GenericIdAndNameModel) in.readSerializable(), in.readString(), (DepartmentModel) in.readSerializable(), (GenericIdAndNameModel) in.readSerializable(), (BigDecimal) in.readSerializable(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readString());
            case 5:
                // The layout has no nullable markers: a long id, then seven strings. readString
                // returns null for any string the writer wrote as null, so the strings can still
                // be null even though no flag precedes them.
                return new BranchAddressUi(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            case 6: {
                long longValue = in.readLong();
                String text = in.readString();
                String text2 = in.readString();
                String text3 = in.readString();
                String text4 = in.readString();
                String text5 = in.readString();
                String text6 = in.readString();
                // A plain boolean is stored as one int, and any nonzero value reads as true.
                boolean flag = in.readInt() != 0;
                ArrayList list;
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    list = new ArrayList<>(size);
                    // Elements of this first list go through the serializable list reader, so the
                    // element type needs no CREATOR of its own.
                    for (int i = 0; i != size; i = ParcelListReader.addSerializable(in, list, i, 1)) {}
                } else {
                    list = null;
                }
                ArrayList list2;
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    list2 = new ArrayList<>(size);
                    // Elements of the second list are decoded through
                    // UserAccessListModelUi.CREATOR straight from this parcel. The element type is
                    // fixed by the creator passed in, and no class loader is involved.
                    for (int i = 0; i != size; i = ParcelListReader.readNext(UserAccessListModelUi.CREATOR, in, list2, i, 1)) {}
                } else {
                    list2 = null;
                }
                // createStringArrayList reads its own length prefix, so no presence flag is read
                // before it. The trailing nullable Boolean is read last, after that list.
                return new BranchDetailModelUi(longValue, text, text2, text3, text4, text5, text6, flag, list, list2, in.createStringArrayList(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);
            }
            case 7: {
                Long longValue = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                String text = in.readString();
                Long longValue2 = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                // The nested address is guarded by a presence flag. When the flag is nonzero,
                // BranchAddressUi.CREATOR reads the address fields inline from this same parcel.
                // It must consume exactly what was written, or every later field shifts.
                BranchAddressUi branchAddressUi = in.readInt() != 0 ? (BranchAddressUi) BranchAddressUi.CREATOR.createFromParcel(in) : null;
                return new BranchSelectionModelUi(longValue, text, longValue2, branchAddressUi, in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);
            }
            case 8:
                return new UserAccessListModelUi(in.readLong(), in.readString(), in.readString());
            case 9: {
                long longValue = in.readLong();
                String text = in.readString();
                String text2 = in.readString();
                // The BigDecimal is read as a Java-serialized object. The cast throws
                // ClassCastException if the stream holds some other type at this position.
                BigDecimal decimal = (BigDecimal) in.readSerializable();
                // The parcel order is long, string, string, decimal, but the constructor takes the
                // decimal first. That is why all four are read into locals before the call.
                // Inlining the reads in argument order would make readSerializable run first and
                // misread the long's bytes.
                return new HistoryModel2(decimal, longValue, text, text2);
            }
            case 10: {
                long longValue = in.readLong();
                String text = in.readString();
                String text2 = in.readString();
                BigDecimal decimal = (BigDecimal) in.readSerializable();
                // Kinds 10 and 11 share one byte layout: a long, two strings, a decimal, two
                // role-access lists, one access list, a serialized LocalDate and two nullable
                // Booleans. Only the model they build differs.
                ArrayList<UserRoleAccessList> list;
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    list = new ArrayList<>(size);
                    // Both this list and the next are decoded with UserRoleAccessList.CREATOR, so
                    // the two can only be told apart by their position in the parcel.
                    for (int i = 0; i != size; i = ParcelListReader.readNext(UserRoleAccessList.CREATOR, in, list, i, 1)) {}
                } else {
                    list = null;
                }
                ArrayList<UserRoleAccessList> list2;
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    list2 = new ArrayList<>(size);
                    for (int i = 0; i != size; i = ParcelListReader.readNext(UserRoleAccessList.CREATOR, in, list2, i, 1)) {}
                } else {
                    list2 = null;
                }
                ArrayList<UserAccessList> list3;
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    list3 = new ArrayList<>(size);
                    for (int i = 0; i != size; i = ParcelListReader.readNext(UserAccessList.CREATOR, in, list3, i, 1)) {}
                } else {
                    list3 = null;
                }
                // The two trailing nullable Booleans each take one int when absent and two when
                // present. For example, ints 0, 1, 1 decode as null for the first and TRUE for the
                // second.
                return new AccountList(longValue, text, text2, decimal, list, list2, list3, (LocalDate) in.readSerializable(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);
            }
            case 11: {
                long longValue = in.readLong();
                String text = in.readString();
                String text2 = in.readString();
                BigDecimal decimal = (BigDecimal) in.readSerializable();
                ArrayList list;
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    list = new ArrayList<>(size);
                    // This uses the same three-list sequence as kind 10 but with raw ArrayList
                    // types. The elements are the same creator-decoded objects.
                    for (int i = 0; i != size; i = ParcelListReader.readNext(UserRoleAccessList.CREATOR, in, list, i, 1)) {}
                } else {
                    list = null;
                }
                ArrayList list2;
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    list2 = new ArrayList<>(size);
                    for (int i = 0; i != size; i = ParcelListReader.readNext(UserRoleAccessList.CREATOR, in, list2, i, 1)) {}
                } else {
                    list2 = null;
                }
                ArrayList list3;
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    list3 = new ArrayList<>(size);
                    for (int i = 0; i != size; i = ParcelListReader.readNext(UserAccessList.CREATOR, in, list3, i, 1)) {}
                } else {
                    list3 = null;
                }
                return new AccountListUiModel(longValue, text, text2, decimal, list, list2, list3, (LocalDate) in.readSerializable(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);
            }
            case 12:
                // Kinds 12 and 13 use an identical layout: a nullable Long, a string, then a
                // nullable Long. The reader for either would silently accept the other's bytes.
                return new UserAccessList(in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
            case 13:
                return new UserRoleAccessList(in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
            case 14:
                // The cast wraps the whole conditional, so a zero flag passes null for the
                // check-in detail. The two doubles come before that detail and are read in
                // argument order.
                return new CheckInInputDomain(in.readString(), (GenericLocationModel) in.readSerializable(), in.readDouble(), in.readDouble(), (CheckInDetailModel) (in.readInt() != 0 ? CheckInDetailModel.CREATOR.createFromParcel(in) : null), in.readString());
            case 15:
                // There are two plain booleans, one int each, then two doubles and a serialized
                // location. All of them are read inline in argument order.
                return new CheckInPhotoDomain(in.readInt() != 0, in.readInt() != 0, in.readDouble(), in.readDouble(), (GenericLocationModel) in.readSerializable());
            case 16:
                // The address layout is a long, then six strings, with no nullable markers.
                return new AddressModel(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            case 17:
                // The address here is decoded without a presence flag, so the writer must always
                // include one. The two plain booleans around it are single ints, and the
                // serialized models that follow are each cast to their expected type.
                return new CustomerListUiModel(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), (AddressModel) AddressModel.CREATOR.createFromParcel(in), in.readInt() != 0, (GenericLocationModel) in.readSerializable(), (PaymentTermModel) in.readSerializable(), in.readInt() != 0, in.readString(), (GenericIdAndNameModel) in.readSerializable(), (GenericIdAndNameModel) in.readSerializable(), (GenericIdAndNameModel) in.readSerializable(), in.readString(), (SalesmanModel) in.readSerializable(), (ProductWarehouseListModel) in.readSerializable());
            case 18:
                // A plain int follows the leading long. The only flagged value is the nullable
                // Long near the end.
                return new CustomerOpenBalanceUiModel(in.readLong(), in.readInt(), in.readString(), (BigDecimal) in.readSerializable(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readString());
            case 19:
                // The whole model is one int, and any nonzero value becomes true.
                return new SuspendedStatus(in.readInt() != 0);
            case 20: {
                long longValue = in.readLong();
                String text = in.readString();
                String text2 = in.readString();
                String text3 = in.readString();
                String text4 = in.readString();
                String text5 = in.readString();
                // The address is again read unconditionally, with no presence flag, so a null
                // address cannot travel in this layout.
                AddressModel addressModel = (AddressModel) AddressModel.CREATOR.createFromParcel(in);
                long longValue2 = in.readLong();
                String text6 = in.readString();
                boolean flag = in.readInt() != 0;
                int intValue = in.readInt();
                int intValue2 = in.readInt();
                BigDecimal decimal = (BigDecimal) in.readSerializable();
                BigDecimal decimal2 = (BigDecimal) in.readSerializable();
                String text7 = in.readString();
                // This list has no presence flag. The count is read directly, so the result is
                // never null, and a count of 0 gives an empty list.
                int size = in.readInt();
                ArrayList list = new ArrayList<>(size);
                // Each element is decoded with CustomerOpenBalanceUiModel.CREATOR.
                for (int i = 0; i != size; i = ParcelListReader.readNext(CustomerOpenBalanceUiModel.CREATOR, in, list, i, 1)) {}
                BigDecimal decimal3 = (BigDecimal) in.readSerializable();
                String text8 = in.readString();
                boolean flag2 = in.readInt() != 0;
                String text9 = in.readString();
                String text10 = in.readString();
                String text11 = in.readString();
                String text12 = in.readString();
                String text13 = in.readString();
                String text14 = in.readString();
                String text15 = in.readString();
                String text16 = in.readString();
                String text17 = in.readString();
                // A nullable Boolean: one int when absent, two when present.
                Boolean flag3 = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                CustomerCategoryModel customerCategoryModel = (CustomerCategoryModel) in.readSerializable();
                ArrayList list2;
                if (in.readInt() != 0) {
                    int size2 = in.readInt();
                    list2 = new ArrayList<>(size2);
                    // The category list is flagged and may be null. Its elements are serialized
                    // objects.
                    for (int i = 0; i != size2; i = ParcelListReader.addSerializable(in, list2, i, 1)) {}
                } else {
                    list2 = null;
                }
                Long longValue3 = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                String text18 = in.readString();
                String text19 = in.readString();
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) in.readSerializable();
                GenericIdAndNameModel genericIdAndNameModel2 = (GenericIdAndNameModel) in.readSerializable();
                GenericIdAndNameModel genericIdAndNameModel3 = (GenericIdAndNameModel) in.readSerializable();
                Boolean flag4 = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                Integer intValue3 = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                Boolean flag5 = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                BigDecimal decimal4 = (BigDecimal) in.readSerializable();
                ArrayList list3;
                if (in.readInt() != 0) {
                    int size2 = in.readInt();
                    list3 = new ArrayList<>(size2);
                    for (int i = 0; i != size2; i = ParcelListReader.addSerializable(in, list3, i, 1)) {}
                } else {
                    list3 = null;
                }
                Boolean flag6 = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                ArrayList list4;
                if (in.readInt() != 0) {
                    int size2 = in.readInt();
                    list4 = new ArrayList<>(size2);
                    // Elements here come from readParcelable, which reads each element's class
                    // name from the parcel and resolves it through the given class loader. Unlike
                    // the CREATOR-based lists above, each element carries its own type, and an
                    // element written as null reads back as null.
                    for (int i = 0; i != size2; i++) {
                        list4.add(in.readParcelable(CustomerSummaryUiModel.class.getClassLoader()));
                    }
                } else {
                    list4 = null;
                }
                // The arguments appear in the order they were read. The locals only split the long
                // read sequence into steps. A new field has to be inserted at the same position in
                // the writer and in this sequence.
                return new CustomerSummaryUiModel(longValue, text, text2, text3, text4, text5, addressModel, longValue2, text6, flag, intValue, intValue2, decimal, decimal2, text7, list, decimal3, text8, flag2, text9, text10, text11, text12, text13, text14, text15, text16, text17, flag3, customerCategoryModel, list2, longValue3, text18, text19, genericIdAndNameModel, genericIdAndNameModel2, genericIdAndNameModel3, flag4, intValue3, flag5, decimal4, list3, flag6, list4);
            }
            case 21: {
                String text = in.readString();
                String text2 = in.readString();
                Long longValue = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                GenericLocationModel location = (GenericLocationModel) in.readSerializable();
                GenericLocationModel location2 = (GenericLocationModel) in.readSerializable();
                ContactInfo contactInfo = (ContactInfo) in.readSerializable();
                Boolean flag = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                String text3 = in.readString();
                String text4 = in.readString();
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) in.readSerializable();
                GenericIdAndNameModel genericIdAndNameModel2 = (GenericIdAndNameModel) in.readSerializable();
                GenericIdAndNameModel genericIdAndNameModel3 = (GenericIdAndNameModel) in.readSerializable();
                Salesman salesman = (Salesman) in.readSerializable();
                ArrayList<Salesman> list;
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    list = new ArrayList<>(size);
                    // Salesman entries arrive as serialized objects in a flagged list.
                    for (int i = 0; i != size; i = ParcelListReader.addSerializable(in, list, i, 1)) {}
                } else {
                    list = null;
                }
                // The final nullable Boolean is read inline as the last argument, after the
                // salesman list has been consumed.
                return new CustomerDeliveryOrderDetail(text, text2, longValue, location, location2, contactInfo, flag, text3, text4, genericIdAndNameModel, genericIdAndNameModel2, genericIdAndNameModel3, salesman, list, in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);
            }
            case 22: {
                Long longValue = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                // The nested Item is present only when its flag is nonzero. Its fields then follow
                // inline and are decoded by Item.CREATOR.
                Item item = in.readInt() != 0 ? (Item) Item.CREATOR.createFromParcel(in) : null;
                BigDecimal decimal = (BigDecimal) in.readSerializable();
                BigDecimal decimal2 = (BigDecimal) in.readSerializable();
                BigDecimal decimal3 = (BigDecimal) in.readSerializable();
                BigDecimal decimal4 = (BigDecimal) in.readSerializable();
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) in.readSerializable();
                String text = in.readString();
                String text2 = in.readString();
                String text3 = in.readString();
                String text4 = in.readString();
                Boolean flag = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                // Serial numbers are read without a presence flag, so this list is never null.
                int size = in.readInt();
                ArrayList<DetailSerialNumber> list = new ArrayList<>(size);
                for (int i = 0; i != size; i = ParcelListReader.addSerializable(in, list, i, 1)) {}
                DepartmentModel departmentModel = (DepartmentModel) in.readSerializable();
                String text5 = in.readString();
                BigDecimal decimal5 = (BigDecimal) in.readSerializable();
                GenericIdAndNameModel genericIdAndNameModel2 = (GenericIdAndNameModel) in.readSerializable();
                GenericIdAndNameModel genericIdAndNameModel3 = (GenericIdAndNameModel) in.readSerializable();
                Boolean flag2 = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                String text6 = in.readString();
                Boolean flag3 = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                BigDecimal decimal6 = (BigDecimal) in.readSerializable();
                Boolean flag4 = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                BigDecimal decimal7 = (BigDecimal) in.readSerializable();
                BigDecimal decimal8 = (BigDecimal) in.readSerializable();
                // Five Salesman values are read back to back. They share a type, so the casts
                // cannot catch a swapped order. Writer and reader must agree on which position
                // holds which role.
                Salesman salesman = (Salesman) in.readSerializable();
                Salesman salesman2 = (Salesman) in.readSerializable();
                Salesman salesman3 = (Salesman) in.readSerializable();
                Salesman salesman4 = (Salesman) in.readSerializable();
                Salesman salesman5 = (Salesman) in.readSerializable();
                BigDecimal decimal9 = (BigDecimal) in.readSerializable();
                BigDecimal decimal10 = (BigDecimal) in.readSerializable();
                BigDecimal decimal11 = (BigDecimal) in.readSerializable();
                ArrayList<UnitPriceRule> list2;
                if (in.readInt() != 0) {
                    int size2 = in.readInt();
                    list2 = new ArrayList<>(size2);
                    for (int i = 0; i != size2; i = ParcelListReader.addSerializable(in, list2, i, 1)) {}
                } else {
                    list2 = null;
                }
                ArrayList<DiscountRule> list3;
                if (in.readInt() != 0) {
                    int size2 = in.readInt();
                    list3 = new ArrayList<>(size2);
                    for (int i = 0; i != size2; i = ParcelListReader.addSerializable(in, list3, i, 1)) {}
                } else {
                    list3 = null;
                }
                // Two nullable Integers in a row: ints 0, 1, 4 decode as null then 4.
                Integer intValue = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                Integer intValue2 = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                ArrayList<ItemModel> list4;
                if (in.readInt() != 0) {
                    int size2 = in.readInt();
                    list4 = new ArrayList<>(size2);
                    // Item models are decoded through ItemModel.CREATOR.
                    for (int i = 0; i != size2; i = ParcelListReader.readNext(ItemModel.CREATOR, in, list4, i, 1)) {}
                } else {
                    list4 = null;
                }
                return new DeliveryDetailItem(longValue, item, decimal, decimal2, decimal3, decimal4, genericIdAndNameModel, text, text2, text3, text4, flag, list, departmentModel, text5, decimal5, genericIdAndNameModel2, genericIdAndNameModel3, flag2, text6, flag3, decimal6, flag4, decimal7, decimal8, salesman, salesman2, salesman3, salesman4, salesman5, decimal9, decimal10, decimal11, list2, list3, intValue, intValue2, list4);
            }
            case 23:
                // Everything is read inline, so the argument order here is the parcel order.
                return new DeliveryOrderListUiModel(in.readString(), in.readLong(), (GenericIdAndNameModel) in.readSerializable(), (LocalDate) in.readSerializable(), in.readString(), (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable());
            case 24: {
                Long longValue = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                String text = in.readString();
                String text2 = in.readString();
                LocalDate localDate = (LocalDate) in.readSerializable();
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) in.readSerializable();
                String text3 = in.readString();
                ArrayList list;
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    list = new ArrayList<>(size);
                    // Elements are resolved by readParcelable using the class loader of
                    // DeliveryOrderSaveResult. Each element's class name comes from the parcel
                    // itself.
                    for (int i = 0; i != size; i++) {
                        list.add(in.readParcelable(DeliveryOrderSaveResult.class.getClassLoader()));
                    }
                } else {
                    list = null;
                }
                // The two trailing strings are read after the list, as the last two arguments.
                return new DeliveryOrderSaveResult(longValue, text, text2, localDate, genericIdAndNameModel, text3, list, in.readString(), in.readString());
            }
            case 25: {
                Long longValue = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                // The nested ItemModel is guarded by a presence flag and decoded inline when
                // present.
                ItemModel itemModel = in.readInt() != 0 ? (ItemModel) ItemModel.CREATOR.createFromParcel(in) : null;
                String text = in.readString();
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) in.readSerializable();
                BigDecimal decimal = (BigDecimal) in.readSerializable();
                BigDecimal decimal2 = (BigDecimal) in.readSerializable();
                BigDecimal decimal3 = (BigDecimal) in.readSerializable();
                BigDecimal decimal4 = (BigDecimal) in.readSerializable();
                Integer intValue = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                String text2 = in.readString();
                Boolean flag = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                DepartmentModel departmentModel = (DepartmentModel) in.readSerializable();
                String text3 = in.readString();
                Boolean flag2 = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                // The count is read directly, with no presence flag, so this serial-number list is
                // always non-null.
                int size = in.readInt();
                ArrayList<DetailSerialNumberList> list = new ArrayList<>(size);
                for (int i = 0; i != size; i = ParcelListReader.addSerializable(in, list, i, 1)) {}
                GenericIdAndNameModel genericIdAndNameModel2 = (GenericIdAndNameModel) in.readSerializable();
                GenericIdAndNameModel genericIdAndNameModel3 = (GenericIdAndNameModel) in.readSerializable();
                Boolean flag3 = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                Long longValue2 = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                Boolean flag4 = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                String text4 = in.readString();
                Boolean flag5 = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                ArrayList<ItemModel> list2;
                if (in.readInt() != 0) {
                    int size2 = in.readInt();
                    list2 = new ArrayList<>(size2);
                    for (int i = 0; i != size2; i = ParcelListReader.readNext(ItemModel.CREATOR, in, list2, i, 1)) {}
                } else {
                    list2 = null;
                }
                BigDecimal decimal5 = (BigDecimal) in.readSerializable();
                BigDecimal decimal6 = (BigDecimal) in.readSerializable();
                BigDecimal decimal7 = (BigDecimal) in.readSerializable();
                String text5 = in.readString();
                Integer intValue2 = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                Integer intValue3 = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                BigDecimal decimal8 = (BigDecimal) in.readSerializable();
                Boolean flag6 = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                // These are the same five back-to-back Salesman reads as in kind 22. Here they
                // follow the flagged Boolean and come before the two rule lists.
                Salesman salesman = (Salesman) in.readSerializable();
                Salesman salesman2 = (Salesman) in.readSerializable();
                Salesman salesman3 = (Salesman) in.readSerializable();
                Salesman salesman4 = (Salesman) in.readSerializable();
                Salesman salesman5 = (Salesman) in.readSerializable();
                ArrayList<UnitPriceRule> list3;
                if (in.readInt() != 0) {
                    int size2 = in.readInt();
                    list3 = new ArrayList<>(size2);
                    for (int i = 0; i != size2; i = ParcelListReader.addSerializable(in, list3, i, 1)) {}
                } else {
                    list3 = null;
                }
                ArrayList<DiscountRule> list4;
                if (in.readInt() != 0) {
                    int size2 = in.readInt();
                    list4 = new ArrayList<>(size2);
                    for (int i = 0; i != size2; i = ParcelListReader.addSerializable(in, list4, i, 1)) {}
                } else {
                    list4 = null;
                }
                return new DetailItemUiModel(longValue, itemModel, text, genericIdAndNameModel, decimal, decimal2, decimal3, decimal4, intValue, text2, flag, departmentModel, text3, flag2, list, genericIdAndNameModel2, genericIdAndNameModel3, flag3, longValue2, flag4, text4, flag5, list2, decimal5, decimal6, decimal7, text5, intValue2, intValue3, decimal8, flag6, salesman, salesman2, salesman3, salesman4, salesman5, list3, list4);
            }
            case 26:
                // Everything is read inline in argument order. The sequence is a nullable Long id,
                // three strings, five ProductUnitModel, two nullable Booleans, a string, two
                // nullable Longs, two TaxModel, a string, six BigDecimal, and finally seven
                // strings.
                return new Item(in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readString(), in.readString(), in.readString(), (ProductUnitModel) in.readSerializable(), (ProductUnitModel) in.readSerializable(), (ProductUnitModel) in.readSerializable(), (ProductUnitModel) in.readSerializable(), (ProductUnitModel) in.readSerializable(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, (TaxModel) in.readSerializable(), (TaxModel) in.readSerializable(), in.readString(), (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            case 27: {
                // The summary is decoded without a presence flag, so the writer must always
                // include it.
                SummaryDeliveryOrderDetailModel summaryDeliveryOrderDetailModel = (SummaryDeliveryOrderDetailModel) SummaryDeliveryOrderDetailModel.CREATOR.createFromParcel(in);
                // The delivery items and then the attachments are both unflagged lists, so each is
                // non-null. Items use their CREATOR, and attachments are serialized objects.
                int size = in.readInt();
                ArrayList<DeliveryDetailItem> list = new ArrayList<>(size);
                for (int i = 0; i != size; i = ParcelListReader.readNext(DeliveryDetailItem.CREATOR, in, list, i, 1)) {}
                int size2 = in.readInt();
                ArrayList<Attachment> list2 = new ArrayList<>(size2);
                for (int i = 0; i != size2; i = ParcelListReader.addSerializable(in, list2, i, 1)) {}
                ArrayList<Long> list3;
                if (in.readInt() != 0) {
                    int size3 = in.readInt();
                    list3 = new ArrayList<>(size3);
                    // Each element is a raw long with no per-element flag, so null entries cannot
                    // be encoded. For example, ints 1, 2 followed by longs 5 and 9 give the list
                    // [5, 9].
                    for (int i = 0; i != size3; i++) {
                        list3.add(Long.valueOf(in.readLong()));
                    }
                } else {
                    list3 = null;
                }
                ArrayList<ProcessHistory> list4;
                if (in.readInt() != 0) {
                    int size3 = in.readInt();
                    list4 = new ArrayList<>(size3);
                    for (int i = 0; i != size3; i = ParcelListReader.addSerializable(in, list4, i, 1)) {}
                } else {
                    list4 = null;
                }
                return new ItemDeliveryDetailModel(summaryDeliveryOrderDetailModel, list, list2, list3, list4);
            }
            case 28: {
                // The item model starts with two strings and five ProductUnitModel. This is a
                // different order from the Item layout in kind 26, even though many of the field
                // types match.
                String text = in.readString();
                String text2 = in.readString();
                ProductUnitModel productUnitModel = (ProductUnitModel) in.readSerializable();
                ProductUnitModel productUnitModel2 = (ProductUnitModel) in.readSerializable();
                ProductUnitModel productUnitModel3 = (ProductUnitModel) in.readSerializable();
                ProductUnitModel productUnitModel4 = (ProductUnitModel) in.readSerializable();
                ProductUnitModel productUnitModel5 = (ProductUnitModel) in.readSerializable();
                Long longValue = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                String text3 = in.readString();
                String text4 = in.readString();
                Boolean flag = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                Boolean flag2 = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                Long longValue2 = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                Long longValue3 = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                BigDecimal decimal = (BigDecimal) in.readSerializable();
                String text5 = in.readString();
                String text6 = in.readString();
                String text7 = in.readString();
                String text8 = in.readString();
                BigDecimal decimal2 = (BigDecimal) in.readSerializable();
                ProductUnitModel productUnitModel6 = (ProductUnitModel) in.readSerializable();
                Boolean flag3 = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                TaxModel taxModel = (TaxModel) in.readSerializable();
                TaxModel taxModel2 = (TaxModel) in.readSerializable();
                String text9 = in.readString();
                Long longValue4 = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                DepartmentModel departmentModel = (DepartmentModel) in.readSerializable();
                Long longValue5 = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                // The locals are passed in the order they were read, so the reading order above is
                // the parcel layout.
                return new ItemModel(text, text2, productUnitModel, productUnitModel2, productUnitModel3, productUnitModel4, productUnitModel5, longValue, text3, text4, flag, flag2, longValue2, longValue3, decimal, text5, text6, text7, text8, decimal2, productUnitModel6, flag3, taxModel, taxModel2, text9, longValue4, departmentModel, longValue5);
            }
            // Every kind outside 0 to 28 lands here and builds an ItemOrderDetailUiModel. The
            // default branch of newArray returns the matching array type.
            default: {
                Long longValue = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                String text = in.readString();
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) in.readSerializable();
                VendorDetail vendorDetail = in.readInt() != 0 ? (VendorDetail) VendorDetail.CREATOR.createFromParcel(in) : null;
                ArrayList<DetailItemUiModel> list;
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    list = new ArrayList<>(size);
                    // Detail items are decoded through DetailItemUiModel.CREATOR, inside a flagged
                    // list.
                    for (int i = 0; i != size; i = ParcelListReader.readNext(DetailItemUiModel.CREATOR, in, list, i, 1)) {}
                } else {
                    list = null;
                }
                LocalDate localDate = (LocalDate) in.readSerializable();
                String text2 = in.readString();
                String text3 = in.readString();
                ArrayList list2;
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    list2 = new ArrayList<>(size);
                    for (int i = 0; i != size; i++) {
                        // These elements are resolved with readParcelable and the class loader of
                        // ItemOrderDetailUiModel, so each entry's type is taken from the parcel.
                        list2.add(in.readParcelable(ItemOrderDetailUiModel.class.getClassLoader()));
                    }
                } else {
                    list2 = null;
                }
                String text4 = in.readString();
                String text5 = in.readString();
                String text6 = in.readString();
                ArrayList<Long> list3;
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    list3 = new ArrayList<>(size);
                    for (int i = 0; i != size; i++) {
                        list3.add(Long.valueOf(in.readLong()));
                    }
                } else {
                    list3 = null;
                }
                // After the Long list, one more string and a nullable Boolean are read inline as
                // the last two arguments.
                return new ItemOrderDetailUiModel(longValue, text, genericIdAndNameModel, vendorDetail, list, localDate, text2, text3, list2, text4, text5, text6, list3, in.readString(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);
            }
        }
    }

    /**
     * Kind 1 reads two plain longs, five strings, a nullable Boolean and then three strings, all
     * inline in argument order. Kind 2 shares the first ten of these values but goes on
     * differently after them.
     */
    private static ApprovalListModel parseApprovalList(Parcel parcel) {
        return new ApprovalListModel(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        );
    }

    /**
     * Kind 2 matches kind 1 for the first ten values. After that it reads a nullable Long, a
     * string and a nullable Integer, where kind 1 reads a single final string.
     */
    private static ApprovalListUiModel parseApprovalListUi(Parcel parcel) {
        return new ApprovalListUiModel(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null,
            parcel.readString(),
            parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null
        );
    }

    /**
     * Returns a new array whose runtime component type is the model for this kind. Callers can
     * then hold it as that model's array without an ArrayStoreException. All entries start as
     * null, a size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Each case here must name the same model as the same case in createFromParcel.
        switch (this.kind) {
            case 0:
                return new ApprovalHistoryModel[size];
            case 1:
                return new ApprovalListModel[size];
            case 2:
                return new ApprovalListUiModel[size];
            case 3:
                return new ApprovalDetailFragmentDomain[size];
            case 4:
                return new CostDetailUiModel[size];
            case 5:
                return new BranchAddressUi[size];
            case 6:
                return new BranchDetailModelUi[size];
            case 7:
                return new BranchSelectionModelUi[size];
            case 8:
                return new UserAccessListModelUi[size];
            case 9:
                return new HistoryModel2[size];
            case 10:
                return new AccountList[size];
            case 11:
                return new AccountListUiModel[size];
            case 12:
                return new UserAccessList[size];
            case 13:
                return new UserRoleAccessList[size];
            case 14:
                return new CheckInInputDomain[size];
            case 15:
                return new CheckInPhotoDomain[size];
            case 16:
                return new AddressModel[size];
            case 17:
                return new CustomerListUiModel[size];
            case 18:
                return new CustomerOpenBalanceUiModel[size];
            case 19:
                return new SuspendedStatus[size];
            case 20:
                return new CustomerSummaryUiModel[size];
            case 21:
                return new CustomerDeliveryOrderDetail[size];
            case 22:
                return new DeliveryDetailItem[size];
            case 23:
                return new DeliveryOrderListUiModel[size];
            case 24:
                return new DeliveryOrderSaveResult[size];
            case 25:
                return new DetailItemUiModel[size];
            case 26:
                return new Item[size];
            case 27:
                return new ItemDeliveryDetailModel[size];
            case 28:
                return new ItemModel[size];
            default:
                // The default matches the default branch of createFromParcel, so an unknown kind
                // still pairs objects and arrays of one type.
                return new ItemOrderDetailUiModel[size];
        }
    }
}
