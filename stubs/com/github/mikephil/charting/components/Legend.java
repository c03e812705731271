// Stand-in for MPAndroidChart's Legend (the library is not served here): only its on/off switch is used by the app.
package com.github.mikephil.charting.components;

/**
 * Empty here. The library's Legend also holds entries, form, position and layout settings.
 */
public class Legend extends ComponentBase {
}
