package app.itemwrapper;

import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;

import io.reactivex.rxjava3.core.Single;
import service.ServiceHolder;

/**
 * Holds one ServiceHolder, which is set once and never reassigned.
 */
public final class ItemWrapper {
   public final ServiceHolder item;

   public ItemWrapper(ServiceHolder item) {
      this.item = item;
   }

   /** One sales return's detail, as the success screen loads it before a share or a print. */
   public final Single<SalesReturnDetailModel> getDetailSalesReturnData(long id) {
      return SalesReturnRepository.INSTANCE.getSalesReturnDetail(id).firstOrError();
   }
}
