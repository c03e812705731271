// Stand-in for TCXZpot's Version (the TCX library is not served here): a version number (built by VersionBuilder).
package com.sweetzpot.tcxzpot;

public class Version implements TCXSerializable {

    private final int major;
    private final int minor;
    private final Integer buildMajor;
    private final Integer buildMinor;

    public Version(int major, int minor, Integer buildMajor, Integer buildMinor) {
        this.major = major;
        this.minor = minor;
        this.buildMajor = buildMajor;
        this.buildMinor = buildMinor;
    }

    @Override
    public void serialize(Serializer serializer) {
        serializer.print("<Version>");
        serializer.print(Xml.element("VersionMajor", String.valueOf(major)));
        serializer.print(Xml.element("VersionMinor", String.valueOf(minor)));
        if (buildMajor != null) serializer.print(Xml.element("BuildMajor", String.valueOf(buildMajor)));
        if (buildMinor != null) serializer.print(Xml.element("BuildMinor", String.valueOf(buildMinor)));
        serializer.print("</Version>");
    }
}
