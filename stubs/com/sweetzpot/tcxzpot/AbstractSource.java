// Stand-in for TCXZpot's AbstractSource (the TCX library is not served here): who made a file (Author) or recorded an activity
// (Creator): an application or a device.
package com.sweetzpot.tcxzpot;

public abstract class AbstractSource {

    /** Writes the source as the element named tag (Author or Creator). */
    public abstract void serialize(Serializer serializer, String tag);
}
