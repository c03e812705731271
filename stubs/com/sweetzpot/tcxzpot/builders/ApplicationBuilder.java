// Stand-in for TCXZpot's ApplicationBuilder (the TCX library is not served here): builds an Application source.
package com.sweetzpot.tcxzpot.builders;

import com.sweetzpot.tcxzpot.Application;

public class ApplicationBuilder {

    private final String name;
    private BuildBuilder build = BuildBuilder.aBuild();
    private String languageID = "en";
    private String partNumber = "000-00000-00";

    private ApplicationBuilder(String name) {
        this.name = name;
    }

    public static ApplicationBuilder application(String name) {
        return new ApplicationBuilder(name);
    }

    public ApplicationBuilder withBuild(BuildBuilder build) {
        this.build = build;
        return this;
    }

    public ApplicationBuilder withLanguageID(String languageID) {
        this.languageID = languageID;
        return this;
    }

    public ApplicationBuilder withPartNumber(String partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    public Application build() {
        return new Application(name, build.build(), languageID, partNumber);
    }
}
