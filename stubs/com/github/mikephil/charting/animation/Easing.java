// Stand-in for MPAndroidChart's Easing (the library is not served here): the easing curves of the chart's animations.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear
    }
}
