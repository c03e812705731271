/*
 * Shows the current flow text and a breathing-sensor connection icon, driven by FlowPresenter
 * through the FlowView callbacks. Connection state lives in connectionResource, which holds a
 * drawable id or NO_RESOURCE for no icon; every icon change goes through updateConnectionImage, so
 * that field and the shown image stay in step. saveInstanceState and restoreInstanceState carry
 * the text and that id through a Bundle, and restore replays them through the same display
 * methods. Inflation and binding happen in the constructor chain, so the bound fields exist before
 * any callback.
 */
package com.fenbelio.dashboard.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbelio.dashboard.presenter.FlowPresenter;
import com.sweetzpot.cardio.R;

public class FlowView extends FrameLayout implements FlowPresenter.FlowView {

  /**
   * Sentinel for no icon; it is saved and restored like a real drawable id.
   */
  private static final int NO_RESOURCE = -1;

  private static final String KEY_FLOW = "FlowView.KEY_FLOW";
  private static final String KEY_CONNECTION_IMAGE = "FlowView.KEY_CONNECTION_IMAGE";

  @BindView(R.id.connection_image) ImageView connectionImage;
  @BindView(com.fenbelio.R.id.flow_text) TextView flowText;

  private int connectionResource = NO_RESOURCE;

  public FlowView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context);
  }

  public FlowView(Context context) {
    this(context, null);
  }

  public FlowView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void initialize(Context context) {
    LayoutInflater.from(context).inflate(com.fenbelio.R.layout.view_flow, this, true);
    // Binding must follow inflation, because the lookups search the children just added.
    ButterKnife.bind(this);
  }

  @Override public void showFlowChanged(String newFlow) {
    flowText.setText(newFlow);
  }

  @Override public void showBreathingSensorConnected() {
    updateConnectionImage(com.fenbelio.R.drawable.ic_bluetooth_connected);
  }

  @Override public void showBreathingSensorDisconnected() {
    updateConnectionImage(NO_RESOURCE);
  }

  @Override public void showBreathingSensorError() {
    updateConnectionImage(com.fenbelio.R.drawable.ic_bluetooth_error);
  }

  @Override public void showReconnectionFailure() {
    // Shows nothing without a context; otherwise a message dialog whose only button, Close, has no
    // listener and just dismisses it.
    if (getContext() != null) {
      AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
      alertDialog.setMessage(com.fenbelio.R.string.reconnection_failure).setNegativeButton(com.fenbelio.R.string.close, null);
      alertDialog.create().show();
    }
  }

  private void updateConnectionImage(int connectionResource) {
    this.connectionResource = connectionResource;
    if (connectionResource == NO_RESOURCE) {
      connectionImage.setImageDrawable(null);
    } else {
      connectionImage.setImageResource(connectionResource);
      // Tints the icon with the flow text's current color so the two match.
      connectionImage.setColorFilter(flowText.getCurrentTextColor());
    }
  }

  public void saveInstanceState(Bundle bundle) {
    bundle.putString(KEY_FLOW, flowText.getText().toString());
    bundle.putInt(KEY_CONNECTION_IMAGE, connectionResource);
  }

  public void restoreInstanceState(Bundle bundle) {
    // Replays through the display methods, so connectionResource is set again along with the
    // image.
    showFlowChanged(bundle.getString(KEY_FLOW));
    updateConnectionImage(bundle.getInt(KEY_CONNECTION_IMAGE));
  }
}
