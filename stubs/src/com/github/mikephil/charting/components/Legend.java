// Stand-in for MPAndroidChart Legend: kept as set; the stand-in chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
