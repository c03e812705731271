// Stand-in for TCXZpot's VersionBuilder (the TCX library is not served here): builds a Version.
package com.sweetzpot.tcxzpot.builders;

import com.sweetzpot.tcxzpot.Version;

public class VersionBuilder {

    private int major;
    private int minor;
    private Integer buildMajor;
    private Integer buildMinor;

    private VersionBuilder() {
    }

    public static VersionBuilder version() {
        return new VersionBuilder();
    }

    public VersionBuilder major(int major) {
        this.major = major;
        return this;
    }

    public VersionBuilder minor(int minor) {
        this.minor = minor;
        return this;
    }

    public VersionBuilder buildMajor(int buildMajor) {
        this.buildMajor = buildMajor;
        return this;
    }

    public VersionBuilder buildMinor(int buildMinor) {
        this.buildMinor = buildMinor;
        return this;
    }

    public Version build() {
        return new Version(major, minor, buildMajor, buildMinor);
    }
}
