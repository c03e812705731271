/*
 * Wraps a flow in litres per minute, with a shared placeholder for a missing value; equality is by
 * identity, since equals is not overridden.
 */
package com.fenbelio.dashboard.domain.model;

public class Flow {

    public static final Flow INVALID_FLOW = new NullFlow();

    private double litresPerMinute;

    public static Flow litresPerMinute(double litresPerMinutes) {
        return new Flow(litresPerMinutes);
    }

    private Flow() {}

    private Flow(double litresPerMinute) {
        this.litresPerMinute = litresPerMinute;
    }

    public double getLitresPerMinute() {
        return litresPerMinute;
    }

    @Override
    public String toString() {
        // Rounded to whole litres, e.g. 12.6 prints as 13.
        return String.format("%.0f", litresPerMinute);
    }

    private static class NullFlow extends Flow {

        public NullFlow() {
            super();
        }

        public NullFlow(double litresPerMinute) {
            super();
        }

        @Override
        public String toString() {
            // The placeholder prints "--" and reports 0 litres per minute.
            return String.format("--");
        }

        @Override
        public double getLitresPerMinute() {
            return 0;
        }
    }
}
