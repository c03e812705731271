// Stand-in for TCXZpot's Activity (the TCX library is not served here): one activity with its laps, creator and extensions (built by ActivityBuilder).
package com.sweetzpot.tcxzpot;

import java.util.List;

public class Activity implements TCXSerializable {

    private final Sport sport;
    private final TCXDate id;
    private final List<Lap> laps;
    private final AbstractSource creator;
    private final TCXExtension[] extensions;

    public Activity(Sport sport, TCXDate id, List<Lap> laps, AbstractSource creator, TCXExtension[] extensions) {
        this.sport = sport;
        this.id = id;
        this.laps = laps;
        this.creator = creator;
        this.extensions = extensions;
    }

    @Override
    public void serialize(Serializer serializer) {
        serializer.print("<Activity Sport=\"" + sport + "\">");
        serializer.print(Xml.element("Id", id.toString()));
        for (Lap lap : laps) lap.serialize(serializer);
        if (creator != null) creator.serialize(serializer, "Creator");
        Extensions.serialize(serializer, extensions);
        serializer.print("</Activity>");
    }
}
