/*
 * Compound view showing a breathing frequency text and a connection icon, updated by FlowPresenter
 * through its BreathingFrequencyView callbacks. The connected and error states set a drawable
 * tinted with the text's current color, and the disconnected state clears the image. The ImageView
 * cannot report which resource it shows, so the chosen resource is kept in connectionResource.
 * saveInstanceState and restoreInstanceState then store and reapply it along with the text.
 */
package com.fenbelio.dashboard.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbelio.R;
import com.fenbelio.dashboard.presenter.FlowPresenter;

public class BreathRateView extends FrameLayout implements FlowPresenter.BreathingFrequencyView {
    private static final String KEY_BREATH_RATE = "BreathRateView.KEY_BREATH_RATE";
    private static final String KEY_CONNECTION_RESOURCE = "BreateRateView.KEY_CONNECTION_RESOURCE";

    /**
     * Sentinel for the disconnected state; it is saved and restored exactly like a real resource
     * id.
     */
    private static final int NO_RESOURCE = -1;

    @BindView(R.id.breath_rate_text) TextView breathRateText;
    @BindView(com.sweetzpot.cardio.R.id.connection_image) ImageView connectionImage;

    private int connectionResource = NO_RESOURCE;

    public BreathRateView(Context context) {
        this(context, null);
    }

    public BreathRateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is inflated and bound once, whichever constructor
     * the framework uses.
     */
    public BreathRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_breath_rate, this, true);
        ButterKnife.bind(this);
    }

    @Override public void showBreathingFrequencyChanged(String breathingFrequency) {
        breathRateText.setText(breathingFrequency);
    }

    @Override public void showBreathingSensorConnected() {
        updateConnectionImage(R.drawable.ic_bluetooth_connected);
    }

    @Override public void showBreathingSensorDisconnected() {
        updateConnectionImage(NO_RESOURCE);
    }

    @Override public void showBreathingSensorError() {
        updateConnectionImage(R.drawable.ic_bluetooth_error);
    }

    /**
     * The resource is recorded before the ImageView is touched, so the saved state matches what is
     * shown. The tint copies the text color, so a themed text color carries over to the icon.
     */
    private void updateConnectionImage(int resource) {
        connectionResource = resource;
        if (resource == NO_RESOURCE) {
            connectionImage.setImageDrawable(null);
        } else {
            connectionImage.setImageResource(resource);
            int color = breathRateText.getCurrentTextColor();
            connectionImage.setColorFilter(color);
        }
    }

    public void saveInstanceState(Bundle bundle) {
        String breathingRate = breathRateText.getText().toString();
        bundle.putString(KEY_BREATH_RATE, breathingRate);
        bundle.putInt(KEY_CONNECTION_RESOURCE, connectionResource);
    }

    /**
     * State is replayed through the same methods the presenter calls, so the text and the tinted
     * icon are rebuilt as they were first shown.
     */
    public void restoreInstanceState(Bundle bundle) {
        String breathingRate = bundle.getString(KEY_BREATH_RATE);
        showBreathingFrequencyChanged(breathingRate);
        updateConnectionImage(bundle.getInt(KEY_CONNECTION_RESOURCE));
    }
}
