/*
 * Supplies FeatureFile with the name StrokeRate.txt and the line format for a stroke-rate value;
 * the writing itself happens in FeatureFile.
 */
package com.fenbelio.dashboard.storage.implementation;

import com.fenbelio.dashboard.domain.logic.implementation.Clock;
import com.fenbelio.dashboard.domain.model.StrokeRate;

import java.io.File;
import java.io.IOException;

public class StrokeRateFile extends FeatureFile<StrokeRate> {

  public static final String STROKE_RATE_FILENAME = "StrokeRate.txt";

  public StrokeRateFile(File sessionDirectory, Clock clock) throws IOException {
    super(sessionDirectory, clock);
  }

  /**
   * The line is the clock's millis, a space, then the value as string concatenation renders it.
   */
  @Override public String getLineForFeature(StrokeRate strokeRate, Clock clock) {
    return clock.currentTimeMillis() + " " + strokeRate.getValue();
  }

  @Override public String getFileName() {
    return STROKE_RATE_FILENAME;
  }

}
