/*
 * Shows current pace, average pace, unit and an error icon for a pace presenter. A layout
 * attribute chooses a layout with or without average pace; in the version without it,
 * averagePaceText is null and each use checks for that. permissionResource mirrors the icon shown,
 * so saveInstanceState and restoreInstanceState can carry the texts and the icon through a Bundle.
 */
package com.fenbelio.dashboard.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbelio.R;
import com.fenbelio.dashboard.presenter.PacePresenter;

public class PaceView extends FrameLayout implements PacePresenter.View {

    private static final String KEY_PACE = "PaceView.KEY_PACE";
    private static final String KEY_AVERAGE_PACE = "PaceView.KEY_AVERAGE_PACE";
    private static final String KEY_UNIT = "PaceView.KEY_UNIT";
    private static final String KEY_PERMISSION_RESOURCE = "PaceView.KEY_PERMISSION_RESOURCE";
    /**
     * Sentinel meaning no icon; it is stored and compared in place of a drawable id.
     */
    private static final int NO_RESOURCE = -1;

    @BindView(com.sweetzpot.cardio.R.id.unit_text)
    TextView unitText;

    @BindView(R.id.pace_text)
    TextView paceText;

    @Nullable
    @BindView(R.id.average_pace_text)
    TextView averagePaceText;

    @BindView(com.sweetzpot.cardio.R.id.permission_image)
    ImageView permissionImage;

    /**
     * The resource id last applied, which is what saveInstanceState writes out.
     */
    private int permissionResource;

    public PaceView(Context context) {
        this(context, null);
    }

    public PaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Set before inflation, so a view that never shows an error saves NO_RESOURCE.
        this.permissionResource = NO_RESOURCE;

        if(attrs != null) {
            TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PaceView, 0, 0);
            boolean showAverage;
            try {
                // Index 0 of the PaceView styleable; it defaults to true, so leaving the attribute
                // out shows average pace.
                showAverage = arr.getBoolean(0, true);
            } finally {
                // Recycled in finally, so the TypedArray is released even if reading throws.
                arr.recycle();
            }

            initialize(context, showAverage);
        } else {
            // A view created in code with no attributes always gets the average-pace layout.
            initialize(context, true);
        }
    }

    private void initialize(Context context, boolean showAverage){
        LayoutInflater.from(context).inflate(showAverage ? R.layout.view_pace : R.layout.view_pace_no_average, this, true);
        ButterKnife.bind(this);
    }

    @Override
    public void showUnit(String unit) {
        unitText.setText(unit);
    }

    @Override
    public void showAveragePace(String pace) {
        // The field is null when the no-average layout was inflated, and the call is then ignored.
        if(averagePaceText != null) {
            averagePaceText.setText(pace);
        }
    }

    @Override
    public void showPace(String pace) {
        paceText.setText(pace);
    }

    @Override
    public void showError() {
        updatePermissionImage(R.drawable.ic_error);
    }

    @Override
    public void hideError() {
        updatePermissionImage(NO_RESOURCE);
    }

    private void updatePermissionImage(int resource) {
        permissionResource = resource;
        // NO_RESOURCE clears the image rather than being passed on as a resource id.
        if(resource == NO_RESOURCE) {
            permissionImage.setImageDrawable(null);
        } else {
            permissionImage.setImageResource(permissionResource);
        }
    }

    public void saveInstanceState(Bundle bundle) {
        bundle.putString(KEY_PACE, paceText.getText().toString());
        // The key is left out when this field is null.
        if(averagePaceText != null) {
            bundle.putString(KEY_AVERAGE_PACE, averagePaceText.getText().toString());
        }
        bundle.putString(KEY_UNIT, unitText.getText().toString());
        bundle.putInt(KEY_PERMISSION_RESOURCE, permissionResource);
    }

    public void restoreInstanceState(Bundle bundle) {
        showPace(bundle.getString(KEY_PACE));
        showAveragePace(bundle.getString(KEY_AVERAGE_PACE));
        // The unit text is rewritten only when it already equals the saved value; otherwise the
        // current text stays. For example, a current "km" with a saved "mi" keeps "km".
        if(unitText.getText().toString().equals(bundle.getString(KEY_UNIT))) {
            showUnit(bundle.getString(KEY_UNIT));
        }
        // Goes through the same path as showError and hideError, so permissionResource stays in
        // step with the image.
        updatePermissionImage(bundle.getInt(KEY_PERMISSION_RESOURCE));
    }
}
