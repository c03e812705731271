package com.fenbelio.dashboard.domain.model;

/*
* Strain-gauge sensor slot: the number indexes the per-sensor settings and
* state, the name is shown while the user has not renamed the sensor.
*/
public enum Sensor {
    PRIMARY(0, "Sensor 1"),
    SECONDARY(1, "Sensor 2");

    private final int sensorNumber;
    private final String sensorName;

    Sensor(int sensorNumber, String sensorName) {
        this.sensorNumber = sensorNumber;
        this.sensorName = sensorName;
    }

    public int getSensorNumber() {
        return sensorNumber;
    }

    public String getSensorName() {
        return sensorName;
    }
}
