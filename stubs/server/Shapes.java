package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The answer shapes the app's models parse, one line per endpoint (path below /accurate/api/, or
 * api/NAME on the account side): the fields a model declares non-null with no default, zero-valued
 * ("", 0, false, [], $today, $now; $admin and $privilege are the rights of the database owner), read from the app's model classes and their JSON adapters. A
 * list endpoint's line is a one-element array, the shape of each row. Answers are what the store
 * holds, laid over these so that a field the store lacks still parses; add a line when a job parses
 * a model whose required fields nothing saved.
 */
final class Shapes {
    private static final String TABLE = """
            api/agent-lookup {"found":false}
            api/billing-debit-info {"billingDate":"","billingId":"","component":[{"componentDescription":""}],"databaseName":"","depositAmount":0,"description":"","detailDebit":[{"detailAmount":0,"detailDescription":""}],"licence":"","totalAmount":0}
            api/billing-info {"pendingInvoice":[{"paymentInstruction":"","xenditPaymentUrl":""}],"status":""}
            api/db-refresh-session {"accessibleUntil":"$today","admin":false,"errorCode":0,"errorMessage":"","licenseEnd":"","session":"","trial":false}
            api/db-list [{"id":0,"alias":"","logoUrl":"","expired":false,"sample":false,"trial":false,"licenseEnd":"$today","admin":false,"accessibleUntil":"$today"}]
            api/logo-db {"logo":"","logoUrl":""}
            api/switch-send-message {"useWhatsapp":"","account":"","remainingTime":""}
            api/user-profile {"male":false,"emptyEmail":false,"emptyMobile":false,"validateEmail":false,"validateMobile":false,"verifyEmail":false,"verifyMobile":false,"useWhatsApp":false}
            api/user-profile-update {"male":false,"emptyEmail":false,"emptyMobile":false,"validateEmail":false,"validateMobile":false,"verifyEmail":false,"verifyMobile":false,"useWhatsApp":false}
            audit/alpha-sales-purchase-activity {"list":[]}
            branch/detail {"id":0,"name":"","suspended":false,"useUserAccessList":[{"id":0}]}
            company/alpha-user-list [{"id":0,"name":"","levelTypeView":"","roles":"","branches":""}]
            company/alpha2-init {"defaultCustomer":{},"defaultVendor":{"id":0,"name":"","vendorNo":"","billAddress":{"street":"","city":"","zipCode":"","province":""}},"branchList":[],"projectList":[],"departmentList":[],"paymentTermList":[],"warehouseList":[{"id":0,"name":""}],"allWarehouseList":[{"id":0,"name":""}],"itemCategoryList":[],"glAccountExpenseList":[],"glAccountCashBankList":[],"userList":[],"userGroupList":[],"branchAssignedList":[],"levelDistributionList":[],"userHasAllBranchAccess":"$admin","userHasAllWarehouseAccess":"$admin","shipAddressList":[],"canViewNilaiTotalBarang":"$admin","canAccessLaporanLabaRugi":"$admin","canAccessLaporanNeraca":"$admin","canAccessLaporanProyek":"$admin","canAccessLaporanPenjualan":"$admin","canAccessLaporanBiaya":"$admin","canAccessLaporanProdukTerlaris":"$admin","canAccessKasBank":"$admin","canCreateKasBank":"$admin","canEditKasBank":"$admin","canDeleteKasBank":"$admin","canAccessTransferBank":"$admin","canAccessTarikTambahSaldo":"$admin","canAccessPenyesuaianSaldo":"$admin","canChangeSellingPrice":"$admin","canChangePurchasePrice":"$admin","canCreateVendorPrice":"$admin","canViewPiutangUsaha":"$admin","canViewHutangUsaha":"$admin","canAccessWidgetPenjualanHarian":"$admin","canAccessWidgetPenjualanBulanan":"$admin","canAccessWidgetProdukTerlaris":"$admin","canChangeInvoiceDiscount":"$admin","canChangeSalesDiscount":"$admin","canChangePaymentTerm":"$admin","canChangeItemDescription":"$admin","canAccessJournalVoucher":"$admin","canAccessGlAccount":"$admin","canAccessBankTransfer":"$admin","canAccessLaporanPenjualanPerPenjual":"$admin","canViewHPP":"$admin","canAccessLaporanBarangPalingLaku":"$admin"}
            company/alpha2-profile {"salesInvoicePrintLayoutList":[],"purchaseInvoicePrintLayoutList":[],"purchaseReturnPrintLayoutList":[],"purchaseRequisitionPrintLayoutList":[],"receiveItemPrintLayoutList":[],"salesQuotationPrintLayoutList":[],"salesOrderPrintLayoutList":[],"salesReceiptPrintLayoutList":[],"itemTransferPrintLayoutList":[],"salesReturnPrintLayoutList":[],"deliveryOrderPrintLayoutList":[],"purchaseOrderPrintLayoutList":[]}
            customer/detail {"branchName":"","categoryName":"","shipAddress":"","maxInvoiceAge":0,"averageDaysToPayment":0,"thisMonthSales":0,"averageMonthlySales":0,"id":0,"category":{},"name":"","customerNo":"","workPhone":"","mobilePhone":"","email":"","wpName":"","npwpNo":"","idCard":"","documentCode":"","billAddressId":0,"billStreet":"","billCity":"","billZipCode":"","billProvince":"","billCountry":"","shipAddressId":0,"shipStreet":"","shipCity":"","shipZipCode":"","shipProvince":"","shipCountry":"","shipSameAsBill":false,"defaultTermId":0,"defaultSalesDisc":"","defaultIncTax":false,"defaultInvoiceDesc":"","notes":"","suspended":false,"detailShipAddress":[{"street":"","city":"","zipCode":"","province":""}]}
            customer/list [{"customerNo":"","name":"","billAddress":{"street":"","city":"","zipCode":"","province":""},"shipAddress":{"street":"","city":"","zipCode":"","province":""},"suspended":false,"defaultIncTax":false}]
            customer/overview {"summary":{"id":0,"customerNo":"","name":"","billStreet":"","billCity":"","billProvince":"","billZipCode":"","billCountry":"","branchName":"","maxInvoiceAge":0,"averageDaysToPayment":0,"thisMonthSales":0,"averageMonthlySales":0},"outstanding":{"invoiceList":[{"id":0,"number":"","totalAmount":0,"primeOwing":0,"transDate":""}],"total":0,"count":0},"attachment":[{"path":"","name":"","id":0}]}
            customer/get-existing-credit {"existingCredit":0}
            customer/save {"id":0,"category":{},"name":"","customerNo":"","workPhone":"","mobilePhone":"","email":"","wpName":"","npwpNo":"","idCard":"","documentCode":"","billAddressId":0,"billStreet":"","billCity":"","billZipCode":"","billProvince":"","billCountry":"","shipAddressId":0,"shipStreet":"","shipCity":"","shipZipCode":"","shipProvince":"","shipCountry":"","shipSameAsBill":false,"defaultTermId":0,"defaultSalesDisc":"","defaultIncTax":false,"defaultInvoiceDesc":"","notes":"","suspended":false,"detailShipAddress":[{"street":"","city":"","zipCode":"","province":""}]}
            delivery-order/save {"transDate":"$today","detailItem":[{"id":0,"item":{},"seq":0,"detailSerialNumber":[]}]}
            delivery-order/alpha2/overview {"summary":{"customer":{"contactInfo":{}}},"detailItem":[{"detailSerialNumber":[]}],"attachment":[]}
            employee/list [{"suspended":false}]
            employee/detail {"salesman":false,"suspended":false}
            glaccount/alpha2/detail {"id":0,"openBalance":0,"asOf":"$today"}
            glaccount/alpha2/total-cashbank-balance {"totalBalance":0}
            glaccount/list [{"id":0,"no":"","asOf":"$today","name":""}]
            item-transfer/alpha2/get-quantity-for-received [{"itemTransferDetail":{}}]
            item/alpha2/alpha2-item-history [{"item":{"id":0,"name":"","no":"","upcNo":""},"quantity":0,"balance":0,"transDateView":"","warehouse":{}}]
            item/alpha2/alpha2-quantity-by-warehouse {"detailWarehouseData":[{"suspended":false}]}
            item/alpha2/get-price {"transDate":"$today","priceCategoryId":0,"resultList":[{"itemId":0,"unitPriceRule":[{"minimumPrice":0}]}]}
            item/detail {"id":0,"name":"","upcNo":"","itemType":"","vendorPrice":0,"minimumQuantityReorder":0,"detailOpenBalance":[{"id":0,"quantity":0,"unitCost":0,"asOf":"$today"}]}
            item/list-lookup [{"id":0,"no":"","name":"","upcNo":"","unitPrice":0,"itemType":"","groupChilds":[{"name":"","id":0}],"unitPriceRule":[{"minimumPrice":0}]}]
            item/save {"availableToSell":"","itemType":"","id":0,"no":"","name":"","unitPrice":0,"detailGroup":[{"itemId":0,"item":{"id":0,"no":"","name":"","groupChilds":[{"name":"","id":0}],"unitPriceRule":[{"minimumPrice":0}]},"id":0,"masterItemId":0,"seq":0}]}
            other-payment/alpha2/sum-per-month [{"id":0,"number":"","groupMonth":"","amount":0,"transDate":"","otherPaymentDetailListName":"","otherPaymentDetailListAccountName":"","bank":{"id":0,"no":"","name":""}}]
            other-payment/overview {"attachment":[{"path":"","name":"","id":0}],"detail":[{"amount":0,"description":"","id":0}]}
            item-transfer/overview-in {"detailItem":[{"detailName":"","totalPrice":0,"quantity":0,"unitPrice":0,"itemCashDiscount":0,"itemDiscPercent":"","item":{"id":0,"name":"","no":"","upcNo":""},"itemId":0}],"attachment":[{"path":"","name":"","id":0}],"receiveHistory":[{"id":0,"number":"","transDate":""}]}
            item-transfer/overview-out {"detailItem":[{"detailName":"","totalPrice":0,"quantity":0,"unitPrice":0,"itemCashDiscount":0,"itemDiscPercent":"","item":{"id":0,"name":"","no":"","upcNo":""},"itemId":0}],"attachment":[{"path":"","name":"","id":0}],"receiveHistory":[{"id":0,"number":"","transDate":""}]}
            item-transfer/save {"number":"","approvalStatus":""}
            item-transfer/save-full-received {"number":"","approvalStatus":""}
            purchase-invoice/alpha2/alpha2-purchase-overview {"accountsPayable":[],"lateAccountsPayable":[],"overdueInSevenDays":[]}
            purchase-invoice/list [{"vendor":{"vendorNo":"","name":"","id":0}}]
            purchase-invoice/outstanding-by-vendor [{"vendor":{"vendorNo":"","name":"","id":0,"contactInfo":{}},"totalPrimeOwing":0,"count":0,"age":0,"dueDate":""}]
            purchase-invoice/overview {"summary":{"vendor":{"id":0,"contactInfo":{}},"branch":{},"warehouse":"","createDate":"$now","lastUpdaterName":"","paymentTerm":{},"billNumber":"","creatorId":0},"attachment":[{"path":"","name":"","id":0}]}
            purchase-invoice/save {"number":"","paymentTerm":{},"transDate":"$today","totalAmount":0,"vendor":{"id":0,"name":"","vendorNo":""},"detailItem":[{"id":0,"item":{},"seq":0,"detailSerialNumber":[{"id":0,"quantity":0,"serialNumber":{"number":""}}]}],"paymentHistory":[{"approvalStatus":"","id":0}]}
            purchase-order/detail {"vendor":{"id":0,"name":"","contactInfo":{}},"summary":{},"detailItem":[{"item":{"id":0,"no":"","name":""}}],"attachment":[]}
            purchase-order/save {"vendor":{"id":0,"name":""},"transDate":"$today","paymentTerm":{},"totalAmount":0,"number":"","status":"","approvalStatus":"","detailItem":[{"id":0,"item":{"id":0,"name":""},"seq":0}]}
            purchase-return/overview {"summary":{"vendor":{"id":0,"billAddressId":0,"defaultTermId":0,"useBillNumber":false,"defaultIncTax":false},"branch":{},"createDate":"$now","approvalStatus":"","id":0,"returnType":"","project":""},"detailItem":[{"item":{"id":0}}],"attachment":[{"path":"","name":"","id":0}]}
            purchase-return/save {"vendor":{},"totalAmount":0,"number":"","approvalStatus":""}
            purchase-payment/overview {"summary":{"id":0,"chequeAmount":0,"transDate":"$today","paymentMethod":"","bank":{},"vendor":{"id":0},"chequeDate":"$today","createDate":"$now"},"detailInvoice":[],"attachment":[{"path":"","name":"","id":0}]}
            purchase-requisition/alpha2/overview {"summary":{"branch":{},"approvalStatus":""},"attachment":[{"path":"","name":"","id":0}]}
            receive-item/alpha2/overview {"summary":{},"detailItem":[{"detailSerialNumber":[]}],"attachment":[{"path":"","name":"","id":0}]}
            receive-item/save {"transDate":"$today","detailItem":[{"id":0,"item":{},"seq":0,"detailSerialNumber":[]}]}
            report/simple-balance-sheet [{"label":"","isHeader":false,"isTotal":false,"isPrimaryTotal":false,"child":[{"label":"","value":0}]}]
            report/simple-expense-analysis [{"id":0,"number":"","groupMonth":"","amount":0,"transDate":"","otherPaymentDetailListName":"","otherPaymentDetailListAccountName":"","bank":{"id":0,"no":"","name":""}}]
            sales-invoice/alpha2/alpha2-item-sales-by-period {"filter":{},"summary":{"id":0,"creatorName":"","branch":{},"amount":0,"project":"","bank":{"name":"","id":0}},"chart":{}}
            sales-invoice/alpha2/alpha2-sales-overview {"accountsReceivable":[],"lateAccountsReceivable":[],"overdueInSevenDays":[]}
            sales-invoice/calculate-header {"subTotal":0,"cashDiscPercent":"","cashDiscount":0,"tax1Amount":0,"tax2Amount":0,"totalAmount":0}
            sales-checkin/list [{"storeName":"","contactName":"","createDateView":"$now","id":0}]
            sales-invoice/list [{"customer":{"name":"","documentCode":""}}]
            sales-invoice/outstanding-by-customer [{"customer":{"name":"","documentCode":""},"count":0,"age":0,"dueDate":""}]
            sales-quotation/alpha2/overview {"summary":{"customer":{"contactInfo":{},"defaultIncTax":false,"suspended":false},"branch":{},"createDate":"$now","lastUpdateDate":"$now","lastUpdaterName":"","approvalStatus":"","id":0,"paymentTerm":{},"project":""},"detailItem":[],"processHistory":[]}
            sales-order/list [{"customer":{},"transDateView":"","paymentTerm":{},"statusName":"","status":"","totalAmount":0,"detailItemCount":0,"detailItemTotalQuantity":0}]
            sales-order/alpha2/overview {"summary":{"customer":{"contactInfo":{},"defaultIncTax":false,"suspended":false},"branch":{},"createDate":"$now","lastUpdateDate":"$now","lastUpdaterName":"","approvalStatus":"","id":0,"paymentTerm":{},"project":"","printed":false,"creatorId":0,"returnType":""},"detailItem":[{"item":{"id":0,"no":"","name":"","parentGroupId":null,"groupChilds":[{"name":"","id":0}],"unitPriceRule":[{"minimumPrice":0}]},"unitPriceRule":[{"minimumPrice":0}]}],"processHistory":[]}
            sales-order/save {"customer":{},"transDate":"$today","paymentTerm":{"netDays":0},"totalAmount":0,"number":"","status":"","approvalStatus":""}
            sales-quotation/save {"customer":{},"transDate":"$today","paymentTerm":{},"totalAmount":0,"number":"","status":""}
            sales-invoice/overview {"summary":{"customer":{"contactInfo":{},"defaultIncTax":false,"suspended":false},"branch":{},"createDate":"$now","lastUpdateDate":"$now","lastUpdaterName":"","approvalStatus":"","id":0,"paymentTerm":{},"project":"","printed":false,"creatorId":0,"returnType":""},"paymentHistory":[],"detailItem":[{"item":{"id":0,"no":"","name":"","parentGroupId":null,"groupChilds":[{"name":"","id":0}],"unitPriceRule":[{"minimumPrice":0}]},"unitPriceRule":[{"minimumPrice":0}]}],"returnHistory":[{"id":0,"number":"","transDate":"","customer":{"name":"","documentCode":""},"totalAmount":0,"salesReturnIsOutstanding":false,"invoice":{"primeOwing":0,"paymentAmount":0}}],"attachment":[{"path":"","name":"","id":0}]}
            sales-invoice/save {"customer":{},"transDate":"$today","paymentTerm":{"netDays":0},"totalAmount":0,"number":"","receiptHistory":[{"id":0,"historyDate":"$today","historyNumber":"","approvalStatus":""}],"detailItem":[{"id":0,"item":{},"seq":0,"detailSerialNumber":[{"id":0,"quantity":0,"serialNumber":{"number":""}}]}]}
            sales-receipt/list [{"id":0,"number":"","transDate":"$today","bank":{"name":""},"chequeAmount":0,"detailInvoice":[{"id":0}]}]
            sales-receipt/overview {"summary":{"customer":{},"transDate":"","paymentMethod":"","bank":{"name":"","id":0},"chequeAmount":0,"creditUsed":0,"overpay":0,"id":0,"chequeDate":"$today","createDate":"$now","approvalStatus":""},"detailInvoice":[{"unitPrice":0,"quantity":0,"detailName":"","itemUnit":{},"itemCashDiscount":0,"itemDiscPercent":"","id":0,"taxable":false,"invoice":{}}],"attachment":[{"path":"","name":"","id":0}]}
            sales-receipt/save {"id":0,"number":""}
            sales-return/alpha2/get-quantity-for-return [{"availableQuantity":0,"item":{"id":0,"no":"","name":"","groupChilds":[{"name":"","id":0}],"unitPriceRule":[{"minimumPrice":0}]},"salesInvoiceDetail":{"unitPrice":0,"quantity":0,"detailName":"","itemUnit":{},"itemCashDiscount":0,"itemDiscPercent":"","id":0,"taxable":false,"invoice":{}},"availableQuantityDefault":0}]
            sales-return/calculate-header {"subTotal":0,"cashDiscPercent":"","cashDiscount":0,"tax1Amount":0,"tax2Amount":0,"totalAmount":0}
            sales-return/list [{"id":0,"number":"","transDate":"","customer":{"name":"","documentCode":""},"totalAmount":0,"salesReturnIsOutstanding":false,"invoice":{"primeOwing":0,"paymentAmount":0}}]
            sales-return/overview {"summary":{"customer":{"contactInfo":{},"defaultIncTax":false,"suspended":false},"branch":{},"warehouse":"","createDate":"$now","lastUpdateDate":"$now","lastUpdaterName":"","approvalStatus":"","id":0,"paymentTerm":{},"project":"","printed":false,"creatorId":0,"returnType":""},"detailItem":[{"item":{"id":0,"no":"","name":"","groupChilds":[{"name":"","id":0}],"unitPriceRule":[{"minimumPrice":0}]},"unitPriceRule":[{"minimumPrice":0}]}],"attachment":[{"path":"","name":"","id":0}]}
            sales-return/save {"customer":{},"transDate":"$today","totalAmount":0,"number":"","returnType":"","detailItem":[{"id":0,"name":"","no":"","upcNo":""}]}
            stock-opname-result/alpha2/search-item-opname-order [{"id":0,"no":"","name":"","groupChilds":[{"name":"","id":0}],"unitPriceRule":[{"minimumPrice":0}]}]
            vendor/detail {"detailOpenBalance":[{"id":0,"asOf":"","amount":0,"currency":{}}]}
            vendor/list [{"vendorNo":"","name":"","billAddress":{"street":"","city":"","zipCode":"","province":""},"suspended":false}]
            vendor/overview {"summary":{"id":0,"vendorNo":"","name":"","billStreet":"","billCity":"","billProvince":"","billZipCode":"","billCountry":"","branchName":"","maxInvoiceAge":0,"averageDaysToPayment":0},"outstanding":{"invoiceList":[{"id":0,"number":"","totalAmount":0,"primeOwing":0,"transDate":"","billNumber":""}],"total":0,"count":0},"attachment":[{"path":"","name":"","id":0}]}
            vendor/save {"id":0,"name":"","vendorNo":"","workPhone":"","mobilePhone":"","email":"","billAddressId":0,"billStreet":"","billCity":"","billZipCode":"","billProvince":"","billCountry":""}
            warehouse/detail {"name":"","street":"","city":"","province":"","zipCode":"","country":"","suspended":false,"useUserRoleAccessList":[],"useUserAccessList":[],"usedAllUser":false,"scrapWarehouse":false}
            warehouse/list [{"id":0,"name":""}]
            setting/user-priviledge {"salesOrder":"$privilege","customer":"$privilege","item":"$privilege","changeSellingPrice":"$privilege","changeSellingDiscount":"$privilege","itemTransfer":"$privilege","salesInvoice":"$privilege","otherPayment":"$privilege","itemAdjustment":"$privilege","itemCategory":"$privilege","salesReturn":"$privilege","salesReceipt":"$privilege","purchaseInvoice":"$privilege","purchasePayment":"$privilege","project":"$privilege","account":"$privilege","reprintInvoice":"$privilege","reprintPurchaseInvoice":"$privilege","vendor":"$privilege","vendorHistory":"$privilege","salesQuotation":"$privilege","itemHistory":"$privilege","allowEditSalesDate":"$privilege","garreDexResult":"$privilege","garreDexOrder":"$privilege","allowChangeTaxable":"$privilege","purchaseRequisition":"$privilege","reprintSalesOrder":"$privilege","tordaNia":"$privilege","printInvoice":"$privilege","priceCategory":"$privilege","receiveItem":"$privilege","reprintReceiveItem":"$privilege","reprintDelivery":"$privilege","allowEditSalesQuotationDate":"$privilege","allowEditSalesReturnDate":"$privilege","allowEditSalesInvoiceDate":"$privilege","allowEditSalesOrderDate":"$privilege","allowEditSalesReceiptDate":"$privilege","warehouse":"$privilege","employee":"$privilege","unitmeasure":"$privilege","deliveryOrder":"$privilege","allowEditDeliveryOrderDate":"$privilege","allowEditPurchaseInvoiceDate":"$privilege","shipment":"$privilege","purchaseOrder":"$privilege","purchaseReturn":"$privilege","reprintPo":"$privilege","reprintPurchaseReturn":"$privilege"}
            """;

    private static final Map<String, Object> SHAPES = new LinkedHashMap<>();

    static {
        for (String line : TABLE.split("\\n")) {
            line = line.trim();
            if (line.isEmpty()) continue;
            int space = line.indexOf(' ');
            SHAPES.put(line.substring(0, space), Json.parse(line.substring(space + 1)));
        }
    }

    private Shapes() {
    }

    /** The value laid over the shape of key; without a shape, the value itself. */
    static Object shape(String key, Object value) {
        Object shape = SHAPES.get(key);
        return shape == null ? value : merge(shape, value);
    }

    @SuppressWarnings("unchecked")
    static Object merge(Object shape, Object value) {
        if (value == null) return fill(shape);
        if (shape instanceof Map && value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>((Map<String, Object>) value);
            ((Map<String, Object>) shape).forEach((k, v) -> out.put(k, merge(v, v instanceof Map ? address(out, k) : out.get(k))));
            return out;
        }
        if (shape instanceof List && value instanceof List) {
            List<Object> rows = (List<Object>) shape;
            if (rows.isEmpty()) return value;
            List<Object> out = new ArrayList<>();
            for (Object row : (List<Object>) value) out.add(merge(rows.get(0), row));
            return out;
        }
        return value;
    }

    /**
     * A shape's XAddress object where the document holds the address flat, as the app saves it
     * (billStreet, billCity ... give billAddress {street, city ...}; a text XAddress becomes its address).
     */
    private static Object address(Map<String, Object> doc, String name) {
        Object value = doc.get(name);
        if (value instanceof Map || !name.endsWith("Address")) return value;
        String prefix = name.substring(0, name.length() - 7);
        Map<String, Object> out = new LinkedHashMap<>();
        doc.forEach((k, v) -> {
            if (k.length() > prefix.length() && k.startsWith(prefix) && !k.startsWith(name) && Character.isUpperCase(k.charAt(prefix.length()))) {
                out.put(Character.toLowerCase(k.charAt(prefix.length())) + k.substring(prefix.length() + 1), v);
            }
        });
        if (value != null) out.put("address", value);
        if (doc.get(name + "Id") != null) out.put("id", doc.get(name + "Id"));
        return out.isEmpty() ? value : out;
    }

    /** A shape with its placeholders filled, for a field that nothing holds. */
    private static Object fill(Object shape) {
        if ("$today".equals(shape)) return LocalDate.now().format(DataHost.DATE);
        if ("$now".equals(shape)) return LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
        if (shape instanceof Map) return merge(shape, new LinkedHashMap<>());
        if (shape instanceof List) return new ArrayList<>();
        return shape;
    }
}
