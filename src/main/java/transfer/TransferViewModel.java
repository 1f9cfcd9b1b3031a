/*
 * Holds the LiveData state for a transfer between two accounts and branches. At construction it
 * reads the branch list without suspended branches from StaticData. With exactly one entry, that
 * branch preselects both fromBranch and toBranch and singleBranch is true. Otherwise both start at
 * the default BranchSelectionModel and singleBranch is false. Both amounts start at zero,
 * processing starts false, and the other holders start empty. TransferObserver writes the account,
 * loading, success and error holders.
 */
package transfer;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import core.livedata.TwoWayLiveData;

import java.math.BigDecimal;

import app.ui.base.FilterSelectionViewModel;

public final class TransferViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<AccountListModel> fromAccount = new MutableLiveData();
    public final MutableLiveData<AccountListModel> toAccount = new MutableLiveData();
    public final MutableLiveData dialogs = new MutableLiveData();
    /**
     * Alias of dialogs: both names refer to one LiveData object, so a value set through either is
     * seen through both.
     */
    public final MutableLiveData showDialog = dialogs;
    public final MutableLiveData<BranchSelectionModel> fromBranch;
    public final MutableLiveData<BranchSelectionModel> toBranch;
    public final TwoWayLiveData amounts;
    public final MutableLiveData processing;
    public final MutableLiveData<Boolean> singleBranch;
    public final MutableLiveData branchList;
    public final MutableLiveData navigation;
    public final MutableLiveData<Boolean> showLoading;
    public final MutableLiveData<Unit> success;
    public final MutableLiveData<Throwable> error;
    public final MutableLiveData messages;
    public final MutableLiveData messageList;

    public TransferViewModel() {
        BranchSelectionModel branchSelectionModel;
        // With exactly one usable branch it is preselected
        if (StaticData.INSTANCE.getBranchSelectionListWithoutSuspended().size() == 1) {
            branchSelectionModel = (BranchSelectionModel) CollectionsKt.first(StaticData.INSTANCE.getBranchSelectionListWithoutSuspended());
        } else {
            branchSelectionModel = BranchSelectionModel.Companion.getDefault();
        }
        this.fromBranch = new MutableLiveData<>(branchSelectionModel);
        this.toBranch = new MutableLiveData<>(branchSelectionModel);
        // Each side of the amount pair starts at BigDecimal.ZERO rather than null.
        this.amounts = new TwoWayLiveData(new MutableLiveData(BigDecimal.ZERO), new MutableLiveData(BigDecimal.ZERO));
        this.processing = new MutableLiveData<>(Boolean.FALSE);

        this.singleBranch = new MutableLiveData<>(Boolean.valueOf(StaticData.INSTANCE
                .getBranchSelectionListWithoutSuspended()
                .size() == 1));
        this.branchList = new MutableLiveData();
        this.navigation = new MutableLiveData();
        this.showLoading = new MutableLiveData();
        this.success = new MutableLiveData();
        this.error = new MutableLiveData<>();
        this.messages = new MutableLiveData();
        // Same object as messages, in the same way that showDialog is dialogs.
        this.messageList = messages;
    }

    /** The amount pair under the other version's name (its transfer handler reads it). */
    @SuppressWarnings("unchecked")
    public final TwoWayLiveData<java.math.BigDecimal> getAmountInput() {
        // The cast only changes the static type; the object returned is amounts itself.
        return (TwoWayLiveData<java.math.BigDecimal>) this.amounts;
    }
}
