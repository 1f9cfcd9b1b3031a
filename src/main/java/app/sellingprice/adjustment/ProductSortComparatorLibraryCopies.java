package app.sellingprice.adjustment;

import kotlin.comparisons.ComparisonsKt;
import Wk.ReflectCallable;
import Zk.ReflectCallableImpl;
import android.os.Message;
import android.view.View;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel;
import com.velsalia.mobile.core.repository.sales.model.DiscountRule;
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule;
import com.google.android.gms.common.api.Scope;
import dashboard.Menu2;
import navigation.IntentNavigator;
import Ug.OrderedPair;
import Kl.DescriptorNames;
import fl.Descriptor;
import zip.extra.SortEntry;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Locale;

/**
 * Library comparators that shared the merged ProductSortComparator (kinds 12, 13, 16 and 20 and
 * up: Play services' scopes, ordered pairs, Handler messages, reflected methods, kotlin-reflect's
 * callables and descriptors, a zip reader's extra-field entries): moved aside, since the libraries
 * sort with their own comparators and the program builds ProductSortComparator only for its price
 * rules, names, dashboard menus and database lists.
 */
final class ProductSortComparatorLibraryCopies {
    public final int compare(Object p0, Object p1) {
        switch (0) {
      case 12:
        return ((Scope) p0).b.compareTo(((Scope) p1).b);
      case 13:
        return compareOrderedPairs((OrderedPair) p0, (OrderedPair) p1);
      case 16:
        // Messages are ordered by getWhen, their scheduled delivery time.
        return invoke$lambda$3((Message) p0, (Message) p1);

      case 20:
        return invoke$lambda$2((Method) p0, (Method) p1);
      case 21:
        return invoke$lambda$0((ReflectCallable) p0, (ReflectCallable) p1);
      case 22:
        return invoke$lambda$2((Descriptor) p0, (Descriptor) p1);
      case 23:
        return invoke$lambda$3((Descriptor) p0, (Descriptor) p1);
      default:
        return invoke$lambda$7((SortEntry) p0, (SortEntry) p1);
        }
    }

  // orders by the first component, then by the second
  private static int compareOrderedPairs(OrderedPair a, OrderedPair b) {
    IntentNavigator.checkNotNull(a);
    IntentNavigator.checkNotNull(b);
    // (1,5) vs (2,0) gives -1 from the first component alone; (3,4) vs (3,4) gives 0.
    if (a.first != b.first) {
      return a.first < b.first ? -1 : 1;
    }
    if (a.second == b.second) {
      return 0;
    }
    return a.second < b.second ? -1 : 1;
  }


  private static final int invoke$lambda$3( Message a, Message b) {
    return ComparisonsKt.g(a.getWhen(), b.getWhen());
  }


  private static final int invoke$lambda$2( Descriptor a,  Descriptor b) {
    return ComparisonsKt.g(
        DescriptorNames.nameOf(a).asString(),
        DescriptorNames.nameOf(b).asString()
    );
  }


  private static final int invoke$lambda$3( Descriptor d1,  Descriptor d2) {
    return ComparisonsKt.g(
        DescriptorNames.nameOf(d1).asString(),
        DescriptorNames.nameOf(d2).asString()
    );
  }


  private static final int invoke$lambda$7(SortEntry a, SortEntry b) {
    return ComparisonsKt.g(a.key, b.key);
  }

  /**
   * Overloaded methods share a name, so they compare equal.
   */
  private static final int invoke$lambda$2( Method a, Method b) {
    return ComparisonsKt.g(a.getName(), b.getName());
  }


  private static final int invoke$lambda$0(ReflectCallable a, ReflectCallable b) {
    // The cast means any ReflectCallable that is not a ReflectCallableImpl fails here.
    return ComparisonsKt.g(((ReflectCallableImpl) a).getName(), ((ReflectCallableImpl) b).getName());
  }
}
