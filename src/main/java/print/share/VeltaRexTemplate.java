/*
 * Adds the header, footer and logo parts of a receipt layout on a ContentBuilder, taking text and
 * image from StaticData. Configured header or footer text is split on newlines, and each trimmed
 * line is added with a new TextAlign and 28. When nothing is configured, the header falls back to
 * company address lines and the footer to a string resource. printHeader and printFooter are not
 * final, so subclasses may replace them; printLogo is final.
 */
package print.share;

import android.graphics.Bitmap;

import com.velsalia.mobile.core.appmodule.StaticData;

import content.ContentBuilder;
import content.TextAlign;

import app.receipt.ScaledBitmapElement;

import kotlin.text.StringsKt;

import render.StringResourcesKt;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class VeltaRexTemplate extends ContentBuilder {
    public void printFooter() {
        String footerPrintout = StaticData.INSTANCE.getVeltaRexDesign().getFooterPrintout();
        // A null footer is handled like an empty one, so the resource text prints.
        if (footerPrintout == null) {
            footerPrintout = "";
        }
        // The spacer is added before the footer in both branches.
        addSpacer();
        if (footerPrintout.length() <= 0) {
            ContentBuilder.addText(this, StringResourcesKt.getString(2132020661, "getString(...)"), new TextAlign(), 28);
        } else {
            // Example: "Thanks\n Visit again " gives "Thanks" and "Visit again". Blank lines are
            // kept and added as empty text.
            Iterator it = StringsKt.split(footerPrintout, new String[]{"\n"}, false, 0).iterator();
            while (it.hasNext()) {
                ContentBuilder.addText(this, StringsKt.trim((String) it.next()).toString(), new TextAlign(), 28);
            }
        }
    }

    public void printHeader() {
        StaticData staticData = StaticData.INSTANCE;
        String headerPrintout = staticData.getVeltaRexDesign().getHeaderPrintout();
        if (headerPrintout == null) {
            headerPrintout = "";
        }
        // Without configured text, up to three lines come from company data: the address; then
        // city, province and zip joined by single spaces; then the country. For example, a null
        // city, a null province and zip 12345 build "  12345", which prints as "12345".
        if (headerPrintout.length() <= 0) {
            ArrayList arrayList = new ArrayList();
            String address = staticData.getCompany().getAddress();
            if (address == null) {
                address = "";
            }
            arrayList.add(address);
            StringBuilder sb = new StringBuilder();
            String city = staticData.getCompany().getCity();
            if (city == null) {
                city = "";
            }
            sb.append(city);
            sb.append(' ');
            String province = staticData.getCompany().getProvince();
            if (province == null) {
                province = "";
            }
            sb.append(province);
            sb.append(' ');
            String zipCode = staticData.getCompany().getZipCode();
            arrayList.add(sb.append(zipCode != null ? zipCode : "").toString());
            String country = staticData.getCompany().getCountry();
            arrayList.add(country != null ? country : "");
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String strV1 = StringsKt.trim((String) it.next()).toString();
                // Fallback lines that are empty after trimming are skipped.
                if (strV1.length() > 0) {
                    ContentBuilder.addText(this, strV1, new TextAlign(), 28);
                }
            }
            // Stops here so the configured-header loop below does not run as well.
            return;
        }
        Iterator it2 = StringsKt.split(headerPrintout, new String[]{"\n"}, false, 0).iterator();
        while (it2.hasNext()) {
            ContentBuilder.addText(this, StringsKt.trim((String) it2.next()).toString(), new TextAlign(), 28);
        }
    }

    public final void printLogo() {
        Bitmap companyLogoUrl = StaticData.INSTANCE.getCompanyLogoUrl();
        // With no logo, no spacer is added either.
        if (companyLogoUrl != null) {
            this.elements.add(new ScaledBitmapElement(companyLogoUrl, new TextAlign()));
            addSpacer();
        }
    }
}
