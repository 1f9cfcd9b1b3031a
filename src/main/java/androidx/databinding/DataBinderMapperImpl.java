package androidx.databinding;

/**
 * The app's mapper, in the form the data binding compiler writes it: a merged mapper that holds
 * the mapper of every module. DataBindingUtil asks it for the binding of an inflated layout; it
 * asks each module mapper in turn (and, through collectDependencies, the mappers those name)
 * until one knows the layout id. com.example.approval is left out: it is a second copy of
 * com.velsalia.mobile.alpha.approval's bindings for the same layouts, and the screens use the
 * latter.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.velsalia.mobile.alpha.analytic.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.approval.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.biaya.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.branch.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.bribetia.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.cashbank.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.checkin.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.customer.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.deliveryorder.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.garredex.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.hpp.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.itemreceive.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.printsharelite.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.productstock.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.project.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.purchase.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.purchaseorder.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.purchasereturn.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.quotation.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.ralraren.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.registration.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.report.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.requestproduct.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.sales.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.salesman.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.salesorder.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.salesreturn.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.shipment.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.tordania.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.alpha.vendor.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.component.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.core.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.dashboard.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.inappupdate.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.login.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.paging.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.selectdatabase.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.settings.DataBinderMapperImpl());
    addMapper(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
  }
}
