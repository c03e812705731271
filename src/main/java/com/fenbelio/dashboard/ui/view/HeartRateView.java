/*
 * Shows heart rate text, a heart rate zone color swatch, an optional HRV text and a connection
 * icon, fed by HeartRatePresenter through its View callbacks. A styled boolean attribute picks the
 * layout with or without HRV; without it, hrvText stays null and the latest HRV is kept in lastHRV
 * so it can still be saved. HRzoneColor and connectionResource remember the last color resource
 * and drawable id shown, with NO_RESOURCE meaning none. saveInstanceState writes these with the
 * texts, and restoreInstanceState replays them through the same display methods.
 */
package com.fenbelio.dashboard.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbelio.dashboard.presenter.HeartRatePresenter;
import com.sweetzpot.cardio.R;

public class HeartRateView extends FrameLayout implements HeartRatePresenter.View {

  private static final int NO_RESOURCE = -1;

  private static final String KEY_HEART_RATE = "HeartRateView.KEY_HEART_RATE";
  private static final String KEY_HEART_RATE_COLOR_ZONE = "HearRateView.KEY_HEART_RATE_COLOR_ZONE";
  private static final String KEY_HRV = "HearRateView.KEY_HRV";
  private static final String KEY_CONNECTION_ICON = "HeartRateView.KEY_CONNECTION_ICON";

  @BindView(com.fenbelio.R.id.heart_rate_text) TextView heartRateText;
  @BindView(com.fenbelio.R.id.zone_image) View zoneImage;
  @BindView(R.id.connection_image) ImageView connectionImage;
  /**
   * Null in the no-HRV layout; every use checks for that.
   */
  @Nullable @BindView(com.fenbelio.R.id.hrv_text) TextView hrvText;

  private int iconColor;

  private int connectionResource = NO_RESOURCE;
  private int HRzoneColor = NO_RESOURCE;
  private String lastHRV = "0";

  public HeartRateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Attribute index 0 selects the layout and defaults to true; a view built without attributes
    // also gets the HRV layout.
    if (attrs != null) {
      TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.fenbelio.R.styleable.HeartRateView, 0, 0);
      boolean withHrv;
      try {
        withHrv = a.getBoolean(0, true);
      } finally {
        a.recycle();
      }
      initialize(context, withHrv);
    } else {
      initialize(context, true);
    }
  }

  public HeartRateView(Context context) {
    this(context, null);
  }

  public HeartRateView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void initialize(Context context, boolean withHrv) {
    LayoutInflater.from(context)
        .inflate(withHrv ? com.fenbelio.R.layout.view_heart_rate : com.fenbelio.R.layout.view_heart_rate_no_hrv, this, true);
    ButterKnife.bind(this);

    // Captures the inflated text color once; it tints the connection icon and resets the heart
    // rate text when no zone applies.
    iconColor = heartRateText.getCurrentTextColor();
  }

  @Override public void showHeartRateChanged(String newHeartRate, int newHeartRateZoneColor,
      String newHRV) {
    heartRateText.setText(newHeartRate);
    updateHeartRateZone(newHeartRateZoneColor);

    if (hrvText != null) {
      hrvText.setText(newHRV);
    } else {
      // Kept only so saveInstanceState has an HRV to write when there is no HRV view.
      lastHRV = newHRV;
    }
  }

  private void updateHeartRateZone(int newHeartRateZoneColor) {
    // newHeartRateZoneColor is a color resource id resolved through ContextCompat; NO_RESOURCE
    // hides the swatch with INVISIBLE, so it still keeps its space in the layout.
    if (newHeartRateZoneColor != NO_RESOURCE) {
      HRzoneColor = newHeartRateZoneColor;
      zoneImage.setVisibility(VISIBLE);
      zoneImage.setBackgroundColor(ContextCompat.getColor(getContext(), newHeartRateZoneColor));
    } else {
      heartRateText.setTextColor(iconColor);
      zoneImage.setVisibility(INVISIBLE);
    }
  }

  @Override public void showHeartRateConnected() {
    updateConnectionIcon(com.fenbelio.R.drawable.ic_bluetooth_connected);
  }

  @Override public void showHeartRateDisconnected() {
    updateConnectionIcon(NO_RESOURCE);
  }

  @Override public void showHeartRateError() {
    updateConnectionIcon(com.fenbelio.R.drawable.ic_bluetooth_error);
  }

  private void updateConnectionIcon(int connectionResource) {
    this.connectionResource = connectionResource;
    if (connectionResource == NO_RESOURCE) {
      connectionImage.setImageDrawable(null);
    } else {
      connectionImage.setImageResource(connectionResource);
      // Icons share the heart rate text's original color.
      connectionImage.setColorFilter(iconColor);
    }
  }

  public void saveInstanceState(Bundle bundle) {
    bundle.putString(KEY_HEART_RATE, heartRateText.getText().toString());
    bundle.putInt(KEY_HEART_RATE_COLOR_ZONE, HRzoneColor);
    // Saves the HRV from whichever place holds it: the HRV view, or lastHRV when there is none.
    bundle.putString(KEY_HRV, hrvText != null ? hrvText.getText().toString() : lastHRV);
    bundle.putInt(KEY_CONNECTION_ICON, connectionResource);
  }

  public void restoreInstanceState(Bundle bundle) {
    String heartRate = bundle.getString(KEY_HEART_RATE);
    int heartRateColor = bundle.getInt(KEY_HEART_RATE_COLOR_ZONE);
    String hrv = bundle.getString(KEY_HRV);
    // Replaying through showHeartRateChanged sets the texts, the zone swatch and HRzoneColor
    // again, plus lastHRV when there is no HRV view.
    showHeartRateChanged(heartRate, heartRateColor, hrv);
    updateConnectionIcon(bundle.getInt(KEY_CONNECTION_ICON));
  }
}
