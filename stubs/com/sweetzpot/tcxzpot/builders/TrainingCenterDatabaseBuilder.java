// Stand-in for TCXZpot's TrainingCenterDatabaseBuilder (the TCX library is not served here): builds a TrainingCenterDatabase.
package com.sweetzpot.tcxzpot.builders;

import com.sweetzpot.tcxzpot.AbstractSource;
import com.sweetzpot.tcxzpot.Activities;
import com.sweetzpot.tcxzpot.TrainingCenterDatabase;

public class TrainingCenterDatabaseBuilder {

    private Activities activities;
    private AbstractSource author;

    private TrainingCenterDatabaseBuilder() {
    }

    public static TrainingCenterDatabaseBuilder trainingCenterDatabase() {
        return new TrainingCenterDatabaseBuilder();
    }

    public TrainingCenterDatabaseBuilder withActivities(Activities activities) {
        this.activities = activities;
        return this;
    }

    public TrainingCenterDatabaseBuilder withAuthor(AbstractSource author) {
        this.author = author;
        return this;
    }

    public TrainingCenterDatabase build() {
        return new TrainingCenterDatabase(activities, author);
    }
}
