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
 * One Comparator for many element types. kind picks the type and key, and both elements must match
 * that type or the cast throws ClassCastException.
 */
public final class ProductSortComparator implements Comparator {
  public final int kind;
  public ProductSortComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object p0, Object p1) {
    // Kind 19 has no case, so it falls to the SortEntry default, as does any kind above 23.
    switch (kind) {
      case 0:
        // Kinds 0, 3, 4 and 5 all order UnitPriceRule by getIndex; 8, 9 and 10 all order Menu2 by
        // id.
        return invoke$lambda$0((UnitPriceRule) p0, (UnitPriceRule) p1);
      case 1:
        return invoke$lambda$2((DiscountRule) p0, (DiscountRule) p1);
      case 2:
        return invoke$lambda$3((DiscountRule) p0, (DiscountRule) p1);
      case 3:
        return invoke$lambda$4((UnitPriceRule) p0, (UnitPriceRule) p1);
      case 4:
        return invoke$lambda$5((UnitPriceRule) p0, (UnitPriceRule) p1);
      case 5:
        return invoke$lambda$7((UnitPriceRule) p0, (UnitPriceRule) p1);
      case 6:
        return invoke$lambda$8((GenericIdAndNameModel) p0, (GenericIdAndNameModel) p1);
      case 7:
        return invoke$lambda$9((GenericIdAndNameModel) p0, (GenericIdAndNameModel) p1);
      case 8:
        return invoke$lambda$0((Menu2) p0, (Menu2) p1);
      case 9:
        return invoke$lambda$2((Menu2) p0, (Menu2) p1);
      case 10:
        return invoke$lambda$3((Menu2) p0, (Menu2) p1);
      case 11:
        return invoke$lambda$4((DatabaseListModel<?>) p0, (DatabaseListModel<?>) p1);
      case 12:
        return ((Scope) p0).b.compareTo(((Scope) p1).b);
      case 13:
        return compareOrderedPairs((OrderedPair) p0, (OrderedPair) p1);
      case 14:
        // Long.compare avoids the overflow that subtracting two longs could cause.
        return Long.compare(((Long) p0).longValue(), ((Long)p1).longValue());
      case 15:
        // Orders views top to bottom; the int subtraction overflows only if the tops differ by
        // more than Integer.MAX_VALUE.
        return ((View) p0).getTop() - ((View) p1).getTop();
      case 16:
        // Messages are ordered by getWhen, their scheduled delivery time.
        return invoke$lambda$3((Message) p0, (Message) p1);

      case 17:
        // Raw compareTo; p0 must accept p1 as its argument type.
        return ((Comparable)p0).compareTo( p1);
      case 18:
        return comp((Comparable) p0, (Comparable) p1);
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
  private static final int invoke$lambda$0(UnitPriceRule a, UnitPriceRule b) {
    return ComparisonsKt.g(a.getIndex(), b.getIndex());
  }

  private static final int invoke$lambda$2(DiscountRule a, DiscountRule b) {
    return ComparisonsKt.g(a.getIndex(), b.getIndex());
  }

  private static final int invoke$lambda$3(DiscountRule a, DiscountRule b) {
    return ComparisonsKt.g(a.getIndex(), b.getIndex());
  }

  private static final int invoke$lambda$4(UnitPriceRule a, UnitPriceRule b) {
    return ComparisonsKt.g(a.getIndex(), b.getIndex());
  }

  private static final int invoke$lambda$5(UnitPriceRule a, UnitPriceRule b) {
    return ComparisonsKt.g(a.getIndex(), b.getIndex());
  }

  private static final int invoke$lambda$7(UnitPriceRule a, UnitPriceRule b) {
    return ComparisonsKt.g(a.getIndex(), b.getIndex());
  }

  private static final int invoke$lambda$8( GenericIdAndNameModel a, GenericIdAndNameModel b) {
    return ComparisonsKt.g(a.getId(), b.getId());
  }

  private static final int invoke$lambda$9(GenericIdAndNameModel a, GenericIdAndNameModel b) {
    // Locale.ROOT keeps the order the same on every device locale; "Beta" and "beta" compare
    // equal.
    String it = a.getName().toLowerCase(Locale.ROOT);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "toLowerCase(...)");
    String b2 = b.getName().toLowerCase(Locale.ROOT);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b2, "toLowerCase(...)");
    return ComparisonsKt.g(it, b2);
  }

  private static final int invoke$lambda$0( Menu2 a,  Menu2 b) {
    return ComparisonsKt.g(a.id, b.id);
  }

  private static final int invoke$lambda$2(Menu2 a, Menu2 b) {
    return ComparisonsKt.g(a.id, b.id);
  }

  private static final int invoke$lambda$3(Menu2 a, Menu2 b) {
    return ComparisonsKt.g(a.id, b.id);
  }

  private static final int invoke$lambda$4( DatabaseListModel<?> a,  DatabaseListModel<?> b) {
    // descending by id
    return ComparisonsKt.g(b.getId(), a.getId());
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

  private int comp( Comparable t1,  Comparable t2) {
    return t1.compareTo(t2);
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
