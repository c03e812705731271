/*
 * Turns one whitespace-separated text line into a TwoSensorsTrainingEntry: two strain gauge
 * values, longitude, latitude, heart rate, pace, stroke rate and timestamp, in that order. Decimal
 * fields go through a shared NumberFormat that starts as US but switches to German when the
 * longitude suggests comma decimals, and it stays German for later lines parsed by the same
 * instance.
 */
package com.fenbelio.history.domain.logic.implementation

import com.fenbelio.dashboard.domain.model.Coordinates
import com.fenbelio.dashboard.domain.model.HeartRate
import com.fenbelio.dashboard.domain.model.Pace
import com.fenbelio.dashboard.domain.model.StrainGaugeReading
import com.fenbelio.dashboard.domain.model.StrokeRate
import com.fenbelio.history.domain.model.TwoSensorsTrainingEntry

import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import java.util.StringTokenizer

class TwoSensorsTrainingEntryParser {
  /**
   * Changed by parse and kept between calls.
   */
  private var numberFormat: NumberFormat = NumberFormat.getInstance(Locale.US)

  @Throws(ParseException::class)
  fun parse(line: String): TwoSensorsTrainingEntry {
    val tokenizer = StringTokenizer(line)
    // Both gauge readings must be plain integers; too few tokens or a bad number throws before any
    // entry is built.
    val xSgVoltage = Integer.parseInt(tokenizer.nextToken())
    val ySgVoltage = Integer.parseInt(tokenizer.nextToken())

    val longitudeString = tokenizer.nextToken()
    var longitude: Double
    // A comma marks German decimals, so "12,5" is read as 12.5, not as the grouped number 125.
    if (longitudeString.indexOf(',') >= 0) {
      numberFormat = NumberFormat.getInstance(Locale.GERMAN)
    }
    try {
      longitude = numberFormat.parse(longitudeString).toDouble()
      // A magnitude above 90 makes it parse the same string again with the German format.
      if (Math.abs(longitude) > 90) {
        numberFormat = NumberFormat.getInstance(Locale.GERMAN)
        longitude = numberFormat.parse(longitudeString).toDouble()
      }
    } catch (e: ParseException) {
      // A second failure here is not caught and leaves parse as a ParseException.
      numberFormat = NumberFormat.getInstance(Locale.GERMAN)
      longitude = numberFormat.parse(longitudeString).toDouble()
    }

    // Latitude and stroke rate use whatever format the longitude check settled on.
    val latitude = numberFormat.parse(tokenizer.nextToken()).toDouble()
    val heartRate = Integer.parseInt(tokenizer.nextToken())
    val pace = java.lang.Long.parseLong(tokenizer.nextToken())
    val strokeRate = numberFormat.parse(tokenizer.nextToken()).toDouble()
    val timeStamp = java.lang.Long.parseLong(tokenizer.nextToken())

    // The one timestamp stamps the entry and both gauge readings.
    return TwoSensorsTrainingEntry(timeStamp,
        StrainGaugeReading.withValue(xSgVoltage, timeStamp),
        StrainGaugeReading.withValue(ySgVoltage, timeStamp),
        Coordinates.with(longitude, latitude),
        HeartRate.bpm(heartRate),
        Pace.secondsPer500Meters(pace),
        StrokeRate(strokeRate)
    )
  }
}
