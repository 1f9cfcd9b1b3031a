// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.components;

/** The text a chart may show in its corner. */
public class Description extends ComponentBase {
    protected String mText = "Description Label";

    public void setText(String text) { mText = text; }
    public String getText() { return mText; }
}
