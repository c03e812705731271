// Stand-in for TCXZpot's Device (the TCX library is not served here): a recording device as a TCX source (built by DeviceBuilder).
package com.sweetzpot.tcxzpot;

public class Device extends AbstractSource {

    private final String name;
    private final long unitId;
    private final int productId;
    private final Version version;

    public Device(String name, long unitId, int productId, Version version) {
        this.name = name;
        this.unitId = unitId;
        this.productId = productId;
        this.version = version;
    }

    @Override
    public void serialize(Serializer serializer, String tag) {
        serializer.print("<" + tag + " xsi:type=\"Device_t\">");
        serializer.print(Xml.element("Name", Xml.escape(name)));
        serializer.print(Xml.element("UnitId", String.valueOf(unitId)));
        serializer.print(Xml.element("ProductID", String.valueOf(productId)));
        version.serialize(serializer);
        serializer.print("</" + tag + ">");
    }
}
