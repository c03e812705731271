// Stand-in for TCXZpot's Build (the TCX library is not served here): the build of the authoring application (built by BuildBuilder).
package com.sweetzpot.tcxzpot;

public class Build implements TCXSerializable {

    private final Version version;
    private final BuildType type;

    public Build(Version version, BuildType type) {
        this.version = version;
        this.type = type;
    }

    @Override
    public void serialize(Serializer serializer) {
        serializer.print("<Build>");
        version.serialize(serializer);
        if (type != null) serializer.print(Xml.element("Type", type.toString()));
        serializer.print("</Build>");
    }
}
