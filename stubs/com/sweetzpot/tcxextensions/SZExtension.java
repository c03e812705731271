// Stand-in for TCXExtensions' extension namespace (the TCX extension library is not served here): the namespace and element writing of
// the SweetZpot rowing extensions.
package com.sweetzpot.tcxextensions;

import com.sweetzpot.tcxzpot.Serializer;

final class SZExtension {

    static final String NAMESPACE = "http://www.sweetzpot.com/xmlschemas/RowingExtension/v1";

    private SZExtension() {
    }

    static void open(Serializer serializer, String name) {
        serializer.print("<sz:" + name + " xmlns:sz=\"" + NAMESPACE + "\">");
    }

    static void value(Serializer serializer, String name, Object value) {
        if (value != null) serializer.print("<sz:" + name + ">" + value + "</sz:" + name + ">");
    }

    static void close(Serializer serializer, String name) {
        serializer.print("</sz:" + name + ">");
    }
}
