/*
 * Runs one of 29 String-taking conversion routines, or a Salesman conversion, chosen by a numeric
 * id fixed at construction, so a single Function1 type can stand in for many single-argument
 * callbacks. The id is read on every invoke, so one instance always calls the same target. Callers
 * must pass the argument type that id expects, because the cast inside each branch fails
 * otherwise.
 */
package app.repository.dispatch2;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.repository.profile.ProfileRepository;
import com.velsalia.mobile.core.repository.project.ProjectRepository;
import com.velsalia.mobile.core.repository.project.ProjectRepositoryImpl;
import com.velsalia.mobile.core.repository.purchase.detail.PurchaseDetailRepository;
import com.velsalia.mobile.core.repository.purchase.input.PurchaseInputRepository;
import com.velsalia.mobile.core.repository.purchase.list.PurchaseRepository;
import com.velsalia.mobile.core.repository.purchase.payment.PurchasePaymentRepository;
import com.velsalia.mobile.core.repository.quotation.model.DetailItemSalesQuotationDetail;
import com.velsalia.mobile.core.repository.sales.model.Salesman;

/**
 * Single-argument function whose behaviour is chosen by functionId; each id forwards
 * the argument to one repository callback.
 */
public final class RepositoryFunctionAdapter implements Function1 {
	/**
	 * Read only inside invoke. Ids 0 through 28 take a String argument, and every other value,
	 * negative ones included, falls through to the Salesman branch.
	 */
	public final int functionId;

	/**
	 * The id is not range-checked here, so an unexpected id only shows up when invoke runs the
	 * default branch.
	 */
	public RepositoryFunctionAdapter(final int functionId) {
		this.functionId = functionId;
	}

	@Override
	public Object invoke(Object p) {
		// Each branch returns the callee's result unchanged as Object. A null argument passes the
		// cast and reaches the callee as null.
		switch (functionId) {
			case 0:
				return ProfileRepository.parseProfile((String) p);
			case 1:
				return ProfileRepository.mapProfile((String) p);
			case 2:
				return ProjectRepository.parseProject((String) p);
			case 3:
				return ProjectRepository.mapProject((String) p);
			case 4:
				return ProjectRepository.decodeProject((String) p);
			case 5:
				return ProjectRepository.readProject((String) p);
			case 6:
				return ProjectRepository.convertProject((String) p);
			case 7:
				return ProjectRepository.buildProject((String) p);
			case 8:
				return ProjectRepository.extractProject((String) p);
			case 9:
				// Case 9 is the only String branch that calls ProjectRepositoryImpl rather than
				// one of the repository classes.
				return ProjectRepositoryImpl.parseProjectResult((String) p);
			case 10:
				return PurchaseDetailRepository.parsePurchaseDetail((String) p);
			case 11:
				return PurchaseDetailRepository.mapPurchaseDetail((String) p);
			case 12:
				return PurchaseDetailRepository.decodePurchaseDetail((String) p);
			case 13:
				return PurchaseDetailRepository.readPurchaseDetail((String) p);
			case 14:
				return PurchaseDetailRepository.convertPurchaseDetail((String) p);
			case 15:
				return PurchaseDetailRepository.buildPurchaseDetail((String) p);
			case 16:
				return PurchaseInputRepository.parsePurchaseInput((String) p);
			case 17:
				return PurchaseInputRepository.mapPurchaseInput((String) p);
			case 18:
				return PurchaseInputRepository.decodePurchaseInput((String) p);
			case 19:
				return PurchaseInputRepository.readPurchaseInput((String) p);
			case 20:
				return PurchaseRepository.parsePurchase((String) p);
			case 21:
				return PurchaseRepository.mapPurchase((String) p);
			case 22:
				return PurchaseRepository.decodePurchase((String) p);
			case 23:
				return PurchaseRepository.readPurchase((String) p);
			case 24:
				return PurchaseRepository.convertPurchase((String) p);
			case 25:
				return PurchaseRepository.buildPurchase((String) p);
			case 26:
				return PurchasePaymentRepository.parsePurchasePayment((String) p);
			case 27:
				return PurchasePaymentRepository.mapPurchasePayment((String) p);
			case 28:
				return PurchasePaymentRepository.decodePurchasePayment((String) p);
			// Example: functionId 29 and functionId -1 both land here, and a String argument then
			// throws ClassCastException at this cast.
			default:
				return DetailItemSalesQuotationDetail.fromSalesman((Salesman) p);
		}
	}
}
