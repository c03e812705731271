// Stand-in for MPAndroidChart's Description (the library is not served here): the text drawn in the chart's bottom right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public Description() {
        // A raw 8 here; the library converts 8 dp to pixels.
        this.textSize = 8f;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
