/*
 * Supplies RecyclerView's DiffUtil with item and content comparisons for many list models through
 * one generic callback, where the integer type passed at construction decides which model class
 * both items are cast to. areItemsTheSame matches rows by one identity key per model, such as an
 * id, index, sequence, category or item id, and areContentsTheSame then compares the whole objects
 * through their equals. DiffUtil asks about contents only for pairs already judged the same item,
 * so both methods must be used with one type code per list. Several type codes share a model and a
 * key, and the helper methods below hold that key logic for some of them.
 */
package app.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.attachment.AttachmentMenu;
import app.branch.BranchSelectionModelUi;
import app.callbacks.CostDetailUiModel;
import app.customer.model.CustomerInvoiceUiModel;
import app.customer.model.CustomerListUiModel;
import app.customer.model.CustomerOpenBalanceUiModel;
import app.customer.model.CustomerSalesReceiptUiModel;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailDataModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailListModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel;
import com.velsalia.mobile.alpha.cashbank.main.search.models.AccountListUiModel;
import com.velsalia.mobile.alpha.checkin.presentation.models.CheckInListUiModel;
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel;
import com.velsalia.mobile.alpha.hpp.domain.models.HppListChildModel;
import com.velsalia.mobile.alpha.hpp.presentation.models.HppListUiModel;
import com.velsalia.mobile.alpha.hpp.presentation.models.ItemHistoryListUiModel;
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.HistoryTransactionModel;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel;
import com.velsalia.mobile.core.repository.customer.model.DetailContactModel;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import java.util.Objects;

/**
 * T is never checked against type, so the caller must pair each type code with lists of the
 * matching model, or every comparison fails with a ClassCastException at the cast.
 */
public final class ModelDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    // Selects which item model this callback compares.
    public final int type;

    /**
     * Accepts any int: codes 0 to 28 have their own branches, and every other value, negative or
     * larger, falls through to the HppListChildModel branch in both comparison methods.
     */
    public ModelDiffCallback(int type) {
        this.type = type;
    }

    /**
     * Returns whether two items stand for the same row by comparing one key per model. Keys read
     * through Objects.equals are null-safe and treat two null keys as equal, so two items with no
     * id count as one row. Keys compared with == compare values when the getter returns a
     * primitive, but compare references if it returns a boxed number.
     */
    @Override
    public final boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        // Both items are cast to the model chosen by type, so if DiffUtil hands in any other class
        // the cast throws instead of returning false.
        switch (this.type) {
            case 0:
                Attachment oldAttachment = (Attachment) oldItem;
                Attachment newAttachment = (Attachment) newItem;
                // Example: attachments with ids 7 and 7 match even if their other fields differ,
                // so DiffUtil can report a change at that position rather than a removal and an
                // insertion.
                return oldAttachment.getId() == newAttachment.getId();
            case 1:
                ApprovalDetailListModel oldPerson = (ApprovalDetailListModel) oldItem;
                ApprovalDetailListModel newPerson = (ApprovalDetailListModel) newItem;
                return Objects.equals(oldPerson.getId(), newPerson.getId());
            case 2:
                ApprovalHeaderUiModel oldHeaderDetail = (ApprovalHeaderUiModel) oldItem;
                ApprovalHeaderUiModel newHeaderDetail = (ApprovalHeaderUiModel) newItem;
                // Types 2 and 3 share ApprovalHeaderUiModel and key on getIndex rather than an id,
                // so rows with the same index match and are told apart only by areContentsTheSame.
                return Objects.equals(oldHeaderDetail.getIndex(), newHeaderDetail.getIndex());
            case 3:
                ApprovalHeaderUiModel oldBody = (ApprovalHeaderUiModel) oldItem;
                ApprovalHeaderUiModel newBody = (ApprovalHeaderUiModel) newItem;
                return Objects.equals(oldBody.getIndex(), newBody.getIndex());
            case 4:
                ApprovalHistoryModel oldHistory = (ApprovalHistoryModel) oldItem;
                ApprovalHistoryModel newHistory = (ApprovalHistoryModel) newItem;
                return Objects.equals(oldHistory.getIndex(), newHistory.getIndex());
            case 5:
                ApprovalDetailDataModel oldData = (ApprovalDetailDataModel) oldItem;
                ApprovalDetailDataModel newData = (ApprovalDetailDataModel) newItem;
                return Objects.equals(oldData.getId(), newData.getId());
            case 6:
                ApprovalListUiModel oldApproval = (ApprovalListUiModel) oldItem;
                ApprovalListUiModel newApproval = (ApprovalListUiModel) newItem;
                return oldApproval.getId() == newApproval.getId();
            case 7:
                CostDetailUiModel oldCost = (CostDetailUiModel) oldItem;
                CostDetailUiModel newCost = (CostDetailUiModel) newItem;
                // Keyed on the sequence field rather than an id, so rows with equal sequence
                // values are matched as one item whatever else they hold.
                return oldCost.sequence == newCost.sequence;
            case 8:
                OrderApprovalHistoryModel oldOrder = (OrderApprovalHistoryModel) oldItem;
                OrderApprovalHistoryModel newOrder = (OrderApprovalHistoryModel) newItem;
                return Objects.equals(oldOrder.getIndex(), newOrder.getIndex());
            case 9:
                CostModel oldDataCost = (CostModel) oldItem;
                CostModel newDataCost = (CostModel) newItem;
                // Types 9 and 10 both use CostModel and delegate to sameCost, which compares getId
                // the same way for either code.
                return sameCost(oldDataCost, newDataCost);
            case 10:
                CostModel oldDataCost1 = (CostModel) oldItem;
                CostModel newDataCost1 = (CostModel) newItem;
                return sameCost(oldDataCost1, newDataCost1);
            case 11:
                BranchSelectionModelUi oldBranch = (BranchSelectionModelUi) oldItem;
                BranchSelectionModelUi newBranch = (BranchSelectionModelUi) newItem;
                // Branch ids use Objects.equals, so a null id on both sides counts as a match.
                return Objects.equals(oldBranch.id, newBranch.id);
            case 12:
                AccountListModel oldCash = (AccountListModel) oldItem;
                AccountListModel newCash = (AccountListModel) newItem;
                // Types 12 and 15 share AccountListModel and sameAccount, while types 13 and 14
                // below share HistoryTransactionModel and sameTransaction, which keys on
                // getTransId instead of getId.
                return sameAccount(oldCash, newCash);
            case 13:
                HistoryTransactionModel oldTrans = (HistoryTransactionModel) oldItem;
                HistoryTransactionModel newTrans = (HistoryTransactionModel) newItem;
                return sameTransaction(oldTrans, newTrans);
            case 14:
                HistoryTransactionModel oldTrans1 = (HistoryTransactionModel) oldItem;
                HistoryTransactionModel newTrans1 = (HistoryTransactionModel) newItem;
                return sameTransaction(oldTrans1, newTrans1);
            case 15:
                AccountListModel oldCash1 = (AccountListModel) oldItem;
                AccountListModel newCash1 = (AccountListModel) newItem;
                return sameAccount(oldCash1, newCash1);
            case 16:
                AccountListUiModel oldCash2 = (AccountListUiModel) oldItem;
                AccountListUiModel newCash2 = (AccountListUiModel) newItem;
                return oldCash2.getId() == newCash2.getId();
            case 17:
                AttachmentMenu oldMenu = (AttachmentMenu) oldItem;
                AttachmentMenu newMenu = (AttachmentMenu) newItem;
                // Menu entries are keyed on category, so two entries with the same category are
                // treated as one row by DiffUtil.
                return Objects.equals(oldMenu.category, newMenu.category);
            case 18:
                CheckInListUiModel oldLog = (CheckInListUiModel) oldItem;
                CheckInListUiModel newLog = (CheckInListUiModel) newItem;
                return oldLog.getId() == newLog.getId();
            case 19:
                CustomerListUiModel oldDataCustomerList = (CustomerListUiModel) oldItem;
                CustomerListUiModel newDataCustomerList = (CustomerListUiModel) newItem;
                // Types 19 and 20 delegate to isSameId, which reads the public id field with ==.
                return isSameId(oldDataCustomerList, newDataCustomerList);
            case 20:
                CustomerListUiModel oldDataCustomerList1 = (CustomerListUiModel) oldItem;
                CustomerListUiModel newDataCustomerList1 = (CustomerListUiModel) newItem;
                return isSameId(oldDataCustomerList1, newDataCustomerList1);
            case 21:
                GenericLocationModel oldItemGenericLocation = (GenericLocationModel) oldItem;
                GenericLocationModel newItemGenericLocation = (GenericLocationModel) newItem;
                return Objects.equals(oldItemGenericLocation.getId(), newItemGenericLocation.getId());
            case 22:
                DetailContactModel oldItemGenericLocation1 = (DetailContactModel) oldItem;
                DetailContactModel newItemGenericLocation1 = (DetailContactModel) newItem;
                return Objects.equals(oldItemGenericLocation1.getId(), newItemGenericLocation1.getId());
            case 23:
                CustomerInvoiceUiModel oldInvoice = (CustomerInvoiceUiModel) oldItem;
                CustomerInvoiceUiModel newInvoice = (CustomerInvoiceUiModel) newItem;
                // Types 23 and 24 read a public id field and type 25 a public sequence field, all
                // compared with ==.
                return oldInvoice.id == newInvoice.id;
            case 24:
                CustomerSalesReceiptUiModel oldInvoice1 = (CustomerSalesReceiptUiModel) oldItem;
                CustomerSalesReceiptUiModel newInvoice1 = (CustomerSalesReceiptUiModel) newItem;
                return oldInvoice1.id == newInvoice1.id;
            case 25:
                CustomerOpenBalanceUiModel oldInvoice2 = (CustomerOpenBalanceUiModel) oldItem;
                CustomerOpenBalanceUiModel newInvoice2 = (CustomerOpenBalanceUiModel) newItem;
                return oldInvoice2.sequence == newInvoice2.sequence;
            case 26:
                SalesOrderListUiModel oldItem1 = (SalesOrderListUiModel) oldItem;
                SalesOrderListUiModel newItem1 = (SalesOrderListUiModel) newItem;
                return Objects.equals(oldItem1.getId(), newItem1.getId());
            case 27:
                ItemHistoryListUiModel oldItem3 = (ItemHistoryListUiModel) oldItem;
                ItemHistoryListUiModel newItem3 = (ItemHistoryListUiModel) newItem;
                return Objects.equals(oldItem3.getId(), newItem3.getId());
            case 28:
                HppListUiModel oldItem4 = (HppListUiModel) oldItem;
                HppListUiModel newItem4 = (HppListUiModel) newItem;
                // Type 28 keys on getItemId rather than getId.
                return oldItem4.getItemId() == newItem4.getItemId();
            // Reached by type 29 and by any code not listed above, so an unexpected code tries to
            // cast both items to HppListChildModel.
            default:
                HppListChildModel oldItem2 = (HppListChildModel) oldItem;
                HppListChildModel newItem2 = (HppListChildModel) newItem;
                return oldItem2.getItemId() == newItem2.getItemId();
        }
    }

    /**
     * Called by DiffUtil only for pairs that areItemsTheSame accepted, and its result decides
     * whether the row is rebound. Every branch uses Objects.equals on the whole objects, so the
     * answer rests on each model's equals: with an override it compares field values, and without
     * one it is true only for the same instance, so lists rebuilt from new instances would rebind
     * every row.
     */
    @Override
    public final boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        boolean eq;
        // The casts do not change the equality result itself, but they make a wrong model class
        // fail here with a ClassCastException, just as in areItemsTheSame.
        switch (this.type) {
            case 0:
                Attachment oldAttachment = (Attachment) oldItem;
                Attachment newAttachment = (Attachment) newItem;
                // Example: an Attachment with the same id but a changed field gives true from
                // areItemsTheSame and, if its equals compares that field, false here, so DiffUtil
                // reports that single position as changed.
                eq = Objects.equals(oldAttachment, newAttachment);
                break;
            case 1:
                ApprovalDetailListModel oldPerson = (ApprovalDetailListModel) oldItem;
                ApprovalDetailListModel newPerson = (ApprovalDetailListModel) newItem;
                eq = Objects.equals(oldPerson, newPerson);
                break;
            case 2:
                ApprovalHeaderUiModel oldHeaderDetail = (ApprovalHeaderUiModel) oldItem;
                ApprovalHeaderUiModel newHeaderDetail = (ApprovalHeaderUiModel) newItem;
                eq = Objects.equals(oldHeaderDetail, newHeaderDetail);
                break;
            case 3:
                ApprovalHeaderUiModel oldBody = (ApprovalHeaderUiModel) oldItem;
                ApprovalHeaderUiModel newBody = (ApprovalHeaderUiModel) newItem;
                eq = Objects.equals(oldBody, newBody);
                break;
            case 4:
                ApprovalHistoryModel oldHistory = (ApprovalHistoryModel) oldItem;
                ApprovalHistoryModel newHistory = (ApprovalHistoryModel) newItem;
                eq = Objects.equals(oldHistory, newHistory);
                break;
            case 5:
                ApprovalDetailDataModel oldData = (ApprovalDetailDataModel) oldItem;
                ApprovalDetailDataModel newData = (ApprovalDetailDataModel) newItem;
                eq = Objects.equals(oldData, newData);
                break;
            case 6:
                ApprovalListUiModel oldApproval = (ApprovalListUiModel) oldItem;
                ApprovalListUiModel newApproval = (ApprovalListUiModel) newItem;
                eq = Objects.equals(oldApproval, newApproval);
                break;
            case 7:
                CostDetailUiModel costDetail = (CostDetailUiModel) oldItem;
                CostDetailUiModel costDetail1 = (CostDetailUiModel) newItem;
                eq = Objects.equals(costDetail, costDetail1);
                break;
            case 8:
                OrderApprovalHistoryModel oldOrder = (OrderApprovalHistoryModel) oldItem;
                OrderApprovalHistoryModel newOrder = (OrderApprovalHistoryModel) newItem;
                eq = Objects.equals(oldOrder, newOrder);
                break;
            case 9:
                CostModel oldDataCost = (CostModel) oldItem;
                CostModel newDataCost = (CostModel) newItem;
                // Types 9 and 10 compare contents identically; they differ only in which sameCost
                // branch computes the key, and both branches give the same result.
                eq = Objects.equals(oldDataCost, newDataCost);
                break;
            case 10:
                CostModel oldDataCost1 = (CostModel) oldItem;
                CostModel newDataCost1 = (CostModel) newItem;
                eq = Objects.equals(oldDataCost1, newDataCost1);
                break;
            case 11:
                BranchSelectionModelUi oldBranch = (BranchSelectionModelUi) oldItem;
                BranchSelectionModelUi newBranch = (BranchSelectionModelUi) newItem;
                eq = Objects.equals(oldBranch, newBranch);
                break;
            case 12:
                AccountListModel oldCash = (AccountListModel) oldItem;
                AccountListModel newCash = (AccountListModel) newItem;
                eq = Objects.equals(oldCash, newCash);
                break;
            case 13:
                HistoryTransactionModel oldTrans = (HistoryTransactionModel) oldItem;
                HistoryTransactionModel newTrans = (HistoryTransactionModel) newItem;
                eq = Objects.equals(oldTrans, newTrans);
                break;
            case 14:
                HistoryTransactionModel oldTrans1 = (HistoryTransactionModel) oldItem;
                HistoryTransactionModel newTrans1 = (HistoryTransactionModel) newItem;
                eq = Objects.equals(oldTrans1, newTrans1);
                break;
            case 15:
                AccountListModel oldCash1 = (AccountListModel) oldItem;
                AccountListModel newCash1 = (AccountListModel) newItem;
                eq = Objects.equals(oldCash1, newCash1);
                break;
            case 16:
                AccountListUiModel oldCash2 = (AccountListUiModel) oldItem;
                AccountListUiModel newCash2 = (AccountListUiModel) newItem;
                eq = Objects.equals(oldCash2, newCash2);
                break;
            case 17:
                AttachmentMenu oldMenu = (AttachmentMenu) oldItem;
                AttachmentMenu newMenu = (AttachmentMenu) newItem;
                eq = Objects.equals(oldMenu, newMenu);
                break;
            case 18:
                CheckInListUiModel oldLog = (CheckInListUiModel) oldItem;
                CheckInListUiModel newLog = (CheckInListUiModel) newItem;
                eq = Objects.equals(oldLog, newLog);
                break;
            case 19:
                CustomerListUiModel oldDataCustomerList = (CustomerListUiModel) oldItem;
                CustomerListUiModel newDataCustomerList = (CustomerListUiModel) newItem;
                eq = Objects.equals(oldDataCustomerList, newDataCustomerList);
                break;
            case 20:
                CustomerListUiModel oldDataCustomerList1 = (CustomerListUiModel) oldItem;
                CustomerListUiModel newDataCustomerList1 = (CustomerListUiModel) newItem;
                eq = Objects.equals(oldDataCustomerList1, newDataCustomerList1);
                break;
            case 21:
                GenericLocationModel oldItemGenericLocation = (GenericLocationModel) oldItem;
                GenericLocationModel newItemGenericLocation = (GenericLocationModel) newItem;
                eq = Objects.equals(oldItemGenericLocation, newItemGenericLocation);
                break;
            case 22:
                DetailContactModel oldItemGenericLocation1 = (DetailContactModel) oldItem;
                DetailContactModel newItemGenericLocation1 = (DetailContactModel) newItem;
                eq = Objects.equals(oldItemGenericLocation1, newItemGenericLocation1);
                break;
            case 23:
                CustomerInvoiceUiModel oldInvoice = (CustomerInvoiceUiModel) oldItem;
                CustomerInvoiceUiModel newInvoice = (CustomerInvoiceUiModel) newItem;
                eq = Objects.equals(oldInvoice, newInvoice);
                break;
            case 24:
                CustomerSalesReceiptUiModel oldInvoice1 = (CustomerSalesReceiptUiModel) oldItem;
                CustomerSalesReceiptUiModel newInvoice1 = (CustomerSalesReceiptUiModel) newItem;
                eq = Objects.equals(oldInvoice1, newInvoice1);
                break;
            case 25:
                CustomerOpenBalanceUiModel oldInvoice2 = (CustomerOpenBalanceUiModel) oldItem;
                CustomerOpenBalanceUiModel newInvoice2 = (CustomerOpenBalanceUiModel) newItem;
                eq = Objects.equals(oldInvoice2, newInvoice2);
                break;
            case 26:
                SalesOrderListUiModel oldItem1 = (SalesOrderListUiModel) oldItem;
                SalesOrderListUiModel newItem1 = (SalesOrderListUiModel) newItem;
                eq = Objects.equals(oldItem1, newItem1);
                break;
            case 27:
                ItemHistoryListUiModel oldItem3 = (ItemHistoryListUiModel) oldItem;
                ItemHistoryListUiModel newItem3 = (ItemHistoryListUiModel) newItem;
                eq = Objects.equals(oldItem3, newItem3);
                break;
            case 28:
                HppListUiModel oldItem4 = (HppListUiModel) oldItem;
                HppListUiModel newItem4 = (HppListUiModel) newItem;
                eq = Objects.equals(oldItem4, newItem4);
                break;
            // Any type with no case, including 29, compares HppListChildModel instances here,
            // mirroring the default of areItemsTheSame.
            default:
                HppListChildModel oldItem2 = (HppListChildModel) oldItem;
                HppListChildModel newItem2 = (HppListChildModel) newItem;
                eq = Objects.equals(oldItem2, newItem2);
                break;
        }
        return eq;
    }

    /**
     * Returns whether two CostModel items share an id. Both branches compare getId with ==, so
     * type 9, 10 or any other code gives the same answer. areItemsTheSame calls it for types 9 and
     * 10.
     */
    public final boolean sameCost(CostModel oldItem, CostModel newItem) {
        switch(this.type){
            case 9:
                return oldItem.getId() == newItem.getId();
            default:
                return oldItem.getId() == newItem.getId();
        }
    }

    /**
     * Compares AccountListModel ids with ==; both branches agree, so types 12 and 15 of
     * areItemsTheSame get identical matching.
     */
    public final boolean sameAccount(AccountListModel oldItem, AccountListModel newItem) {
        switch(this.type) {
            case 12:
                return oldItem.getId() == newItem.getId();
            default:
                return oldItem.getId() == newItem.getId();
        }
    }

    /**
     * Matches transactions on getTransId with == for every type code, since both branches are
     * identical. Example: transactions with transId 42 in the old and new list match even if their
     * other fields differ, leaving areContentsTheSame to decide whether the row is rebound.
     */
    public final boolean sameTransaction(HistoryTransactionModel oldItem, HistoryTransactionModel newItem) {
        switch(this.type) {
            case 13:
                return oldItem.getTransId() == newItem.getTransId();
            default:
                return oldItem.getTransId() == newItem.getTransId();

        }
    }

    /**
     * Compares two ApprovalHeaderUiModel indexes with Objects.equals, which is null-safe and gives
     * the same result for type 2 and any other code. areItemsTheSame performs this same comparison
     * inline for types 2 and 3.
     */
    public final boolean sameIndex(ApprovalHeaderUiModel oldItem, ApprovalHeaderUiModel newItem) {
        switch (this.type) {
            case 2:
                return Objects.equals(oldItem.getIndex(), newItem.getIndex());
            default:
                return Objects.equals(oldItem.getIndex(), newItem.getIndex());
        }
    }

    /**
     * Compares the public id field with ==; both branches agree, so types 19 and 20 of
     * areItemsTheSame get identical matching.
     */
    public final boolean isSameId(CustomerListUiModel oldItem, CustomerListUiModel newItem) {
        switch(this.type) {
            case 19:
                return oldItem.id == newItem.id;
            default:
                return oldItem.id == newItem.id;
        }
    }
}
