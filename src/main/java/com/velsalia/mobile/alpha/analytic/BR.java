/*
 * Gives each binding-variable name a fixed int id, one public static final int per name, 364 in
 * all. The values run from 0 to 363, each used once and each one greater by one than the constant
 * above it, so declaration order is the numbering. The names run mostly in sorted order. Nothing
 * here holds state or runs code: callers read the constants by name. Because each is a
 * compile-time constant, javac copies the number into the class that reads it, so a changed value
 * reaches a caller only once that caller is recompiled.
 */
package com.velsalia.mobile.alpha.analytic;

/**
 * Every member is a static constant, so the class serves only as a namespace. Any instance made
 * through the implicit public constructor carries no data.
 */
public class BR {
  /**
   * _all takes 0, the lowest id, and every other name starts from 1. Since the highest id below is
   * 363, an array indexed directly by these ids needs length 364. Because 0 already refers to
   * _all, it can't stand for "no id" in lookups keyed by these numbers.
   */
  public static final int _all = 0;

  /**
   * Each id equals the number of constants declared above it. accountCashModel is preceded only by
   * _all, so it gets 1, and accountModel, preceded by two, gets 2. Reading a position off the list
   * is therefore a quick check on any id seen in a log or a debugger.
   */
  public static final int accountCashModel = 1;

  public static final int accountModel = 2;

  public static final int activityListModel = 3;

  public static final int address = 4;

  public static final int addressListUiModel = 5;

  public static final int adjustmentNumber = 6;

  public static final int am = 7;

  public static final int appbarTitle = 8;

  public static final int approvalProductModel = 9;

  public static final int bluetoothAddress = 10;

  public static final int bluetoothName = 11;

  public static final int branchModel = 12;

  public static final int branchSelectionModel = 13;

  public static final int chart = 14;

  public static final int child = 15;

  public static final int costDetail = 16;

  public static final int costModel = 17;

  public static final int costViewModel = 18;

  public static final int currencySymbol = 19;

  public static final int currencyUtil = 20;

  public static final int customerName = 21;

  public static final int dailyDataModel = 22;

  public static final int data = 23;

  public static final int databaseSelectModel = 24;

  public static final int defaultGraphModel = 25;

  public static final int defaultYearModel = 26;

  public static final int deliveryOrderModel = 27;

  public static final int detailByBranchSalesViewModel = 28;

  public static final int detailByBranchViewModel = 29;

  public static final int detailCreatorModel = 30;

  /**
   * The six-name string table in DataBinderMapperImpl.InnerBrLookup keeps its own numbering. It
   * lists dialogConfirmationModel under key 1, not 31, and has no key 31 at all. Passing this
   * constant to that mapper's convertBrIdToString therefore returns null, as SparseArray.get does
   * for a missing key.
   */
  public static final int dialogConfirmationModel = 31;

  public static final int dueDate = 32;

  public static final int fromWarehouse = 33;

  public static final int greeting = 34;

  public static final int historyInOutModel = 35;

  public static final int historyModel = 36;

  public static final int icon = 37;

  public static final int iconOther = 38;

  public static final int iconSearch = 39;

  public static final int imageBitmapAttachment = 40;

  public static final int imageUrl = 41;

  public static final int industryLevel = 42;

  public static final int industryTypeModel = 43;

  public static final int inflatedVisibility = 44;

  public static final int inputModel = 45;

  public static final int instructionPayment = 46;

  public static final int isAutoBilling = 47;

  /**
   * The names starting with "is" form one run from 47 to 60 because ordering goes character by
   * character. isAutoBilling precedes isEmpty since 'A' sorts before 'E'. isEmpty precedes
   * isEnabled at the fourth character, where 'm' comes before 'n'. isHasLastSearch precedes
   * isHasLastSelected because 'a' sorts before 'l'.
   */
  public static final int isEmpty = 48;

  public static final int isEnabled = 49;

  public static final int isHasAttachment = 50;

  public static final int isHasLastSearch = 51;

  public static final int isHasLastSelected = 52;

  public static final int isLastSearchOrSelectedNotEmpty = 53;

  public static final int isLoading = 54;

  public static final int isLoadingData = 55;

  public static final int isSearching = 56;

  public static final int isVisible = 57;

  public static final int isVisibleMoneyBackButton = 58;

  public static final int isVisibleShimmer = 59;

  public static final int isVisibleShimmerLastSelected = 60;

  public static final int itemLastSearch = 61;

  public static final int itemLastSearchModel = 62;

  public static final int itemProductHistoryModel = 63;

  public static final int itemReceiveDayModel = 64;

  public static final int itemUnitModel = 65;

  public static final int keyword = 66;

  public static final int labelBalance = 67;

  public static final int labelNominal = 68;

  public static final int lastSearchString = 69;

  public static final int listDataFormatted = 70;

  public static final int m = 71;

  public static final int manageStockHelperModel = 72;

  public static final int menu = 73;

  /**
   * model gets 74, one less than modelAttachment, because a name that is a prefix of another sorts
   * first. Likewise modelDetail (78) follows modelComponentDetail (77) at their first differing
   * letter, where 'D' comes after 'C'.
   */
  public static final int model = 74;

  public static final int modelAttachment = 75;

  public static final int modelBillingDetail = 76;

  public static final int modelComponentDetail = 77;

  public static final int modelDetail = 78;

  public static final int modelDetailPaymentDetail = 79;

  public static final int modelHistory = 80;

  public static final int modelPacket = 81;

  public static final int modelPrivilege = 82;

  public static final int modelProductLatestPrice = 83;

  public static final int modelProductWarehouse = 84;

  public static final int modelProject = 85;

  public static final int modelPurchaseDetailProduct = 86;

  public static final int modelPurchaseOwing = 87;

  public static final int modelPurchasePayment = 88;

  public static final int modelPurchaseVendor = 89;

  public static final int modelSalesProductSelect = 90;

  public static final int modelSearchCategory = 91;

  public static final int modelSelectProduct = 92;

  public static final int modelSelectWarehouse = 93;

  public static final int modelSelectedProductInput = 94;

  public static final int modelSetting = 95;

  public static final int modelUi = 96;

  public static final int modelUser = 97;

  public static final int modelUserAccess = 98;

  public static final int modelUserPrivilege = 99;

  public static final int modelVoucherCode = 100;

  public static final int modelWaitingForPayment = 101;

  /**
   * syreRia holds 102, between modelWaitingForPayment at 101 and name at 103. Its value comes from
   * its place in the list, not from its spelling, so code must refer to it by the name exactly as
   * written.
   */
  public static final int syreRia = 102;

  public static final int name = 103;

  public static final int orderModel = 104;

  /**
   * orderNo and orderNumber are separate names with separate ids, 105 and 106, and orderTotal has
   * 107. Code that compares against one of these ids never matches the others, since the values
   * differ.
   */
  public static final int orderNo = 105;

  public static final int orderNumber = 106;

  public static final int orderTotal = 107;

  public static final int otherModel = 108;

  public static final int outstandingAllModel = 109;

  public static final int overviewModel = 110;

  public static final int paymentDetailModel = 111;

  public static final int paymentListModel = 112;

  public static final int phoneNumber = 113;

  public static final int productModel = 114;

  public static final int productPriceGroupViewModel = 115;

  public static final int productPriceUnitViewModel = 116;

  public static final int productStockModel = 117;

  public static final int productTotal = 118;

  public static final int productViewModel = 119;

  public static final int profitLossModel = 120;

  public static final int profitLossViewModel = 121;

  public static final int projectReportViewModel = 122;

  public static final int purchaseByDayModel = 123;

  public static final int purchaseHeaderModel = 124;

  public static final int purchaseInvoiceModel = 125;

  public static final int purchaseOrderModel = 126;

  public static final int receiveOrderModel = 127;

  public static final int reportInfoViewModel = 128;

  public static final int reportViewModel = 129;

  public static final int requisitionNumber = 130;

  public static final int resultNumber = 131;

  public static final int returnType = 132;

  public static final int rowModel = 133;

  public static final int salesFilterModel = 134;

  public static final int salesInvoiceModel = 135;

  public static final int salesOrderModel = 136;

  public static final int salesPriceLabel = 137;

  public static final int salesQuotationModel = 138;

  public static final int salesReportChartModel = 139;

  public static final int salesReportCustomModel = 140;

  public static final int salesReportViewModel = 141;

  public static final int salesReturnDetailModel = 142;

  public static final int salesReturnInvoiceListModel = 143;

  public static final int salesReturnModel = 144;

  public static final int searchCostViewModel = 145;

  public static final int selectNumberListModel = 146;

  public static final int selectedProductSalesModel = 147;

  public static final int selectedProductSalesReturnModel = 148;

  public static final int serialNumber = 149;

  public static final int serialNumberItemModel = 150;

  public static final int serialNumberListViewModel = 151;

  public static final int shimmerModel = 152;

  public static final int shipmentModel = 153;

  public static final int showShimmer = 154;

  public static final int subtitle = 155;

  public static final int textInfoModel = 156;

  public static final int timeRemaining = 157;

  public static final int title = 158;

  public static final int titleHeader = 159;

  public static final int toWarehouse = 160;

  public static final int topProduct = 161;

  public static final int topSalesModel = 162;

  public static final int topUpViewModel = 163;

  public static final int totalAmount = 164;

  public static final int totalPaymentLabel = 165;

  public static final int totalReturn = 166;

  public static final int transDate = 167;

  public static final int transDateView = 168;

  public static final int transactionImageType = 169;

  /**
   * txtHeadline and txtSubHeadline take 170 and 171 here, while DataBinderMapperImpl's string
   * table holds them at 3 and 4. Only the numbering of the class being read applies to a given id.
   */
  public static final int txtHeadline = 170;

  public static final int txtSubHeadline = 171;

  public static final int type = 172;

  public static final int uiModel = 173;

  public static final int uiModelApproval = 174;

  public static final int uiModelDeliveryOrder = 175;

  public static final int uiModelItemReceive = 176;

  public static final int uiModelPurchaseOrder = 177;

  public static final int uiModelSalesOrder = 178;

  public static final int uiModelSellingPrice = 179;

  public static final int unitName = 180;

  public static final int unitNameCaption = 181;

  public static final int unitPosition = 182;

  public static final int vendorName = 183;

  /**
   * viewModel (184) and viewmodel (356) differ only in the case of one letter. Java names are
   * case-sensitive, so these are two distinct constants with distinct ids. Swapping one for the
   * other still compiles but yields a different number.
   */
  public static final int viewModel = 184;

  public static final int viewModelActivation = 185;

  public static final int viewModelActivityList = 186;

  public static final int viewModelAddCodeAgent = 187;

  public static final int viewModelAddCodeAgentActivation = 188;

  public static final int viewModelAddNewData = 189;

  public static final int viewModelAdjustmentDetailShimmer = 190;

  public static final int viewModelApprovalDetail = 191;

  public static final int viewModelApprovalList = 192;

  public static final int viewModelApprovalProduct = 193;

  public static final int viewModelBillActivation = 194;

  public static final int viewModelBillActivationBillInfo = 195;

  public static final int viewModelBillActivationCreditCard = 196;

  public static final int viewModelBillActivationDetailPayment = 197;

  public static final int viewModelBookkeeperStartData = 198;

  public static final int viewModelBranchInput = 199;

  public static final int viewModelBranchSelection = 200;

  public static final int viewModelByDate = 201;

  public static final int viewModelCashBank = 202;

  public static final int viewModelCategory = 203;

  public static final int viewModelCheckInDetailShimmer = 204;

  public static final int viewModelCreateUser = 205;

  public static final int viewModelCreator = 206;

  public static final int viewModelDashboard = 207;

  public static final int viewModelDashboardPurchaseOwing = 208;

  public static final int viewModelDashboardSalesReceiveables = 209;

  public static final int viewModelDeliveryOrder = 210;

  public static final int viewModelDeliveryOrderAll = 211;

  public static final int viewModelDeliveryOrderDetail = 212;

  public static final int viewModelDeliveryOrderDetailShimmer = 213;

  public static final int viewModelDeliveryOrderListAllShimmer = 214;

  public static final int viewModelDeliveryOrderListShimmer = 215;

  public static final int viewModelDeliveryOrderProduct = 216;

  public static final int viewModelDetailCheckIn = 217;

  public static final int viewModelDetailOrder = 218;

  public static final int viewModelDetailPayment = 219;

  public static final int viewModelDetailProductReceive = 220;

  public static final int viewModelDetailBribeTia = 221;

  /**
   * viewModelDialogConfirmDelete is 222 here and 5 in DataBinderMapperImpl's string table. An id
   * taken from this class converts through that table only if the same key exists there, and 222
   * does not.
   */
  public static final int viewModelDialogConfirmDelete = 222;

  public static final int viewModelEditDatabase = 223;

  public static final int viewModelFeedback = 224;

  public static final int viewModelFilter = 225;

  public static final int viewModelForgotPassword = 226;

  public static final int viewModelGreeting = 227;

  public static final int viewModelHistory = 228;

  public static final int viewModelHistoryDatabase = 229;

  public static final int viewModelHistoryHppShimmer = 230;

  public static final int viewModelHomeCheckin = 231;

  public static final int viewModelHpp = 232;

  public static final int viewModelHppDetail = 233;

  public static final int viewModelInOut = 234;

  public static final int viewModelIndustryLevel = 235;

  public static final int viewModelIndustryType = 236;

  public static final int viewModelInformationService = 237;

  public static final int viewModelInputCheckin = 238;

  public static final int viewModelInputOrder = 239;

  public static final int viewModelInputSales = 240;

  public static final int viewModelInvoiceDetail = 241;

  public static final int viewModelInvoiceListAll = 242;

  public static final int viewModelInvoiceListByDate = 243;

  public static final int viewModelInvoiceSearch = 244;

  public static final int viewModelItemReceive = 245;

  public static final int viewModelItemReceiveAll = 246;

  public static final int viewModelItemReceiveListAllShimmer = 247;

  public static final int viewModelLogin = 248;

  public static final int viewModelMoreAction = 249;

  public static final int viewModelNextBilling = 250;

  public static final int viewModelOrder = 251;

  public static final int viewModelOther = 252;

  public static final int viewModelOtherAddress = 253;

  public static final int viewModelOtherAddressInput = 254;

  public static final int viewModelOtherOptions = 255;

  public static final int viewModelOutstandingAll = 256;

  public static final int viewModelOutstandingPayment = 257;

  public static final int viewModelOutstandingSearch = 258;

  public static final int viewModelPayment = 259;

  public static final int viewModelPaymentDetail = 260;

  public static final int viewModelPaymentReceipt = 261;

  /**
   * viewModelAlraRio holds 262, between viewModelPaymentReceipt (261) and viewModelPercentLayout
   * (263). Any code that compares against the literal 262 instead of this name must change
   * together with this line if the value ever changes.
   */
  public static final int viewModelAlraRio = 262;

  public static final int viewModelPercentLayout = 263;

  public static final int viewModelPhotoCheckin = 264;

  public static final int viewModelPin = 265;

  public static final int viewModelPreference = 266;

  public static final int viewModelPrice = 267;

  public static final int viewModelPriceCategory = 268;

  public static final int viewModelPriceLayout = 269;

  public static final int viewModelProduct = 270;

  public static final int viewModelProductCategory = 271;

  public static final int viewModelProductEdit = 272;

  public static final int viewModelProductHistory = 273;

  public static final int viewModelProductInput = 274;

  public static final int viewModelProductPrice = 275;

  public static final int viewModelProductSearch = 276;

  public static final int viewModelProductStock = 277;

  public static final int viewModelProductStockAdjustment = 278;

  /**
   * The four viewModelBribeTia names take 279 to 282 in a row, between
   * viewModelProductStockAdjustment (278) and viewModelProductUnit (283). viewModelDetailBribeTia
   * (221) and viewModelShimmerDetailBribeTia (348) sit elsewhere, so sharing a word in the name
   * says nothing about how close the ids are.
   */
  public static final int viewModelBribeTia = 279;

  public static final int viewModelBribeTiaInput = 280;

  public static final int viewModelBribeTiaSearch = 281;

  public static final int viewModelBribeTiaSelectProduct = 282;

  public static final int viewModelProductUnit = 283;

  public static final int viewModelProfile = 284;

  public static final int viewModelProfileAccount = 285;

  public static final int viewModelProfileBilling = 286;

  public static final int viewModelPurchase = 287;

  public static final int viewModelPurchaseDetail = 288;

  public static final int viewModelPurchaseDetailInfo = 289;

  public static final int viewModelPurchaseDetailPayment = 290;

  public static final int viewModelPurchaseInput = 291;

  public static final int viewModelPurchaseInvoice = 292;

  public static final int viewModelPurchaseInvoiceDetail = 293;

  public static final int viewModelPurchaseOrder = 294;

  public static final int viewModelPurchaseOrderAll = 295;

  public static final int viewModelPurchaseOrderAllListShimmer = 296;

  public static final int viewModelPurchaseOrderDetailShimmer = 297;

  public static final int viewModelPurchaseOrderListShimmer = 298;

  public static final int viewModelPurchaseOrderProduct = 299;

  public static final int viewModelPurchaseOwing = 300;

  public static final int viewModelPurchaseSearch = 301;

  public static final int viewModelQuotationAll = 302;

  public static final int viewModelQuotationCreator = 303;

  public static final int viewModelQuotationDetail = 304;

  public static final int viewModelQuotationHome = 305;

  public static final int viewModelQuotationListShimmer = 306;

  public static final int viewModelQuotationProduct = 307;

  public static final int viewModelQuotationSearch = 308;

  public static final int viewModelReceiveDetail = 309;

  public static final int viewModelReceiveDetailShimmer = 310;

  public static final int viewModelReceiveItemListShimmer = 311;

  public static final int viewModelRegister = 312;

  public static final int viewModelResetPassword = 313;

  public static final int viewModelReturnDetail = 314;

  public static final int viewModelSalesHome = 315;

  public static final int viewModelSalesHomeListShimmer = 316;

  public static final int viewModelSalesInvoiceAllListShimmer = 317;

  public static final int viewModelSalesInvoiceReturn = 318;

  public static final int viewModelSalesOrder = 319;

  public static final int viewModelSalesOrderAddress = 320;

  public static final int viewModelSalesOrderAddressListShimmer = 321;

  public static final int viewModelSalesOrderAll = 322;

  public static final int viewModelSalesOrderAllListShimmer = 323;

  public static final int viewModelSalesOrderDetail = 324;

  public static final int viewModelSalesOrderDetailShimmer = 325;

  public static final int viewModelSalesOrderInput = 326;

  public static final int viewModelSalesOrderListShimmer = 327;

  public static final int viewModelSalesOrderProduct = 328;

  public static final int viewModelSalesPayment = 329;

  public static final int viewModelSalesProduct = 330;

  public static final int viewModelSalesReturn = 331;

  public static final int viewModelSalesReturnInput = 332;

  public static final int viewModelSalesReturnInvoiceList = 333;

  public static final int viewModelScanner = 334;

  public static final int viewModelSearch = 335;

  public static final int viewModelSearchItemReceive = 336;

  public static final int viewModelSearchPrinter = 337;

  public static final int viewModelSearchSalesOrder = 338;

  public static final int viewModelSelectDatabase = 339;

  public static final int viewModelSelectDatabaseOptions = 340;

  public static final int viewModelSelectNumber = 341;

  public static final int viewModelSelectNumberSearch = 342;

  public static final int viewModelSerialNumber = 343;

  public static final int viewModelSerialNumberScanner = 344;

  public static final int viewModelSerialNumberSelect = 345;

  public static final int viewModelShimmerDetailBranch = 346;

  public static final int viewModelShimmerDetailProductReceived = 347;

  public static final int viewModelShimmerDetailBribeTia = 348;

  public static final int viewModelShimmerDetailProject = 349;

  public static final int viewModelShipmentListShimmer = 350;

  public static final int viewModelUi = 351;

  public static final int viewModelUnit = 352;

  public static final int viewModelUser = 353;

  public static final int viewModelVoucherCodeAdd = 354;

  public static final int viewModelWarehouse = 355;

  /**
   * viewmodel comes after viewModelWarehouse (355) rather than next to viewModel because the order
   * compares character codes. Lower-case 'm' (109) is greater than upper-case 'M' (77). It is
   * followed by vm at 357.
   */
  public static final int viewmodel = 356;

  public static final int vm = 357;

  /**
   * vmCorrectionStockShimmer (358) follows vm (357) because the shorter name is a prefix of it. It
   * precedes vmDetail (359) because 'C' sorts before 'D'.
   */
  public static final int vmCorrectionStockShimmer = 358;

  public static final int vmDetail = 359;

  public static final int vmShimmer = 360;

  public static final int warehouseModel = 361;

  public static final int whenShouldVisible = 362;

  /**
   * widgetModel is the last constant and holds the highest id, 363, so the list covers 364 values.
   * A new name given 364 keeps the numbers gap-free. Reusing an existing value would make two case
   * labels equal in a switch over these ids, which javac rejects.
   */
  public static final int widgetModel = 363;
}
