/*
 * Holds a cash-account list row's view binding for a RecyclerView adapter and uses the binding's
 * root as the row view.
 */
package account;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.cashbank.databinding.ItemAccountCashBinding;

public final class AccountCashViewHolder extends RecyclerView.ViewHolder {
	public final ItemAccountCashBinding binding;

	public AccountCashViewHolder(ItemAccountCashBinding itemAccountCashBinding) {
		super(itemAccountCashBinding.getRoot());
		this.binding = itemAccountCashBinding;
	}
}
