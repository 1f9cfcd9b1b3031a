package app.itemwrapper;

import service.ServiceHolder;

/**
 * Holds one ServiceHolder, which is set once and never reassigned.
 */
public final class ItemWrapper {
   public final ServiceHolder item;

   public ItemWrapper(ServiceHolder item) {
      this.item = item;
   }
}
