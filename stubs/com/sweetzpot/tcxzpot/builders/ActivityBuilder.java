// Stand-in for TCXZpot's ActivityBuilder (the TCX library is not served here): builds an Activity.
package com.sweetzpot.tcxzpot.builders;

import com.sweetzpot.tcxzpot.AbstractSource;
import com.sweetzpot.tcxzpot.Activity;
import com.sweetzpot.tcxzpot.Lap;
import com.sweetzpot.tcxzpot.Sport;
import com.sweetzpot.tcxzpot.TCXDate;
import com.sweetzpot.tcxzpot.TCXExtension;

import java.util.ArrayList;
import java.util.List;

public class ActivityBuilder {

    private final Sport sport;
    private TCXDate id;
    private AbstractSource creator;
    private TCXExtension[] extensions;
    private LapBuilder[] laps = new LapBuilder[0];

    private ActivityBuilder(Sport sport) {
        this.sport = sport;
    }

    public static ActivityBuilder activity(Sport sport) {
        return new ActivityBuilder(sport);
    }

    public ActivityBuilder withID(TCXDate id) {
        this.id = id;
        return this;
    }

    public ActivityBuilder withCreator(AbstractSource creator) {
        this.creator = creator;
        return this;
    }

    public ActivityBuilder withExtensions(TCXExtension... extensions) {
        this.extensions = extensions;
        return this;
    }

    public ActivityBuilder withLaps(LapBuilder... laps) {
        this.laps = laps;
        return this;
    }

    public Activity build() {
        if (id == null) throw new IllegalStateException("an Activity needs an ID");
        if (laps.length == 0) throw new IllegalStateException("an Activity needs at least one Lap");
        List<Lap> built = new ArrayList<>();
        for (LapBuilder lap : laps) built.add(lap.build());
        return new Activity(sport, id, built, creator, extensions);
    }
}
