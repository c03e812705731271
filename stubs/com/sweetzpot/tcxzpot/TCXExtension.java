// Stand-in for TCXZpot's TCXExtension (the TCX library is not served here): an element written inside an <Extensions> element;
// it must be in a namespace of its own.
package com.sweetzpot.tcxzpot;

public interface TCXExtension extends TCXSerializable {
}
