/*
 * Lets the user choose a location and range for a session, either by tapping a PathView or by
 * typing latitude, longitude and range. The presenter controls the loading, content and empty
 * views, draws the session's track, sets the range circle and can prefill a position. A map tap
 * and a presenter prefill both go through showPosition, which fills the text fields and moves the
 * highlight. On confirm, the three fields are parsed, and the range is sent before the position.
 * The presenter's returnResult then hands the choice to the hosting activity, which must implement
 * OnLocationSelectionListener or the cast throws ClassCastException.
 */
package com.fenbelio.history.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.fenbelio.R;
import com.fenbelio.history.presenter.PickLocationPresenter;
import com.fenbelio.history.ui.listener.OnLocationSelectionListener;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PickLocationFragment extends BaseFragment implements PickLocationPresenter.View {

    private static final String EXTRA_SESSION_NAME = "PickLocationFragment.EXTRA_SESSION_NAME";

    @Inject
    public PickLocationPresenter presenter;

    private View contentView;
    private View loadingView;
    private View emptyView;
    private EditText latitudeEdit;
    private EditText longitudeEdit;
    private EditText rangeEdit;
    /**
     * This is the same track view MapsFragment uses, created in code so a pick listener can be
     * attached.
     */
    private MapsFragment.PathView mapView;

    public static PickLocationFragment newInstance(String sessionName) {
        PickLocationFragment fragment = new PickLocationFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_SESSION_NAME, sessionName);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pick_location;
    }

    @Override
    protected void injectDependencies() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view.findViewById(R.id.content_view);
        loadingView = view.findViewById(R.id.loading_view);
        emptyView = view.findViewById(R.id.empty_view);
        latitudeEdit = (EditText) view.findViewById(R.id.latitude_edit);
        longitudeEdit = (EditText) view.findViewById(R.id.longitude_edit);
        rangeEdit = (EditText) view.findViewById(R.id.range_edit);

        mapView = new MapsFragment.PathView(getActivity());
        mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // With a listener set, the map consumes touches and reports each lifted-finger position
        // here, which then fills the edit fields.
        mapView.setOnPositionPickedListener(new MapsFragment.PathView.OnPositionPickedListener() {
            @Override
            public void onPositionPicked(LatLng position) {
                showPosition(position.latitude, position.longitude);
            }
        });
        ((ViewGroup) view.findViewById(R.id.map_container)).addView(mapView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        view.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClicked();
            }
        });

        // The session name comes from the arguments, so a recreated fragment starts the presenter
        // with the same session.
        presenter.initialize(this, getArguments().getString(EXTRA_SESSION_NAME));
    }

    private void onConfirmClicked() {
        // All three fields are parsed before the check, so every invalid field gets its own error
        // at once, not just the first one.
        Double range = parse(rangeEdit);
        Double latitude = parse(latitudeEdit);
        Double longitude = parse(longitudeEdit);
        if (range == null || latitude == null || longitude == null) {
            return;
        }
        // Nothing reaches the presenter unless all three numbers parse. The range is pushed before
        // the position is confirmed.
        presenter.updateShootingRange(range);
        presenter.confirmPosition(latitude, longitude);
    }

    /**
     * Returns null instead of throwing so the caller can check all fields together. Blank text
     * fails, while forms Double.parseDouble accepts, such as "1e3" or "NaN", pass.
     */
    private Double parse(EditText editText) {
        try {
            return Double.parseDouble(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            editText.setError("Enter a number");
            return null;
        }
    }

    private void showPosition(double latitude, double longitude) {
        // Locale.US forces a '.' decimal separator, so parse can read the text back whatever the
        // device locale is. Six decimals keep the tapped position close to what the map reported.
        latitudeEdit.setText(String.format(Locale.US, "%.6f", latitude));
        longitudeEdit.setText(String.format(Locale.US, "%.6f", longitude));
        // Moving the highlight also reframes the map, because PathView fits its bounds to the
        // highlight as well as the track.
        mapView.setHighlight(new LatLng(latitude, longitude));
    }

    @Override
    public void hideMap() {
        // Only the content is hidden. The loading and empty views are controlled separately.
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMap() {
        // Showing the map also dismisses any earlier "no location" message.
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showCoordinates(double latitude, double longitude) {
        showPosition(latitude, longitude);
    }

    @Override
    public void showNoLocationFound() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void returnResult(double latitude, double longitude) {
        ((OnLocationSelectionListener) getActivity()).onLocationSelected(latitude, longitude);
    }

    @Override
    public void drawPath(List<LatLng> coordinates) {
        mapView.setPath(coordinates);
    }

    @Override
    public void setCircleRadius(double radius) {
        // String.valueOf writes a double such as 50.0 as "50.0", which parse reads back unchanged
        // on confirm.
        rangeEdit.setText(String.valueOf(radius));
        mapView.setCircleRadius(radius);
    }
}
