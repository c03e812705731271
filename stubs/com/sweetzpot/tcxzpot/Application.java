// Stand-in for TCXZpot's Application (the TCX library is not served here): an application as a TCX source (built by ApplicationBuilder).
package com.sweetzpot.tcxzpot;

public class Application extends AbstractSource {

    private final String name;
    private final Build build;
    private final String languageID;
    private final String partNumber;

    public Application(String name, Build build, String languageID, String partNumber) {
        this.name = name;
        this.build = build;
        this.languageID = languageID;
        this.partNumber = partNumber;
    }

    @Override
    public void serialize(Serializer serializer, String tag) {
        serializer.print("<" + tag + " xsi:type=\"Application_t\">");
        serializer.print(Xml.element("Name", Xml.escape(name)));
        build.serialize(serializer);
        serializer.print(Xml.element("LangID", Xml.escape(languageID)));
        serializer.print(Xml.element("PartNumber", Xml.escape(partNumber)));
        serializer.print("</" + tag + ">");
    }
}
