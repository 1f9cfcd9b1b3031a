/*
 * Runs every dashboard view-model callback through one class. The integer id fixed at construction
 * picks a case in invoke, which casts its single argument to the type that case expects. Cases 1
 * to 6 derive a value: card lists, chart lists, menu shortcuts or booleans. The other cases push
 * results and errors into the view model's LiveData, message, last error and cancel action. accept
 * forwards to invoke, so one instance can serve as a Kotlin Function1 or an RxJava Consumer. Cases
 * also read StaticData flags and privileges, Utils role checks and write one PreferenceUtil value;
 * success and failure cases for one request mostly sit at adjacent ids.
 */
package app.amount;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.account.model.ResendVerifOtp;
import com.velsalia.mobile.core.repository.billing.model.AccessibleUntilModel;
import com.velsalia.mobile.core.repository.dashboard.model.HomePageModel;
import com.velsalia.mobile.core.repository.dashboard.model.QueueDetail;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.helpers.UiHelper;
import app.sellingprice.adjustment.ProductSortComparator;
import dashboard.Menu;
import dashboard.MenuCategoryJ;
import dashboard.MenuCategoryA;
import dashboard.MenuCategoryM;
import dashboard.MenuCategoryH;
import dashboard.MenuCategoryO;
import dashboard.MenuCategoryQ;
import dashboard.MenuCategoryR;
import dashboard.MenuCategoryV;
import dashboard.MenuCategoryS;
import dashboard.MenuCategoryW;
import dashboard.MenuCategoryX;
import dashboard.MenuCategoryT;
import dashboard.MenuCategoryY;
import dashboard.MenuCategoryB;
import dashboard.SliderMenu;

import kotlin.collections.CollectionsKt;

import chart.ChartMapper;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import util.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import common.HashCombiner;

import java.util.ArrayList;
import java.util.List;

// Callbacks of the dashboard view model; the id selects which one runs.
public final class DashboardCallback implements Function1, Consumer {
    /**
     * Selects the case in invoke and never changes, so one instance always runs the same callback.
     */
    public final int id;
    /**
     * Target of nearly every case's reads and writes; it is held by reference, so what a case
     * writes reaches the view model's own LiveData observers.
     */
    public final DashboardViewModel viewModel;

    /**
     * Nothing checks i, so any int is accepted; a value outside 0 to 28 runs the default case.
     */
    public DashboardCallback(DashboardViewModel vm, int i) {
        this.id = i;
        this.viewModel = vm;
    }

    /**
     * Returns Unit for the cases that only write to the view model and a computed value for ids 1
     * to 6, so a caller using the result must know which id it built.
     */
    @Override
    public final Object invoke(Object o) {
        // Shared Unit result returned by every case that only has side effects.
        Unit u = Unit.INSTANCE;
        DashboardViewModel vm = viewModel;

        switch (id) {

            case 0: {
                // Unboxing means a null argument throws NullPointerException instead of counting
                // as false.
                boolean flag = (Boolean) o;
                // A false value does nothing; only true rebuilds the menu items.
                if (flag) vm.buildMenuItems();
                return u;
            }

            case 1: {
                HomePageModel hp = (HomePageModel) o;

                // Each field falls back to zero through orZero when the outstanding-sales block or
                // the field itself is null, so a response with no outstanding sales yields a card
                // of four zeros rather than failing.
                AmountSummary salesAmount = new AmountSummary(
                        PrimitiveExtensionsKt.orZero(hp.getOutstandingSales() != null ? hp.getOutstandingSales().getOverdueAmount() : null),
                        PrimitiveExtensionsKt.orZero(hp.getOutstandingSales() != null ? hp.getOutstandingSales().getOverdueInSevenDaysAmount() : null),
                        PrimitiveExtensionsKt.orZero(hp.getOutstandingSales() != null ? hp.getOutstandingSales().getTotalAmount() : null),
                        PrimitiveExtensionsKt.orZero(hp.getOutstandingSales() != null ? hp.getOutstandingSales().getCount() : null)
                );

                // Same zero fallback as the sales card, read from the outstanding-purchase block.
                AmountSummary purchaseAmount = new AmountSummary(
                        PrimitiveExtensionsKt.orZero(hp.getOutstandingPurchase() != null ? hp.getOutstandingPurchase().getOverdueAmount() : null),
                        PrimitiveExtensionsKt.orZero(hp.getOutstandingPurchase() != null ? hp.getOutstandingPurchase().getOverdueInSevenDaysAmount() : null),
                        PrimitiveExtensionsKt.orZero(hp.getOutstandingPurchase() != null ? hp.getOutstandingPurchase().getTotalAmount() : null),
                        PrimitiveExtensionsKt.orZero(hp.getOutstandingPurchase() != null ? hp.getOutstandingPurchase().getCount() : null)
                );

                // A missing queue block gives zero counts and a new empty QueueDetail, so the
                // order amount never receives a null detail.
                OrderAmount order = new OrderAmount(
                        PrimitiveExtensionsKt.orZero(hp.getSalesOrderOnQueue() != null ? hp.getSalesOrderOnQueue().getQueue() : null),
                        PrimitiveExtensionsKt.orZero(hp.getSalesOrderOnQueue() != null ? hp.getSalesOrderOnQueue().getWaiting() : null),
                        hp.getSalesOrderOnQueue() != null && hp.getSalesOrderOnQueue().getQueueDetail() != null
                                ? hp.getSalesOrderOnQueue().getQueueDetail()
                                : new QueueDetail()
                );

                StaticData staticData = StaticData.INSTANCE;
                // Read once and used for both mutable lists below.
                boolean quotationFeature = staticData.getHasFeatureQuotation();
                // One card object is shared by both lists that may include it.
                SalesOrder2 soCard = new SalesOrder2(order);

                List<SalesChartItem> salesMix = ListUtils.mutableListOf(new SalesChartItem[]{
                        new Sales(salesAmount),
                        new Purchase(purchaseAmount)
                });
                // The sales-order card is appended third only when the quotation feature is on and
                // the view model's sales-order flag is true; a null flag counts as false through
                // orFalse.
                if (quotationFeature && PrimitiveExtensionsKt.orFalse(vm.getSalesOrderActive())) salesMix.add(soCard);

                // Built with the same cards and the same condition as salesMix; the role checks
                // below decide which of them is returned.
                List<SalesChartItem> salesMixFull = ListUtils.mutableListOf(new SalesChartItem[]{
                        new Sales(salesAmount),
                        new Purchase(purchaseAmount)
                });
                if (quotationFeature && PrimitiveExtensionsKt.orFalse(vm.getSalesOrderActive())) salesMixFull.add(soCard);

                // Fixed two-card list with no sales-order card, built even when it is not
                // returned.
                List<SalesChartItem> salesPurchase = ListUtils.listOf(new SalesChartItem[]{
                        new Sales(salesAmount),
                        new Purchase(purchaseAmount)
                });

                // Role routing: an admin who is a salesman gets salesMix, a salesman who is not an
                // admin gets salesMixFull, and anyone who is not a salesman gets salesPurchase.
                // For example, an admin who is not a salesman enters this branch, the inner test
                // is true, and only the sales and purchase cards come back.
                if (!UiHelper.isCompanyAdmin(staticData) || !Utils.INSTANCE.isSalesman()) {
                    // This holds exactly when the user is not a salesman, whatever the admin flag
                    // says.
                    if (UiHelper.isCompanyAdmin(staticData) && !Utils.INSTANCE.isSalesman() || !Utils.INSTANCE.isSalesman()) {
                        return salesPurchase;
                    }
                    return salesMixFull;
                }
                return salesMix;
            }

            case 2: {
                // Only a row of 1 takes the first branch; any other value, such as 0 or 2, takes
                // the else branch.
                int row = (Integer) o;

                List iconsPriority = vm.getSTATUS_ICONS_PRIMARY();
                List colorsPriority = vm.getSTATUS_COLORS();
                List iconsLatest = vm.getSTATUS_ICONS_SECONDARY();
                List iconsSecondary = vm.getSTATUS_ICONS_TERTIARY();

                // Four icon slots and two colour slots are filled; the two rows only swap which
                // list index feeds which slot.
                MutableLiveData primaryIcon = vm.getPrimaryIcon();
                MutableLiveData secondaryIcon = vm.getSecondaryIcon();
                MutableLiveData tertiaryIcon = vm.getTertiaryIcon();
                MutableLiveData quaternaryIcon = vm.getQuaternaryIcon();
                MutableLiveData primaryColor = vm.getFirstStatusColor();
                MutableLiveData secondaryColor = vm.getSecondStatusColor();

                // Row 1 feeds index 0 into the primary icon, tertiary icon and first colour, and
                // index 1 into the secondary icon, quaternary icon and second colour; any other
                // row feeds index 1 to the first group and index 0 to the second.
                if (row == 1) {
                    UiHelper.postTwoValues(primaryIcon, UiHelper.setValueAndGet(iconsSecondary, 0, tertiaryIcon, iconsPriority, 0), colorsPriority, 0, primaryColor);
                    UiHelper.postTwoValues(secondaryIcon, UiHelper.setValueAndGet(iconsSecondary, 1, quaternaryIcon, iconsLatest, 1), colorsPriority, 1, secondaryColor);
                } else {
                    UiHelper.postTwoValues(primaryIcon, UiHelper.setValueAndGet(iconsSecondary, 1, tertiaryIcon, iconsPriority, 1), colorsPriority, 1, primaryColor);
                    UiHelper.postTwoValues(secondaryIcon, UiHelper.setValueAndGet(iconsSecondary, 0, quaternaryIcon, iconsLatest, 0), colorsPriority, 0, secondaryColor);
                }
                // Stores the raw row, not the boolean returned below, so rows 0 and 2 are stored
                // differently although both post the same icons and colours.
                PreferenceUtil.INSTANCE.setPreferencesInt("USER_LATEST_MENU_SWITCH", row);
                return row == 1;
            }

            case 3: {
                List list = (List) o;
                // The empty-state flag comes from the same list that is returned unchanged, so an
                // empty list both raises the flag and passes on as empty.
                vm.getEmptyState().setValue(list.isEmpty());
                return list;
            }

            case 4: {
                List<SliderMenu> menuSliders = (List<SliderMenu>) o;

                // The result gets one entry per menu in Menu.numberedSecondaryMenus, in that
                // order; collectionSizeOrDefault uses 10 as the size hint only when that object is
                // not a Collection.
                List<Menu> fullMenuItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(Menu.numberedSecondaryMenus, 10));
                // The outer loop runs over the numbered secondary menus, not over the sliders.
                for (Menu item : (ArrayList<Menu>) Menu.numberedSecondaryMenus) {
                    // For this menu, one list per slider holding that slider's entries whose
                    // category equals this menu's category.
                    List<List<Menu>> perMenuLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuSliders, 10));
                    for (SliderMenu slider : menuSliders) {
                        List<Menu> filtered = new ArrayList<>();
                        for (Object obj : (Iterable) slider.menuList) {
                            // Intrinsics.areEqual is a null-aware equals, so two null categories
                            // count as a match.
                            if (Intrinsics.areEqual(((Menu) obj).category, item.category)) {
                                filtered.add((Menu) obj);
                            }
                        }
                        perMenuLists.add(filtered);
                    }

                    // True when any slider holds at least one entry of this category. Example:
                    // sliders with 0, 2 and 0 matches give true; all zero gives false.
                    boolean hasAllowed = false;
                    for (List<Menu> lst : perMenuLists) {
                        if (PrimitiveExtensionsKt.isNotZero(lst.size())) {
                            hasAllowed = true;
                            break;
                        }
                    }

                    Integer id = item.id;
                    int newIcon;
                    // Menus with id 6 or 13 take one of two fixed icon values chosen by a
                    // view-model visibility flag; every other id, and a null id, keeps its own
                    // icon.
                    if (id != null && id.intValue() == 6) {
                        newIcon = RxExtensionKt.getBoolean(vm.getGarreDexVisibility()) ? 2131231456 : 2131231455;
                    } else if (id != null && id.intValue() == 13) {
                        newIcon = RxExtensionKt.getBoolean(vm.getRalraRenVisibility()) ? 2131231688 : 2131231687;
                    } else {
                        newIcon = item.icon;
                    }

                    boolean allowed;
                    // The runtime type of the category picks which privilege check applies.
                    d_2 category = item.category;

                    boolean allowedSales;
                    // Pattern for most categories: the matching StaticData create privilege must
                    // be on, and then the item is allowed only if some slider holds its category.
                    // For example, a MenuCategoryW item with the privilege granted but no slider
                    // match gets false.
                    if (category instanceof MenuCategoryW) {
                        if (!StaticData.INSTANCE.getCreateSalesInvoice()) {
                            allowed = false;
                        } else {
                            allowed = hasAllowed;
                        }
                    } else if (category instanceof MenuCategoryX) {
                        if (!StaticData.INSTANCE.getCreateSalesOrder()) {
                            allowed = false;
                        } else {
                            allowed = hasAllowed;
                        }
                    } else if (category instanceof MenuCategoryT) {
                        if (!StaticData.INSTANCE.getCreateSalesQuotation()) {
                            allowed = false;
                        } else {
                            allowed = hasAllowed;
                        }
                    } else if (category instanceof MenuCategoryH) {
                        if (!StaticData.INSTANCE.getCreateOtherPayment()) {
                            allowed = false;
                        } else {
                            allowed = hasAllowed;
                        }
                    } else if (category instanceof MenuCategoryQ) {
                        if (!StaticData.INSTANCE.getCreatePurchaseInvoice()) {
                            allowed = false;
                        } else {
                            allowed = hasAllowed;
                        }
                    } else if (category instanceof MenuCategoryS) {
                        // This category skips the slider match: it is allowed whenever the
                        // purchase-return create privilege is true, even if no slider holds its
                        // category. A null privilege model or null create value counts as false.
                        PrivilegeModel priv = StaticData.INSTANCE.getPurchaseReturn();
                        allowed = PrimitiveExtensionsKt.orFalse(priv != null ? priv.getCreate() : null);
                    } else if (category instanceof MenuCategoryY) {
                        if (!StaticData.INSTANCE.getCreateSalesReturn()) {
                            allowed = false;
                        } else {
                            allowed = hasAllowed;
                        }
                    } else if (category instanceof MenuCategoryA) {
                        if (!StaticData.INSTANCE.getCreateItemAdjustment()) {
                            allowed = false;
                        } else {
                            allowed = hasAllowed;
                        }
                    } else if (category instanceof MenuCategoryB) {
                        // Categories backed by a PrivilegeModel read getCreate; a null model or
                        // null create value becomes false before the slider check.
                        PrivilegeModel priv = StaticData.INSTANCE.getGarreDexResult();
                        boolean create = PrimitiveExtensionsKt.orFalse(priv != null ? priv.getCreate() : null);
                        if (!create) {
                            allowed = false;
                        } else {
                            allowed = hasAllowed;
                        }
                    } else if (category instanceof MenuCategoryV) {
                        PrivilegeModel priv = StaticData.INSTANCE.getPurchaseRequisition();
                        boolean create = PrimitiveExtensionsKt.orFalse(priv != null ? priv.getCreate() : null);
                        if (!create) {
                            allowed = false;
                        } else {
                            allowed = hasAllowed;
                        }
                    } else if (category instanceof MenuCategoryO) {
                        if (!StaticData.INSTANCE.getCreateBribeTia()) {
                            allowed = false;
                        } else {
                            allowed = hasAllowed;
                        }
                    } else if (category instanceof MenuCategoryM) {
                        PrivilegeModel priv = StaticData.INSTANCE.getItemReceive();
                        boolean create = PrimitiveExtensionsKt.orFalse(priv != null ? priv.getCreate() : null);
                        if (!create) {
                            allowed = false;
                        } else {
                            allowed = hasAllowed;
                        }
                    } else if (category instanceof MenuCategoryJ) {
                        PrivilegeModel priv = StaticData.INSTANCE.getDeliveryOrder();
                        boolean create = PrimitiveExtensionsKt.orFalse(priv != null ? priv.getCreate() : null);
                        if (!create) {
                            allowed = false;
                        } else {
                            allowed = hasAllowed;
                        }
                    } else if (category instanceof MenuCategoryR) {
                        PrivilegeModel priv = StaticData.INSTANCE.getPurchaseOrder();
                        boolean create = PrimitiveExtensionsKt.orFalse(priv != null ? priv.getCreate() : null);
                        if (!create) {
                            allowed = false;
                        } else {
                            allowed = hasAllowed;
                        }
                    } else {
                        // Any category type not tested above is never allowed.
                        allowed = false;
                    }
                    allowedSales = allowed;

                    // Copies the item with the new icon and allowed flag; the remaining arguments
                    // are passed as they stand.
                    fullMenuItems.add(Menu.copy(item, null, newIcon, allowedSales, null, 39));
                }

                List<Menu> visible = new ArrayList<>();
                for (Menu itm : fullMenuItems) {
                    // Keeps only items whose active is true; a null active counts as false.
                    if (PrimitiveExtensionsKt.orFalse(itm.active)) {
                        visible.add(itm);
                    }
                }

                // The first four active items are kept in the order of
                // Menu.numberedSecondaryMenus, and only then sorted. Sorting before taking would
                // change which four items appear, not just their order.
                Iterable selected = (Iterable) CollectionsKt.take(visible, 4);
                // With six active items, only the first four by menu order are sorted and
                // returned; with three, all three are.
                return CollectionsKt.sortedWith(selected, new ProductSortComparator(10));
            }

            case 5: {
                // A pair of nullable Booleans; each side is read through orFalse, so null counts
                // as false.
                Pair mw = (Pair) o;

                boolean cond = false;
                // When both sides are true, noMultiRole and noMultiBranch are set to false; any
                // other pair leaves them untouched.
                if (PrimitiveExtensionsKt.orFalse((Boolean) mw.getFirst()) &&
                        PrimitiveExtensionsKt.orFalse((Boolean) mw.getSecond())) {
                    MutableLiveData noMultiRole = vm.getNoMultiRole();
                    noMultiRole.setValue(false);
                    vm.getNoMultiBranch().setValue(false);
                }
                // The result is true when either side is true. Example: (true, null) returns true
                // without touching the LiveData, while (null, null) returns false.
                if (PrimitiveExtensionsKt.orFalse((Boolean) mw.getFirst()) ||
                        PrimitiveExtensionsKt.orFalse((Boolean) mw.getSecond())) {
                    cond = true;
                }
                return cond;
            }

            case 6: {
                HomePageModel chartModel = (HomePageModel) o;

                // Filled only in the two salesman branches; the branch for users who are not
                // salesmen returns the view model's own list instead.
                List chartList = new ArrayList<>();
                StaticData sd = StaticData.INSTANCE;
                boolean adminFlag = UiHelper.isCompanyAdmin(sd);
                boolean quotation = sd.getHasFeatureQuotation();
                // Read once and passed to the sales and top-product entries; the sales-order
                // entries always get true in that position.
                boolean invAccess = vm.getAllowSalesInvoiceCount();
                boolean dailyChart = sd.isCanViewDailySales();
                boolean monthlyChart = sd.isCanViewMonthlySales();
                Boolean soAccess = vm.getSalesOrderActive();

                // A salesman gets the same list whether or not he is an admin; everyone who is not
                // a salesman is handed to vm.buildChartItems.
                if (adminFlag && Utils.INSTANCE.isSalesman()) {
                    if (dailyChart) {
                        // A missing sales-chart block passes null to ChartMapper.toChartPoints.
                        List day = ChartMapper.toChartPoints(chartModel.getSalesChart() != null ? chartModel.getSalesChart().getWeek() : null);
                        // Entry ids 1 to 5 are fixed per chart and added in id order, each only
                        // when its flag allows; a user with monthly access only and no sales-order
                        // access gets entries 2 and 5.
                        chartList.add(new ChartModel(1, day, invAccess, false, 24));
                    }
                    if (monthlyChart) {
                        List mo = ChartMapper.toChartPoints(chartModel.getSalesChart() != null ? chartModel.getSalesChart().getMonth() : null);
                        chartList.add(new ChartModel(2, mo, invAccess, false, 16));
                    }
                    // The sales-order entries 3 and 4 come as a pair, weekly then monthly, only
                    // when quotation is on and the sales-order flag is true.
                    if (quotation && PrimitiveExtensionsKt.orFalse(soAccess)) {
                        List so = ChartMapper.toChartPoints(chartModel.getSalesOrderChart() != null ? chartModel.getSalesOrderChart().getWeek() : null);
                        chartList.add(new ChartModel(3, so, true, true, 8));
                        so = ChartMapper.toChartPoints(chartModel.getSalesOrderChart() != null ? chartModel.getSalesOrderChart().getMonth() : null);
                        chartList.add(new ChartModel(4, so, true, false, true));
                    }
                    if (monthlyChart) {
                        List topLists = ChartMapper.toTopItems(chartModel.getSalesSummary() != null ? chartModel.getSalesSummary().getTopQuantityItem() : null);
                        List top3 = ChartMapper.toTopItems(chartModel.getSalesSummaryThreeMonths() != null ? chartModel.getSalesSummaryThreeMonths().getTopQuantityItem() : null);
                        // The top-products card takes both the current summary and the three-month
                        // summary. A missing summary is passed on as null to
                        // ChartMapper.toTopItems.
                        chartList.add(new TopProduct(5, topLists, invAccess, top3));
                    }
                } else if (adminFlag && !Utils.INSTANCE.isSalesman() || !Utils.INSTANCE.isSalesman()) {
                    // Reached whenever the user is not a salesman; the admin flag does not change
                    // the outcome.
                    return vm.buildChartItems(chartModel);
                } else {
                    // A salesman who is not an admin gets the same entries in the same order as
                    // the admin salesman branch.
                    if (dailyChart) {
                        List day = ChartMapper.toChartPoints(chartModel.getSalesChart() != null ? chartModel.getSalesChart().getWeek() : null);
                        chartList.add(new ChartModel(1, day, invAccess, false, 24));
                    }
                    if (monthlyChart) {
                        List mo = ChartMapper.toChartPoints(chartModel.getSalesChart() != null ? chartModel.getSalesChart().getMonth() : null);
                        chartList.add(new ChartModel(2, mo, invAccess, false, 16));
                    }
                    if (quotation && PrimitiveExtensionsKt.orFalse(soAccess)) {
                        List so = ChartMapper.toChartPoints(chartModel.getSalesOrderChart() != null ? chartModel.getSalesOrderChart().getWeek() : null);
                        chartList.add(new ChartModel(3, so, true, true, 8));
                        so = ChartMapper.toChartPoints(chartModel.getSalesOrderChart() != null ? chartModel.getSalesOrderChart().getMonth() : null);
                        chartList.add(new ChartModel(4, so, true, false, true));
                    }
                    if (monthlyChart) {
                        List topLists = ChartMapper.toTopItems(chartModel.getSalesSummary() != null ? chartModel.getSalesSummary().getTopQuantityItem() : null);
                        List top3 = ChartMapper.toTopItems(chartModel.getSalesSummaryThreeMonths() != null ? chartModel.getSalesSummaryThreeMonths().getTopQuantityItem() : null);
                        chartList.add(new TopProduct(5, topLists, invAccess, top3));
                    }
                }
                // Empty when no flag allows any chart.
                return chartList;
            }

            case 7: {
                ProfileModel p = (ProfileModel) o;
                // The profile is stored before the loaded flag turns true, so an observer of the
                // flag can already read the new profile.
                vm.getProfileMutable().setValue(p);
                vm.getProfileLoaded().setValue(true);
                return u;
            }

            case 8: {
                Throwable err = (Throwable) o;
                // On failure the previous profile value stays; only the error is recorded and the
                // loaded flag cleared.
                vm.setLastError(err);
                vm.getProfileLoaded().setValue(false);
                return u;
            }

            case 9: {
                // Wrapped in a new Event on every call.
                vm.getRefreshEvent().setValue(new Event<>(true));
                return u;
            }

            case 10: {
                // Unit is the payload posted to the success event.
                HashCombiner.postEvent(u, vm.getSuccessEvent());
                return u;
            }

            case 11: {
                Throwable err = (Throwable) o;
                // The throwable is handed to UiHelper unchanged; vm.getLastError() is not touched here.
                UiHelper.postErrorEvent(err, vm.getErrorEvent());
                return u;
            }

            case 12: {
                HomePageModel result = (HomePageModel) o;
                // Passes the home-page model on through the chart source trigger instead of
                // mapping it here.
                vm.getChartSourceTrigger().setValue(result);
                return u;
            }

            case 13: {
                AccessibleUntilModel cfg = (AccessibleUntilModel) o;
                // The model is stored before the flag is posted. postValue, unlike the setValue
                // used elsewhere, may be called off the main thread and delivers the value later
                // on it.
                vm.setAccessibleUntil(cfg);
                vm.getAccessibleUntilData().postValue(true);
                return u;
            }

            case 14: {
                // Failure leaves the previously stored accessible-until model as it was.
                vm.getAccessibleUntilData().postValue(false);
                return u;
            }

            case 15: {
                ResendVerifOtp v = (ResendVerifOtp) o;
                // true marks success, and the response travels as the pair's second element.
                vm.getOtpRequestResult().setValue(new Pair<>(true, v));
                return u;
            }

            case 16: {
                Throwable err = (Throwable) o;
                // String.valueOf turns a null message into the text "null" rather than failing.
                vm.setMessage(String.valueOf(err.getMessage()));
                vm.setLastError(err);
                // The failure pair carries a new empty ResendVerifOtp, so observers always get a
                // non-null second element.
                vm.getOtpRequestResult().setValue(new Pair<>(false, new ResendVerifOtp()));
                return u;
            }

            case 17: {
                // The message is set before the LiveData fires, so observers that read vm.getMessage()
                // see the new text.
                vm.setMessage("Email verifikasi terkirim ke email Anda");
                // Passing true marks success; case 18 posts false on the same LiveData.
                vm.getResendVerificationData().setValue(true);
                return u;
            }

            case 18: {
                Throwable err = (Throwable) o;
                // Uses toString, which includes the exception class name, unlike the other error
                // cases that use getMessage.
                vm.setMessage(err.toString());
                vm.setLastError(err);
                vm.getResendVerificationData().setValue(false);
                return u;
            }

            case 19: {
                ResendVerifOtp v = (ResendVerifOtp) o;
                // Same success shape as case 15, but on the OTP resend LiveData.
                vm.getOtpResendResult().setValue(new Pair<>(true, v));
                return u;
            }

            case 20: {
                Throwable err = (Throwable) o;
                // Mirrors case 16 for the resend result, including the "null" text for an
                // exception without a message.
                vm.setMessage(String.valueOf(err.getMessage()));
                vm.setLastError(err);
                vm.getOtpResendResult().setValue(new Pair<>(false, new ResendVerifOtp()));
                return u;
            }

            case 21: {
                // A fixed message set before the flag fires, as in case 17, so observers see it.
                vm.setMessage("Validasi No. Handphone terkirim ke email Anda");
                vm.getPhoneValidationSent().setValue(true);
                return u;
            }

            case 22: {
                Throwable err = (Throwable) o;
                // Same message handling as the OTP failures: a null message becomes the text
                // "null".
                vm.setMessage(String.valueOf(err.getMessage()));
                vm.setLastError(err);
                vm.getPhoneValidationSent().setValue(false);
                return u;
            }

            case 23: {
                // Each cancel case records which cancel action ran before its LiveData fires true.
                vm.setCancelAction("CANCEL_PHONE_VALIDATION");
                vm.getPhoneValidationCancelled().setValue(true);
                return u;
            }

            case 24: {
                Throwable err = (Throwable) o;
                // On failure the cancel action string is left unchanged; only the error and a
                // false flag are set.
                vm.setLastError(err);
                vm.getPhoneValidationCancelled().setValue(false);
                return u;
            }

            case 25: {
                vm.setCancelAction("CANCEL_PHONE_VERIFICATION");
                // Pairs with case 26, which posts false on the same LiveData after recording the
                // error.
                vm.getPhoneVerificationCancelled().setValue(true);
                return u;
            }

            case 26: {
                Throwable err = (Throwable) o;
                // Mirrors case 24 for phone verification.
                vm.setLastError(err);
                vm.getPhoneVerificationCancelled().setValue(false);
                return u;
            }

            case 27: {
                vm.setCancelAction("CANCEL_EMAIL_VALIDATION");
                // Pairs with case 28, which posts false on the same LiveData.
                vm.getEmailValidationCancelled().setValue(true);
                return u;
            }

            case 28: {
                Throwable err = (Throwable) o;
                // Mirrors case 24 for email validation.
                vm.setLastError(err);
                vm.getEmailValidationCancelled().setValue(false);
                return u;
            }

            default: {
                // Any id not matched above, including negatives and values over 28, lands here and
                // cancels email verification.
                vm.setCancelAction("CANCEL_EMAIL_VERIFICATION");
                vm.getEmailVerificationCancelled().setValue(true);
                return u;
            }
        }
    }

    /** The same callbacks where an RxJava subscribe takes a Consumer. */
    @Override
    public final void accept(Object o) {
        // The result of invoke is dropped, so ids 1 to 6 used as a Consumer keep only their side
        // effects, such as the LiveData posts in cases 2, 3 and 5.
        invoke(o);
    }
}
