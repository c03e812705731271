// Stand-in for TCXZpot's TrainingCenterDatabase (the TCX library is not served here): a whole TCX document in the Garmin
// TrainingCenterDatabase v2 schema (built by TrainingCenterDatabaseBuilder).
package com.sweetzpot.tcxzpot;

public class TrainingCenterDatabase implements TCXSerializable {

    private final Activities activities;
    private final AbstractSource author;

    public TrainingCenterDatabase(Activities activities, AbstractSource author) {
        this.activities = activities;
        this.author = author;
    }

    @Override
    public void serialize(Serializer serializer) {
        serializer.print("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        serializer.print("<TrainingCenterDatabase"
                + " xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xsi:schemaLocation=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2"
                + " http://www.garmin.com/xmlschemas/TrainingCenterDatabasev2.xsd\">");
        if (activities != null) activities.serialize(serializer);
        if (author != null) author.serialize(serializer, "Author");
        serializer.print("</TrainingCenterDatabase>");
    }
}
