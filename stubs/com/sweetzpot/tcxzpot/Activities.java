// Stand-in for TCXZpot's Activities (the TCX library is not served here): the activities of a TCX document.
package com.sweetzpot.tcxzpot;

import com.sweetzpot.tcxzpot.builders.ActivityBuilder;

import java.util.ArrayList;
import java.util.List;

public class Activities implements TCXSerializable {

    private final List<Activity> activities;

    private Activities(List<Activity> activities) {
        this.activities = activities;
    }

    public static Activities activities(ActivityBuilder... activities) {
        List<Activity> built = new ArrayList<>();
        for (ActivityBuilder builder : activities) built.add(builder.build());
        return new Activities(built);
    }

    @Override
    public void serialize(Serializer serializer) {
        serializer.print("<Activities>");
        for (Activity activity : activities) activity.serialize(serializer);
        serializer.print("</Activities>");
    }
}
