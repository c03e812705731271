// Stand-in for TCXZpot's Serializer (the TCX library is not served here): where the pieces of a TCX document are written, one line at a time.
package com.sweetzpot.tcxzpot;

public interface Serializer {

    void print(String line);
}
