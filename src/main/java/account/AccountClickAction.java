/*
 * A no-argument callback that hands its account to its listener when invoked and returns Unit.
 * Every kind makes the same call. Kind 0 and other kinds differ only in the parameter name
 * reported when the listener is null.
 */
package account;

import app.cashbank.CashBankAccountViewHolder;

import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AccountClickAction implements Function0 {
	public final int kind;
	public final Function1 listener;
	public final AccountListModel account;

	public AccountClickAction(Function1 listener, AccountListModel account, int kind) {
		this.kind = kind;
		this.listener = listener;
		this.account = account;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
		case 0: {
			Function1 function1 = listener;
			AccountListModel accountList = account;
			Intrinsics.checkNotNullParameter(function1, "$onClickItem");
			// The listener runs synchronously, so any exception it throws reaches the caller of
			// invoke.
			function1.invoke(accountList);
			return Unit.INSTANCE;
		}
		default: {
			int i = CashBankAccountViewHolder.ITEM_TYPE;
			Function1 function1 = listener;
			AccountListModel accountList = account;
			Intrinsics.checkNotNullParameter(function1, "$listener");
			function1.invoke(accountList);
			return Unit.INSTANCE;
		}
		}
	}
}
