// Stand-in for TCXZpot's BuildBuilder (the TCX library is not served here): builds the Build of an Application.
package com.sweetzpot.tcxzpot.builders;

import com.sweetzpot.tcxzpot.Build;
import com.sweetzpot.tcxzpot.BuildType;

public class BuildBuilder {

    private VersionBuilder version = VersionBuilder.version();
    private BuildType type;

    private BuildBuilder() {
    }

    public static BuildBuilder aBuild() {
        return new BuildBuilder();
    }

    public BuildBuilder withVersion(VersionBuilder version) {
        this.version = version;
        return this;
    }

    public BuildBuilder withType(BuildType type) {
        this.type = type;
        return this;
    }

    public Build build() {
        return new Build(version.build(), type);
    }
}
