// Stand-in for TCXZpot's DeviceBuilder (the TCX library is not served here): builds a Device source.
package com.sweetzpot.tcxzpot.builders;

import com.sweetzpot.tcxzpot.Device;

public class DeviceBuilder {

    private final String name;
    private VersionBuilder version = VersionBuilder.version();
    private long unitId;
    private int productId;

    private DeviceBuilder(String name) {
        this.name = name;
    }

    public static DeviceBuilder device(String name) {
        return new DeviceBuilder(name);
    }

    public DeviceBuilder withVersion(VersionBuilder version) {
        this.version = version;
        return this;
    }

    public DeviceBuilder withUnitId(long unitId) {
        this.unitId = unitId;
        return this;
    }

    public DeviceBuilder withProductId(int productId) {
        this.productId = productId;
        return this;
    }

    public Device build() {
        return new Device(name, unitId, productId, version.build());
    }
}
