/*
 * Exercises the flow and pace logic against preferences stored in Robolectric's application
 * context. Flow comes from the shared breathing signal through calibration values and a saved
 * factor. Pace comes from timed location fixes and is printed in each selectable unit, and a live
 * pace stream is driven by a subject and a hand-set clock. Each step saves a preference before it
 * builds the interactor that reads that preference.
 */
package com.fenbelio.dashboard.domain;

import android.content.Context;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.logic.implementation.ComputeFlowInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.ComputePaceInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetFlowInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetPaceFromSensorInteractor;
import com.fenbelio.dashboard.domain.logic.implementation.GetPaceUnitTransformerInteractor;
import com.fenbelio.dashboard.domain.logic.interfaces.GetFlow;
import com.fenbelio.dashboard.domain.logic.interfaces.GetLocation;
import com.fenbelio.dashboard.domain.logic.interfaces.PaceUnitTransformer;
import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.LocationDTO;
import com.fenbelio.dashboard.domain.model.LocationError;
import com.fenbelio.dashboard.domain.model.Pace;
import com.fenbelio.dashboard.domain.model.Speed;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.infrastructure.util.Either;
import com.fenbelio.settings.domain.logic.implementation.GetCalibrationModeInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetFlowCalibrationValueInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetFlowFactorInteractor;
import com.fenbelio.settings.domain.logic.implementation.GetPaceUnitInteractor;
import com.fenbelio.settings.domain.model.SweetzpotPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FlowAndPaceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Preferences backed by the Robolectric application. All the interactors in a test share them,
     * so what is saved through one is what the next one built over them reads.
     */
    private final SweetzpotPreferences preferences = new SweetzpotPreferences(context);

    /**
     * Runs the given interactor over a 20 breaths-a-minute signal of the given length. It returns
     * the litres per minute of the last valid flow, or -1 if the interactor never produced one.
     */
    private double lastFlow(ComputeFlowInteractor interactor, int seconds) {
        double last = -1;
        for (StrainGaugeReading reading : BreathRateTest.breathing(20, seconds)) {
            Flow flow = interactor.execute(reading);
            if (flow != Flow.INVALID_FLOW) last = flow.getLitresPerMinute();
        }
        return last;
    }

    @Test
    public void flowIsTheCalibratedBreathVolumeTimesTheBreathRate() {
        GetCalibrationModeInteractor calibrationMode = new GetCalibrationModeInteractor(preferences);
        GetFlowCalibrationValueInteractor calibrationValues = new GetFlowCalibrationValueInteractor(preferences);

        // calibration mode: the flow is the raw volume of one breath
        calibrationMode.save(true);
        double rawVolume = lastFlow(new ComputeFlowInteractor(calibrationMode, calibrationValues), 60);
        assertTrue(rawVolume > 0);

        // live, with slope and intercept saved as the calibration saves them: millilitres per breath
        calibrationMode.save(false);
        calibrationValues.save(2.5f, 100f);
        // Slope times raw volume plus intercept gives millilitres per breath; dividing by 1000
        // gives litres and multiplying by 20 gives litres a minute. With a raw volume of 400, say,
        // that is (1000 + 100) / 1000 × 20 = 22 L/min, and the check allows 15% either way.
        double expected = (2.5 * rawVolume + 100) / 1000 * 20;
        double flow = lastFlow(new ComputeFlowInteractor(calibrationMode, calibrationValues), 180);
        assertEquals(expected, flow, 0.15 * expected);

        // the breathing factor saved in Settings scales the flow handed on
        GetFlowFactorInteractor factor = new GetFlowFactorInteractor(preferences);
        factor.save("2");
        // The wrapped ComputeFlowInteractor is new and gets the same 180 s signal as the one
        // behind flow. Its unscaled result therefore matches flow, and the result scaled by the
        // factor saved as text must be exactly twice it.
        GetFlow getFlow = new GetFlowInteractor(new ComputeFlowInteractor(calibrationMode, calibrationValues), factor);
        double scaled = 0;
        for (StrainGaugeReading reading : BreathRateTest.breathing(20, 180)) {
            scaled = getFlow.forBreathReading(reading).getLitresPerMinute();
        }
        assertEquals(2 * flow, scaled, 1e-6);
    }

    @Test
    public void paceFromLocationsIsPrintedInEachUnit() {
        // The Earth-radius conversion turns 40 m into degrees of latitude. At 4 m/s, 500 m takes
        // 125 s, which is the raw pace checked below.
        double step = Math.toDegrees(40 / 6371e3); // 40 m north every 10 s: 4 m/s
        LocationDTO[] locations = new LocationDTO[3];
        Long[] times = new Long[3];
        for (int i = 0; i < 3; i++) {
            locations[i] = LocationDTO.Companion.in(Coordinates.Companion.with(59.9 + i * step, 10.7), new Speed(0f));
            times[i] = 10_000L * i;
        }
        Pace pace = new ComputePaceInteractor().execute(locations, times);
        assertEquals(125, pace.rawValue());

        // Row i of this table is checked against unit index i, saved just before each transformer
        // is built. 125 s per 500 m prints 2:05 and 250 s per km prints 4:10. 4 m/s times 3.6 is
        // 14.4 km/h, and 4 × 3600 / 1609.344 ≈ 8.9 mph.
        String[][] expected = {{"min/500m", "2:05"}, {"min/1km", "4:10"}, {"m/s", "4.0"}, {"km/h", "14.4"}, {"mph", "8.9"}};
        GetPaceUnitInteractor paceUnit = new GetPaceUnitInteractor(preferences);
        for (int unit = 0; unit < expected.length; unit++) {
            paceUnit.save(unit);
            PaceUnitTransformer transformer = new GetPaceUnitTransformerInteractor(context, paceUnit).execute();
            assertEquals(expected[unit][0], transformer.unit());
            assertEquals(expected[unit][1], transformer.print(pace));
        }

        // standing still gives no pace
        Long[] sameTimes = {0L, 10_000L};
        // Two identical fixes 10 s apart cover no distance, so the pace equals the invalid one.
        assertEquals(Pace.Companion.getINVALID(), new ComputePaceInteractor()
                .execute(new LocationDTO[]{locations[0], locations[0]}, sameTimes));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void paceIsShownAgainWhenRowingOnFasterAfterAStop() {
        // Anything scheduled on the computation scheduler runs inline on the test thread instead,
        // until the reset after the loop.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        PublishSubject<Either<LocationError, LocationDTO>> fixes = PublishSubject.create();
        // The clock reads this slot, which moves on 1000 ms before each fix, so every fix is one
        // second after the one before.
        long[] now = {0};
        GetPaceFromSensorInteractor getPace = new GetPaceFromSensorInteractor(new GetLocation() {
            // Both entry points of the location source return the same subject, whichever one the
            // interactor calls.
            @Override public Observable<Either<LocationError, LocationDTO>> execute() { return fixes; }
            @Override public Observable invoke() { return fixes; }
        }, new ComputePaceInteractor(), new Clock() {
            @Override public long currentTimeMillis() { return now[0]; }
        });
        List<Long> paces = new ArrayList<>();
        // Each emission is cast to the Right case, and the first pace of its pair is recorded as a
        // raw value.
        getPace.execute().subscribe(either -> paces.add(((Either.Right<Pair<Pace, Pace>>) either).getValue().getFirst().rawValue()));

        // metre converts one metre to degrees of latitude; north is the running offset added to
        // the starting latitude.
        double metre = Math.toDegrees(1 / 6371e3), north = 0;
        for (int second = 0; second < 48; second++) {   // 16 s at 4 m/s, 16 s stopped, then 16 s at 8 m/s
            north += (second < 16 ? 4 : second < 32 ? 0 : 8) * metre;
            now[0] += 1000;
            // The double cast through a wildcard type lets the Right instance pass as the
            // subject's element type.
            fixes.onNext((Either<LocationError, LocationDTO>) (Either<?, ?>) new Either.Right<>(
                    LocationDTO.Companion.in(Coordinates.Companion.with(59.9 + north, 10.7), new Speed(0f))));
        }
        RxJavaPlugins.reset();
        // The first recorded pace comes from the 4 m/s leg: 500 / 4 = 125 s.
        assertEquals(125, (long) paces.get(0));
        // A last value of 63, not 125 and not nothing, shows the pace is computed again from the 8
        // m/s leg after the stopped stretch.
        assertEquals(63, (long) paces.get(paces.size() - 1)); // 500 m in 62.5 s
    }
}
