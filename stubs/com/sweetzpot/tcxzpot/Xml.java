// Stand-in for part of TCXZpot (the TCX library is not served here): text and number formatting for TCX values.
package com.sweetzpot.tcxzpot;

import java.math.BigDecimal;

public final class Xml {

    private Xml() {
    }

    public static String escape(String text) {
        if (text == null) return "";
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&apos;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    public static String number(double value) {
        if (Double.isNaN(value)) return "NaN";
        if (Double.isInfinite(value)) return value > 0 ? "INF" : "-INF";
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String element(String name, String value) {
        return "<" + name + ">" + value + "</" + name + ">";
    }
}
