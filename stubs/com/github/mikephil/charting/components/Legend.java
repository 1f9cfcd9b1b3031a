// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.components;

/** The chart's key of data set colours; the program only turns it off. */
public class Legend extends ComponentBase {
}
