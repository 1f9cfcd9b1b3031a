/*
 * Lays out a printable slip for one detail model. It prints the logo, the company name, a title,
 * the summary number and creation date, then the reference warehouse and the warehouse, each with
 * an optional address row. After that come every detail item with its converted quantity, an
 * optional starred description and a signature block. The type field picks one of two layouts that
 * differ only in the strings used for the title, the two warehouse labels, the product heading and
 * the first signer caption. Each call appends in print order to the template's inherited elements
 * list, which getElements then returns.
 */
package app.print;

import android.content.Context;

import com.velsalia.mobile.alpha.customer.R;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.bribetia.model.DetailItem;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.velsalia.mobile.core.repository.bribetia.model.Summary;
import com.velsalia.mobile.core.repository.bribetia.model.WarehouseDetailModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import app.receipt.TextElement;

import content.CenterAlign;
import content.ContentBuilder;
import content.RightAlign;
import content.TopAlign;

import print.share.VeltaRexTemplate;

import java.util.List;

public final class BribeTiaPrintBlock extends VeltaRexTemplate {
    public final Context context;
    public final BribeTiaDetailModel bribeTia;
    // selects which layout getElements builds
    public final int type;

    /**
     * Both branches set the same context and model, so i only matters later, when getElements
     * chooses a layout.
     */
    public BribeTiaPrintBlock(Context context, BribeTiaDetailModel bribeTiaDetailModel, final int i) {
        this.type = i;
        if (i != 1) {
            this.context = context;
            this.bribeTia = bribeTiaDetailModel;
            return;
        }
        this.context = context;
        this.bribeTia = bribeTiaDetailModel;
    }

    @Override // print.share.VeltaRexTemplate
    public final List getElements() {
        // Only 0 selects the first layout; 1 and every other value fall through to default.
        switch (this.type) {
            case 0:
                Context context = this.context;
                BribeTiaDetailModel bribeTiaDetailModel = this.bribeTia;
                // The summary is used directly for the number, date, warehouses and description,
                // so the model must carry a non-null one.
                final Summary summary = bribeTiaDetailModel.getSummary();
                // The logo is added before anything else so it heads the slip; every later call
                // appends below it.
                printLogo();
                String name = StaticData.INSTANCE.getCompany().getName();
                // A missing company name prints as empty text instead of failing on the null.
                if (name == null) {
                    name = "";
                }
                ContentBuilder.addToggle(this, name, false, 6);
                String string2 = context.getString(R.string.str_tilte_06);
                ContentBuilder.addText(this, string2, new CenterAlign(), 28);
                String number = summary.getNumber();
                // A null number prints as an empty line, so the date stays on its own third line
                // under the title.
                ContentBuilder.addText(this, number == null ? "" : number, new CenterAlign(), 28);
                ContentBuilder.addText(this, summary.convertCreateDatePrint(), new CenterAlign(), 28);
                ContentBuilder.addDivider(this);
                String string3 = context.getString(R.string.str_receipt_reference);
                // The label is made as a free element and only added when addRow pairs it with the
                // right-aligned name, both cells aligned to the top.
                TextElement textElementCreateText = ContentBuilder.createText(this, string3, null, 30);
                WarehouseDetailModel referenceWarehouse = summary.getReferenceWarehouse();
                // A missing reference warehouse and a missing name both end up as "", so the
                // labelled row is always printed.
                String name2 = referenceWarehouse != null ? referenceWarehouse.getName() : null;
                if (name2 == null) {
                    name2 = "";
                }
                addRow(new TextElement[]{textElementCreateText, ContentBuilder.createText(this, name2, new RightAlign(), 28)}, TopAlign.INSTANCE);
                WarehouseDetailModel referenceWarehouse2 = summary.getReferenceWarehouse();
                String getAddress = referenceWarehouse2 != null ? referenceWarehouse2.getGetAddress() : null;
                String str = getAddress != null ? getAddress : "";
                // The address row appears only for a non-empty address, after a spacer. Its blank
                // left cell keeps the address under the name column. For example, a null address
                // becomes "", and neither the spacer nor the row is added.
                if (FunctionUtilKt.isNotEmptyOrNull(str)) {
                    addSpacer();
                    addRow(new TextElement[]{ContentBuilder.createText(this, " ", null, 30), ContentBuilder.createText(this, str, new RightAlign(), 28)}, TopAlign.INSTANCE);
                }
                ContentBuilder.addDivider(this);
                String string4 = context.getString(R.string.str_receipt_warehouse);
                TextElement textElementCreateText2 = ContentBuilder.createText(this, string4, null, 30);
                // The same pattern as the reference warehouse: a name row that is always printed,
                // then an address row only when there is an address.
                WarehouseDetailModel warehouse = summary.getWarehouse();
                String name3 = warehouse != null ? warehouse.getName() : null;
                if (name3 == null) {
                    name3 = "";
                }
                addRow(new TextElement[]{textElementCreateText2, ContentBuilder.createText(this, name3, new RightAlign(), 28)}, TopAlign.INSTANCE);
                WarehouseDetailModel warehouse2 = summary.getWarehouse();
                String getAddress2 = warehouse2 != null ? warehouse2.getGetAddress() : null;
                String str2 = getAddress2 != null ? getAddress2 : "";
                if (FunctionUtilKt.isNotEmptyOrNull(str2)) {
                    addSpacer();
                    addRow(new TextElement[]{ContentBuilder.createText(this, " ", null, 30), ContentBuilder.createText(this, str2, new RightAlign(), 28)}, TopAlign.INSTANCE);
                }
                ContentBuilder.addDivider(this);
                String string5 = context.getString(R.string.str_lable_product);
                ContentBuilder.addText(this, string5, null, 30);
                ContentBuilder.addDivider(this);
                // Each item prints two lines: its name ("" when null), then two spaces, the
                // localized quantity label, a colon and the converted quantity. A null list leaves
                // nothing between the two dividers.
                List<DetailItem> detailItem_2 = bribeTiaDetailModel.getDetailItem();
                if (detailItem_2 != null) {
                    for (DetailItem detailItem : detailItem_2) {
                        String detailName = detailItem.getDetailName();
                        if (detailName == null) {
                            detailName = "";
                        }
                        ContentBuilder.addText(this, detailName, null, 30);
                        ContentBuilder.addText(this, "  " + context.getString(R.string.str_quantity) + ": " + detailItem.getItemWithQuantityConverted(), null, 30);
                    }
                }
                ContentBuilder.addDivider(this);
                // The description is read from the summary again. One spacer is added whatever it
                // holds. A non-empty description also adds a starred line and a second spacer, so
                // "Fragile" prints as "*Fragile".
                String description = bribeTiaDetailModel.getSummary().getDescription();
                boolean notEmptyOrNull = FunctionUtilKt.isNotEmptyOrNull(description);
                addSpacer();
                if (notEmptyOrNull) {
                    if (description == null) {
                        description = "";
                    }
                    ContentBuilder.addText(this, "*".concat(description), null, 30);
                    addSpacer();
                }
                // The signature block is a centered caption, two spacers of room, an underline,
                // then the second caption padded between two periods and two closing spacers.
                String string6 = context.getString(R.string.str_title_signeeLeader);
                ContentBuilder.addText(this, string6, new CenterAlign(), 28);
                addSpacer();
                addSpacer();
                ContentBuilder.addText(this, "________________________", new CenterAlign(), 28);
                ContentBuilder.addText(this, context.getString(R.string.str_title_executeLeader) + ".                   .", new CenterAlign(), 28);
                addSpacer();
                addSpacer();
                // Returns the inherited list that the calls above filled.
                return this.elements;
            // This branch mirrors case 0 step for step and differs only in five strings. A change
            // to the shared layout has to be made in both branches for the two slips to stay
            // alike.
            default:
                Context context2 = this.context;
                BribeTiaDetailModel bribeTiaDetailModel2 = this.bribeTia;
                final Summary summary2 = bribeTiaDetailModel2.getSummary();
                printLogo();
                String name4 = StaticData.INSTANCE.getCompany().getName();
                if (name4 == null) {
                    name4 = "";
                }
                ContentBuilder.addToggle(this, name4, false, 6);
                String string7 = context2.getString(R.string.str_title_printer);
                ContentBuilder.addText(this, string7, new CenterAlign(), 28);
                String number2 = summary2.getNumber();
                ContentBuilder.addText(this, number2 == null ? "" : number2, new CenterAlign(), 28);
                ContentBuilder.addText(this, summary2.convertCreateDatePrint(), new CenterAlign(), 28);
                ContentBuilder.addDivider(this);
                String string8 = context2.getString(R.string.START_delivery_so);
                TextElement textElementCreateText3 = ContentBuilder.createText(this, string8, null, 30);
                WarehouseDetailModel referenceWarehouse3 = summary2.getReferenceWarehouse();
                String name5 = referenceWarehouse3 != null ? referenceWarehouse3.getName() : null;
                if (name5 == null) {
                    name5 = "";
                }
                addRow(new TextElement[]{textElementCreateText3, ContentBuilder.createText(this, name5, new RightAlign(), 28)}, TopAlign.INSTANCE);
                WarehouseDetailModel referenceWarehouse4 = summary2.getReferenceWarehouse();
                String getAddress3 = referenceWarehouse4 != null ? referenceWarehouse4.getGetAddress() : null;
                String str3 = getAddress3 != null ? getAddress3 : "";
                if (FunctionUtilKt.isNotEmptyOrNull(str3)) {
                    addSpacer();
                    addRow(new TextElement[]{ContentBuilder.createText(this, " ", null, 30), ContentBuilder.createText(this, str3, new RightAlign(), 28)}, TopAlign.INSTANCE);
                }
                ContentBuilder.addDivider(this);
                // This string is fetched by numeric resource id rather than a named constant. It
                // fills the warehouse label's position in this layout.
                String string9 = context2.getString(2132017851);
                TextElement textElementCreateText4 = ContentBuilder.createText(this, string9, null, 30);
                WarehouseDetailModel warehouse3 = summary2.getWarehouse();
                String name6 = warehouse3 != null ? warehouse3.getName() : null;
                if (name6 == null) {
                    name6 = "";
                }
                addRow(new TextElement[]{textElementCreateText4, ContentBuilder.createText(this, name6, new RightAlign(), 28)}, TopAlign.INSTANCE);
                WarehouseDetailModel warehouse4 = summary2.getWarehouse();
                String getAddress4 = warehouse4 != null ? warehouse4.getGetAddress() : null;
                String str4 = getAddress4 != null ? getAddress4 : "";
                if (FunctionUtilKt.isNotEmptyOrNull(str4)) {
                    addSpacer();
                    addRow(new TextElement[]{ContentBuilder.createText(this, " ", null, 30), ContentBuilder.createText(this, str4, new RightAlign(), 28)}, TopAlign.INSTANCE);
                }
                ContentBuilder.addDivider(this);
                // The product heading differs from case 0; the item loop below is identical.
                String string10 = context2.getString(R.string.str_label_product_ready);
                ContentBuilder.addText(this, string10, null, 30);
                ContentBuilder.addDivider(this);
                List<DetailItem> detailItem_22 = bribeTiaDetailModel2.getDetailItem();
                if (detailItem_22 != null) {
                    for (DetailItem detailItem2 : detailItem_22) {
                        String detailName2 = detailItem2.getDetailName();
                        if (detailName2 == null) {
                            detailName2 = "";
                        }
                        ContentBuilder.addText(this, detailName2, null, 30);
                        ContentBuilder.addText(this, "  " + context2.getString(R.string.str_quantity) + ": " + detailItem2.getItemWithQuantityConverted(), null, 30);
                    }
                }
                ContentBuilder.addDivider(this);
                String description2 = bribeTiaDetailModel2.getSummary().getDescription();
                boolean notEmptyOrNull2 = FunctionUtilKt.isNotEmptyOrNull(description2);
                addSpacer();
                if (notEmptyOrNull2) {
                    if (description2 == null) {
                        description2 = "";
                    }
                    ContentBuilder.addText(this, "*".concat(description2), null, 30);
                    addSpacer();
                }
                // The first signer caption differs from case 0; the second caption and the
                // underline are shared.
                String string11 = context2.getString(R.string.str_title_agent);
                ContentBuilder.addText(this, string11, new CenterAlign(), 28);
                addSpacer();
                addSpacer();
                ContentBuilder.addText(this, "________________________", new CenterAlign(), 28);
                ContentBuilder.addText(this, context2.getString(R.string.str_title_executeLeader) + ".                   .", new CenterAlign(), 28);
                addSpacer();
                addSpacer();
                // Returns the inherited list that the calls above filled.
                return this.elements;
        }
    }
}
