// Stand-in for TCXZpot's Extensions (the TCX library is not served here): writes an <Extensions> element around extensions.
package com.sweetzpot.tcxzpot;

final class Extensions {

    private Extensions() {
    }

    static void serialize(Serializer serializer, TCXExtension[] extensions) {
        if (extensions == null || extensions.length == 0) return;
        serializer.print("<Extensions>");
        for (TCXExtension extension : extensions) extension.serialize(serializer);
        serializer.print("</Extensions>");
    }
}
