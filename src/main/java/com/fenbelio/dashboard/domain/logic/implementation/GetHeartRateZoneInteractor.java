/*
 * Maps a heart rate to a zone colour resource from bands that are fractions of the stored maximum
 * heart rate.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.logic.interfaces.GetHeartRateZone;
import com.fenbelio.settings.domain.logic.interfaces.GetMaxHR;

import javax.inject.Inject;

public class GetHeartRateZoneInteractor implements GetHeartRateZone {

  private final GetMaxHR getMaxHR;

  @Inject
  public GetHeartRateZoneInteractor(GetMaxHR getMaxHR) {
    this.getMaxHR = getMaxHR;
  }

  @Override
  public int execute(int heartRate) {
    int maxHR = getMaxHR.execute();
    if (maxHR != -1) {
      // Bounds are truncated to int: with maxHR 190, 190*0.72 = 136.8 gives 136, so 135 is zone 1
      // and 136 is zone 2.
      if (heartRate < (int) (maxHR * 0.72)) {
        return R.color.hr_zone_1;
      } else if (heartRate < (int) (maxHR * 0.82)) {
        return R.color.hr_zone_2;
      } else if (heartRate < (int) (maxHR * 0.87)) {
        return R.color.hr_zone_3;
      } else if (heartRate < (int) (maxHR * 0.92)) {
        return R.color.hr_zone_4;
      } else if (heartRate < (int) (maxHR * 0.97)) {
        return R.color.hr_zone_5;
      } else if (heartRate < maxHR) {
        return R.color.hr_zone_6;
      } else {
        // A reading at or above the maximum becomes the new stored maximum.
        getMaxHR.save(heartRate);
        return R.color.hr_zone_7;
      }
    } else {
      // Here maxHR is -1, and it is returned as is rather than a colour id.
      return maxHR;
    }
  }
}
