// Stand-in for TCXZpot's TCXSerializable (the TCX library is not served here): a part of a TCX document that writes itself.
package com.sweetzpot.tcxzpot;

public interface TCXSerializable {

    void serialize(Serializer serializer);
}
