/*
 * Rebuilds many different Parcelable model types from a Parcel with one Parcelable.Creator class,
 * and the integer passed to its constructor picks the type. Each model's static CREATOR holds an
 * instance with its own number; StackedBarData uses 0. createFromParcel switches on that number
 * and reads fields in a fixed order, so each case must match the order the model's writeToParcel
 * used. newArray switches on the same number to return a typed array. Several cases hand nested
 * values to other models' CREATOR objects, so those records sit inline inside the outer one.
 */
package app.dashboard.charts;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.salesorder.presentation.all.SalesOrderAllDomain;
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain;
import com.velsalia.mobile.alpha.salesorder.presentation.home.search.SalesOrderSearchDomain;
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.cost.detail.model.Branch;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;
import com.velsalia.mobile.core.repository.report.model.Salesman;
import com.velsalia.mobile.core.repository.sales.model.Customer;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import app.parcel.util.ParcelListReader;
import app.helpers.UiHelper;
import app.branchreport.BranchReportArgs;
import app.lambda.BranchSalesParams;
import app.report.salesman.SalesmanReportFilter;
import requisition3.RequisitionListByDateUiModel;
import requisition3.RequisitionListUiModel;
import requisition3.ParcelableFlagOne;
import requisition3.ParcelableFlagTwo;
import requisition3.ParcelableFlagThree;
import requisition3.ParcelableFlagFour;
import app.model.ui.RequisitionDetailItem;
import app.model.ui.GenericIdAndNameUiModel;
import app.model.ui.ItemUiModel;
import app.model.ui.ProductUnitUiModel;
import app.model.ui.RequisitionDetailUiModel;
import app.model.ui.SummaryUiModel;
import app.model.AllProductUiModel;
import app.model.ItemProductUiModel;
import app.model.RequisitionMinStockUiModel;
import app.requisition3.RequisitionOverviewUiModel;
import alrario.ExtraInvoiceData;
import alrario.AlraRioDomain;
import alrario.AlraRioDomain2;
import alrario.AlraRioInvoiceDomain;
import app.employee.model.EmployeeDetailUiModel;
import app.employee.model.EmployeeUiModel;
import app.employee.model.SalesmanUiModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The raw Parcelable.Creator type lets one class return any of the models; callers reach each one
 * through a typed CREATOR field that holds an instance.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Picks the model type for both methods. Values 0 to 28 each have their own case, and every
     * other value, negatives included, falls to SalesOrderSearchDomain. It is final, so one
     * instance always builds the same type.
     */
    public final int typeId;

    public ParcelCreator(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Reads are positional: each case must take values in the order the matching writeToParcel
     * wrote them, because a skipped or extra read shifts every later field of the record.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ArrayList summaryList;
        int i = this.typeId;
        // These three holders start as null on every call, and each case fills at most one of
        // them. An absent nullable field is therefore passed on as null, and no value carries over
        // between calls.
        Object nullableObject = null;
        Integer nullableNumber = null;
        Object nullableValue = null;
        switch (i) {
            case 0:
                // Every case opens with this check, which throws before any read when parcel is
                // null.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order data1, data2, label mirrors StackedBarData.writeToParcel, even
                // though the constructor takes the label first.
                BigDecimal data1Value = (BigDecimal) parcel.readSerializable();
                BigDecimal data2Value = (BigDecimal) parcel.readSerializable();
                String label = parcel.readString();
                return new StackedBarData(label, data1Value, data2Value);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                GenericIdAndNameModel idAndNameModel = (GenericIdAndNameModel) parcel.readSerializable();
                String branchReportText = parcel.readString();
                int branchReportItemCount = parcel.readInt();
                // The count is written before the items. A count of zero gives an empty list, and
                // a negative count makes the ArrayList constructor throw.
                ArrayList branchReportItems = new ArrayList(branchReportItemCount);
                int branchReportIndex = 0;
                // Each element is read with readParcelable and this model's class loader so nested
                // Parcelable classes can be resolved; an element written as null comes back as
                // null.
                while (branchReportIndex != branchReportItemCount) {
                    branchReportItems.add(parcel.readParcelable(BranchReportArgs.class.getClassLoader()));
                    branchReportIndex++;
                }
                // The filter follows the whole list, so the list count must be exact for this read
                // to land on it.
                FilterSelectedParameterModel selectedFilter = (FilterSelectedParameterModel) parcel.readParcelable(BranchReportArgs.class.getClassLoader());
                LocalDate branchReportStart = (LocalDate) parcel.readSerializable();
                LocalDate branchReportEnd = (LocalDate) parcel.readSerializable();
                return new BranchReportArgs(idAndNameModel, branchReportText, branchReportItems, selectedFilter, branchReportStart, branchReportEnd);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                LocalDate branchSalesStart = (LocalDate) parcel.readSerializable();
                LocalDate branchSalesEnd = (LocalDate) parcel.readSerializable();
                // Java evaluates arguments left to right, so the long is read before the string,
                // in the order they were written.
                return new BranchSalesParams(branchSalesStart, branchSalesEnd, parcel.readLong(), parcel.readString());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                LocalDate salesmanReportStart = (LocalDate) parcel.readSerializable();
                LocalDate salesmanReportEnd = (LocalDate) parcel.readSerializable();
                Salesman salesman = (Salesman) parcel.readParcelable(SalesmanReportFilter.class.getClassLoader());
                String salesmanReportText = parcel.readString();
                // Booleans travel as ints: any nonzero value is true and 0 is false.
                boolean salesmanReportFirstFlag = parcel.readInt() != 0;
                boolean salesmanReportSecondFlag = parcel.readInt() != 0;
                // A nullable Integer is a presence int followed by the value. The ints 1 then 7
                // give Integer 7, while a lone 0 gives null and no value int is read.
                if (parcel.readInt() != 0) {
                    nullableObject = Integer.valueOf(parcel.readInt());
                }
                return new SalesmanReportFilter(salesmanReportStart, salesmanReportEnd, salesman, salesmanReportText, salesmanReportFirstFlag, salesmanReportSecondFlag, (Integer) nullableObject);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String byDateFirstText = parcel.readString();
                String byDateSecondText = parcel.readString();
                // Same presence-marker layout as the nullable Integer in case 3.
                if (parcel.readInt() != 0) {
                    nullableNumber = Integer.valueOf(parcel.readInt());
                }
                return new RequisitionListByDateUiModel(byDateFirstText, byDateSecondText, nullableNumber);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A presence marker then a long; the four strings are read afterwards, in
                // constructor argument order.
                if (parcel.readInt() != 0) {
                    nullableValue = Long.valueOf(parcel.readLong());
                }
                return new RequisitionListUiModel((Long) nullableValue, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read and thrown away only to move past it, and the shared INSTANCE is
                // returned instead of a new object; the next three cases do the same.
                parcel.readInt();
                return ParcelableFlagOne.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ParcelableFlagTwo.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ParcelableFlagThree.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ParcelableFlagFour.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A nullable Long: a 0 marker gives null without reading a long, otherwise the
                // next long is the id.
                Long detailId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                // The nested item is read inline through ItemUiModel's creator after its own
                // presence marker, so its fields sit between the id and the decimals.
                ItemUiModel detailItem = parcel.readInt() == 0 ? null : ItemUiModel.CREATOR.createFromParcel(parcel);
                BigDecimal detailFirstDecimal = (BigDecimal) parcel.readSerializable();
                BigDecimal detailSecondDecimal = (BigDecimal) parcel.readSerializable();
                BigDecimal detailThirdDecimal = (BigDecimal) parcel.readSerializable();
                String detailFirstText = parcel.readString();
                String detailSecondText = parcel.readString();
                ProductUnitUiModel detailUnit = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                BigDecimal detailFourthDecimal = (BigDecimal) parcel.readSerializable();
                // A nullable Boolean takes two ints. 1 then 0 gives FALSE, 1 then 5 gives TRUE,
                // and a single 0 gives null.
                Boolean detailFlag = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                String detailThirdText = parcel.readString();
                String detailFourthText = parcel.readString();
                // Serializable reads come back as Object and are cast, so a stream holding some
                // other class fails here with ClassCastException.
                DepartmentModel departmentModel = (DepartmentModel) parcel.readSerializable();
                String detailFifthText = parcel.readString();
                return new RequisitionDetailItem(detailId, detailItem, detailFirstDecimal, detailSecondDecimal, detailThirdDecimal, detailFirstText, detailSecondText, detailUnit, detailFourthDecimal, detailFlag, detailThirdText, detailFourthText, departmentModel, detailFifthText);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    nullableValue = Long.valueOf(parcel.readLong());
                }
                return new GenericIdAndNameUiModel((Long) nullableValue, parcel.readString());
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This id is a plain long with no presence marker, unlike the nullable ids in
                // nearby cases.
                long itemId = parcel.readLong();
                String itemFirstText = parcel.readString();
                String itemSecondText = parcel.readString();
                String itemThirdText = parcel.readString();
                String itemFourthText = parcel.readString();
                // Five units follow, each with its own presence marker. The fifth goes into
                // nullableObject and is cast back when passed on.
                ProductUnitUiModel itemFirstUnit = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                ProductUnitUiModel itemSecondUnit = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                ProductUnitUiModel itemThirdUnit = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                ProductUnitUiModel itemFourthUnit = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                if (parcel.readInt() != 0) {
                    nullableObject = ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                }
                return new ItemUiModel(itemId, itemFirstText, itemSecondText, itemThirdText, itemFourthText, itemFirstUnit, itemSecondUnit, itemThirdUnit, itemFourthUnit, (ProductUnitUiModel) nullableObject);
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    nullableValue = Long.valueOf(parcel.readLong());
                }
                return new ProductUnitUiModel((Long) nullableValue, parcel.readString(), (BigDecimal) parcel.readSerializable());
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The summary has no presence marker, so the writer must always store one; it is
                // read inline through SummaryUiModel's creator.
                SummaryUiModel detailSummary = SummaryUiModel.CREATOR.createFromParcel(parcel);
                int detailItemCount = parcel.readInt();
                ArrayList detailItems = new ArrayList(detailItemCount);
                int detailItemIndex = 0;
                // The loop takes its next index from readNext, so it ends only when readNext
                // returns exactly detailItemCount.
                while (detailItemIndex != detailItemCount) {
                    detailItemIndex = ParcelListReader.readNext(RequisitionDetailItem.CREATOR, parcel, detailItems, detailItemIndex, 1);
                }
                int parcelableCount = parcel.readInt();
                ArrayList parcelableItems = new ArrayList(parcelableCount);
                int parcelableIndex = 0;
                while (parcelableIndex != parcelableCount) {
                    // The second list uses readParcelable with this model's class loader instead
                    // of a fixed creator.
                    parcelableItems.add(parcel.readParcelable(RequisitionDetailUiModel.class.getClassLoader()));
                    parcelableIndex++;
                }
                return new RequisitionDetailUiModel(detailSummary, detailItems, parcelableItems);
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Long summaryId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String summaryFirstText = parcel.readString();
                String summarySecondText = parcel.readString();
                String summaryThirdText = parcel.readString();
                String summaryFourthText = parcel.readString();
                String summaryFifthText = parcel.readString();
                String summarySixthText = parcel.readString();
                // The first id-and-name pair is read with no marker and the second has a presence
                // marker, so only the second can be null.
                GenericIdAndNameUiModel summaryFirstIdAndName = GenericIdAndNameUiModel.CREATOR.createFromParcel(parcel);
                GenericIdAndNameUiModel summarySecondIdAndName = parcel.readInt() == 0 ? null : GenericIdAndNameUiModel.CREATOR.createFromParcel(parcel);
                String summarySeventhText = parcel.readString();
                String summaryEighthText = parcel.readString();
                String summaryNinthText = parcel.readString();
                LocalDateTime summaryFirstDateTime = (LocalDateTime) parcel.readSerializable();
                String summaryTenthText = parcel.readString();
                LocalDateTime summarySecondDateTime = (LocalDateTime) parcel.readSerializable();
                String summaryEleventhText = parcel.readString();
                ProjectModel projectModel = (ProjectModel) parcel.readSerializable();
                String summaryTwelfthText = parcel.readString();
                // A 0 marker makes the list null, which differs from a present list of size 0 (an
                // empty list).
                if (parcel.readInt() == 0) {
                    summaryList = null;
                } else {
                    int summaryListSize = parcel.readInt();
                    summaryList = new ArrayList(summaryListSize);
                    int summaryListIndex = 0;
                    while (summaryListIndex != summaryListSize) {
                        // As with readNext, the loop relies on readSerializableInto returning the
                        // next index.
                        summaryListIndex = UiHelper.readSerializableInto(parcel, summaryList, summaryListIndex, 1);
                    }
                }
                // The trailing nullable Boolean is read inside the argument list, and Java
                // evaluates that left to right, so it is read after the list.
                return new SummaryUiModel(summaryId, summaryFirstText, summarySecondText, summaryThirdText, summaryFourthText, summaryFifthText, summarySixthText, summaryFirstIdAndName, summarySecondIdAndName, summarySeventhText, summaryEighthText, summaryNinthText, summaryFirstDateTime, summaryTenthText, summarySecondDateTime, summaryEleventhText, projectModel, summaryTwelfthText, summaryList, parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same layout as ItemUiModel in case 12, except that the id is nullable and has
                // its own marker.
                Long productId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String productFirstText = parcel.readString();
                String productSecondText = parcel.readString();
                String productThirdText = parcel.readString();
                String productFourthText = parcel.readString();
                ProductUnitUiModel productFirstUnit = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                ProductUnitUiModel productSecondUnit = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                ProductUnitUiModel productThirdUnit = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                ProductUnitUiModel productFourthUnit = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                if (parcel.readInt() != 0) {
                    nullableObject = ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                }
                return new AllProductUiModel(productId, productFirstText, productSecondText, productThirdText, productFourthText, productFirstUnit, productSecondUnit, productThirdUnit, productFourthUnit, (ProductUnitUiModel) nullableObject);
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String itemProductFirstText = parcel.readString();
                String itemProductSecondText = parcel.readString();
                // Here the units sit between the texts rather than after them, and a nullable Long
                // and a decimal close the record.
                ProductUnitUiModel itemProductFirstUnit = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                ProductUnitUiModel itemProductSecondUnit = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                ProductUnitUiModel itemProductThirdUnit = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                ProductUnitUiModel itemProductFourthUnit = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                ProductUnitUiModel itemProductFifthUnit = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                String itemProductThirdText = parcel.readString();
                if (parcel.readInt() != 0) {
                    nullableValue = Long.valueOf(parcel.readLong());
                }
                // The decimal is the last argument, so it is read after the Long.
                return new ItemProductUiModel(itemProductFirstText, itemProductSecondText, itemProductFirstUnit, itemProductSecondUnit, itemProductThirdUnit, itemProductFourthUnit, itemProductFifthUnit, itemProductThirdText, (Long) nullableValue, (BigDecimal) parcel.readSerializable());
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                BigDecimal minStockFirstDecimal = (BigDecimal) parcel.readSerializable();
                // The nested ItemProductUiModel is read inline after a presence marker, so its
                // whole record sits between the first and second decimals.
                ItemProductUiModel minStockItemProduct = parcel.readInt() == 0 ? null : ItemProductUiModel.CREATOR.createFromParcel(parcel);
                BigDecimal minStockSecondDecimal = (BigDecimal) parcel.readSerializable();
                BigDecimal minStockThirdDecimal = (BigDecimal) parcel.readSerializable();
                BigDecimal minStockFourthDecimal = (BigDecimal) parcel.readSerializable();
                BigDecimal minStockFifthDecimal = (BigDecimal) parcel.readSerializable();
                String minStockFirstText = parcel.readString();
                String minStockSecondText = parcel.readString();
                String minStockThirdText = parcel.readString();
                String minStockFourthText = parcel.readString();
                if (parcel.readInt() != 0) {
                    nullableObject = ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                }
                return new RequisitionMinStockUiModel(minStockFirstDecimal, minStockItemProduct, minStockSecondDecimal, minStockThirdDecimal, minStockFourthDecimal, minStockFifthDecimal, minStockFirstText, minStockSecondText, minStockThirdText, minStockFourthText, (ProductUnitUiModel) nullableObject);
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String overviewText = parcel.readString();
                // A nullable Integer, boxed into the shared holder and cast on return.
                if (parcel.readInt() != 0) {
                    nullableValue = Integer.valueOf(parcel.readInt());
                }
                return new RequisitionOverviewUiModel(overviewText, (Integer) nullableValue);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The Customer is read with readParcelable and ExtraInvoiceData's class loader,
                // then a plain long, then the invoice list.
                Customer extraCustomer = (Customer) parcel.readParcelable(ExtraInvoiceData.class.getClassLoader());
                long extraNumber = parcel.readLong();
                int invoiceCount = parcel.readInt();
                ArrayList invoices = new ArrayList(invoiceCount);
                int invoiceIndex = 0;
                while (invoiceIndex != invoiceCount) {
                    // Same readNext loop as case 14, here for invoices; the decimal after them is
                    // read as the last constructor argument.
                    invoiceIndex = ParcelListReader.readNext(AlraRioInvoiceDomain.CREATOR, parcel, invoices, invoiceIndex, 1);
                }
                return new ExtraInvoiceData(extraCustomer, extraNumber, invoices, (BigDecimal) parcel.readSerializable());
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long branchId = parcel.readLong();
                String branchName = parcel.readString();
                boolean overdue = parcel.readInt() != 0;
                boolean outstanding = parcel.readInt() != 0;
                // Throws if the string read was null, so a record with a null name cannot be
                // rebuilt.
                Intrinsics.checkNotNullParameter(branchName, "branchName");
                // Built with the no-argument constructor and filled one field at a time, not
                // through a constructor that takes parameters.
                AlraRioDomain2 alraRioDomain2 = new AlraRioDomain2();
                alraRioDomain2.branchId = branchId;
                alraRioDomain2.branchName = branchName;
                alraRioDomain2.overdue = overdue;
                alraRioDomain2.outstanding = outstanding;
                return alraRioDomain2;
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long invoiceDomainId = parcel.readLong();
                String invoiceDomainText = parcel.readString();
                LocalDate invoiceDomainDate = (LocalDate) parcel.readSerializable();
                BigDecimal invoiceDomainFirstDecimal = (BigDecimal) parcel.readSerializable();
                // The flag is one int between the first and second decimals, so it must stay in
                // that slot on both sides.
                boolean invoiceDomainFlag = parcel.readInt() != 0;
                BigDecimal invoiceDomainSecondDecimal = (BigDecimal) parcel.readSerializable();
                BigDecimal invoiceDomainThirdDecimal = (BigDecimal) parcel.readSerializable();
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) parcel.readSerializable();
                return new AlraRioInvoiceDomain(invoiceDomainId, invoiceDomainText, invoiceDomainDate, invoiceDomainFirstDecimal, invoiceDomainFlag, invoiceDomainSecondDecimal, invoiceDomainThirdDecimal, branchSelectionModel);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long receiveId = parcel.readLong();
                String receiveText = parcel.readString();
                boolean receiveFirstFlag = parcel.readInt() != 0;
                boolean receiveSecondFlag = parcel.readInt() != 0;
                BigDecimal receiveDecimal = (BigDecimal) parcel.readSerializable();
                return new AlraRioDomain(receiveId, receiveText, receiveFirstFlag, receiveSecondFlag, receiveDecimal);
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Long employeeFirstId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Long employeeSecondId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String employeeFirstText = parcel.readString();
                String employeeSecondText = parcel.readString();
                String employeeThirdText = parcel.readString();
                String employeeFourthText = parcel.readString();
                String employeeFifthText = parcel.readString();
                // The Branch comes in as a Parcelable through this model's class loader. The
                // salesman after it has a presence marker, tested here with nonzero first.
                Branch employeeBranch = (Branch) parcel.readParcelable(EmployeeDetailUiModel.class.getClassLoader());
                SalesmanUiModel employeeSalesman = parcel.readInt() != 0 ? SalesmanUiModel.CREATOR.createFromParcel(parcel) : null;
                boolean employeeFirstFlag = parcel.readInt() != 0;
                boolean employeeSecondFlag = parcel.readInt() != 0;
                return new EmployeeDetailUiModel(employeeFirstId, employeeSecondId, employeeFirstText, employeeSecondText, employeeThirdText, employeeFourthText, employeeFifthText, employeeBranch, employeeSalesman, employeeFirstFlag, employeeSecondFlag);
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A long, four strings and a boolean int are taken in argument order.
                return new EmployeeUiModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A nullable id with a presence marker, then three strings in argument order.
                return new SalesmanUiModel(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readString(), parcel.readString());
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String allFirstText = parcel.readString();
                String allSecondText = parcel.readString();
                BranchSelectionModel allBranchSelection = (BranchSelectionModel) parcel.readSerializable();
                // Each nullable Boolean takes two ints when present and one when absent, so two
                // absent flags use two ints and two present ones use four.
                Boolean allFirstFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean allSecondFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String allThirdText = parcel.readString();
                return new SalesOrderAllDomain(allFirstText, allSecondText, allBranchSelection, allFirstFlag, allSecondFlag, allThirdText);
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Long detailFragmentId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String detailFragmentText = parcel.readString();
                if (parcel.readInt() != 0) {
                    // A presence marker then the value int: 1 then 1 gives TRUE, and a lone 0
                    // leaves the holder null.
                    nullableValue = Boolean.valueOf(parcel.readInt() != 0);
                }
                return new SalesOrderDetailFragmentDomain(detailFragmentId, detailFragmentText, (Boolean) nullableValue);
            default:
                // Reached for typeId 29 and above and for negatives, so any unknown number reads a
                // SalesOrderSearchDomain.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SalesOrderSearchDomain((BranchSelectionModel) parcel.readSerializable());
        }
    }

    /**
     * Returns an array of length i, with every slot null, typed for the same model
     * createFromParcel builds, so Parcel can store results in it. The mapping must match
     * createFromParcel case for case, and a negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.typeId) {
            case 0:
                return new StackedBarData[i];
            case 1:
                return new BranchReportArgs[i];
            case 2:
                return new BranchSalesParams[i];
            case 3:
                return new SalesmanReportFilter[i];
            case 4:
                return new RequisitionListByDateUiModel[i];
            case 5:
                return new RequisitionListUiModel[i];
            case 6:
                return new ParcelableFlagOne[i];
            case 7:
                return new ParcelableFlagTwo[i];
            case 8:
                return new ParcelableFlagThree[i];
            case 9:
                return new ParcelableFlagFour[i];
            case 10:
                return new RequisitionDetailItem[i];
            case 11:
                return new GenericIdAndNameUiModel[i];
            case 12:
                return new ItemUiModel[i];
            case 13:
                return new ProductUnitUiModel[i];
            case 14:
                return new RequisitionDetailUiModel[i];
            case 15:
                return new SummaryUiModel[i];
            case 16:
                return new AllProductUiModel[i];
            case 17:
                return new ItemProductUiModel[i];
            case 18:
                return new RequisitionMinStockUiModel[i];
            case 19:
                return new RequisitionOverviewUiModel[i];
            case 20:
                return new ExtraInvoiceData[i];
            case 21:
                return new AlraRioDomain2[i];
            case 22:
                return new AlraRioInvoiceDomain[i];
            case 23:
                return new AlraRioDomain[i];
            case 24:
                return new EmployeeDetailUiModel[i];
            case 25:
                return new EmployeeUiModel[i];
            case 26:
                return new SalesmanUiModel[i];
            case 27:
                return new SalesOrderAllDomain[i];
            case 28:
                return new SalesOrderDetailFragmentDomain[i];
            // Same fallback as the default in createFromParcel, so the two methods agree for every
            // typeId.
            default:
                return new SalesOrderSearchDomain[i];
        }
    }
}
