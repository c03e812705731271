/*
 * Recording contract for one training session. It is bracketed by start and end timestamps, with
 * sensor, motion, location and derived metric events logged in between. Several derived metrics
 * are logged as pairs of an accepted value and a median value, so both are kept side by side.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.Acceleration;
import com.fenbelio.dashboard.domain.model.BreathRate;
import com.fenbelio.dashboard.domain.model.Distance;
import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.HRV;
import com.fenbelio.dashboard.domain.model.HeartRate;
import com.fenbelio.dashboard.domain.model.LocationDTO;
import com.fenbelio.dashboard.domain.model.Pace;
import com.fenbelio.dashboard.domain.model.Sensor;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.dashboard.domain.model.Stroke;
import com.fenbelio.dashboard.domain.model.StrokeRate;

public interface LogSession {
    /**
     * Marks the session start. The timestamps of start and end bound the recording.
     */
    void start(long timestamp);
    /**
     * The device id is supplied only at the end, alongside the closing timestamp.
     */
    void end(long timestamp, String deviceId);

    void acceleration(@NonNull Acceleration acceleration);
    /**
     * This overload takes only the reading. The strainGaugeReading variant further down also takes
     * the Sensor that produced it.
     */
    void straingGaugeReading(@NonNull StrainGaugeReading reading);
    /**
     * The paired form, as used for strokeRate, heartRate and pace, takes the accepted and median
     * values together in one call.
     */
    void flow(@NonNull Flow acceptedFlow, @NonNull Flow medianFlow);
    void stroke(@NonNull Stroke stroke);
    void strokeRate(@NonNull StrokeRate acceptedStrokeRate, @NonNull StrokeRate medianStrokeRate);
    void heartRate(@NonNull HeartRate acceptedHeartRate, @NonNull HeartRate medianHeartRate);
    void distance(@NonNull Distance distance);
    void pace(@NonNull Pace acceptedPace, @NonNull Pace medianPace);
    void breathRate(@NonNull BreathRate breathRate);
    void hrv(@NonNull HRV hrv);
    void location(@NonNull LocationDTO locationDTO);
    void strainGaugeReading(@NonNull StrainGaugeReading strainGaugeReading, Sensor strainGauge);

}
