/*
 * Contract that computes a StrokeRate synchronously from non-null complex samples and their
 * sampling rate.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.Complex;
import com.fenbelio.dashboard.domain.model.StrokeRate;

public interface ComputeStrokeRate {
    StrokeRate execute(@NonNull Complex[] complex, double samplingRate);
}
