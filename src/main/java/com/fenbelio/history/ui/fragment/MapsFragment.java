/*
 * Draws a session's track, with an optional highlighted position, and shows an empty view when
 * there is nothing to draw. onViewCreated builds a PathView in code, places it in the map_view
 * container, applies the marker flag and map type, and then starts the presenter with the session
 * name and the initialization flag from the arguments. The presenter feeds the track and highlight
 * back through the MapsPresenter.View callbacks. Parent fragments reach the presenter through
 * selectPosition and clearSelection, and restyle the map through configureMap. PathView refits its
 * projection from the current path and highlight on every draw and every touch, so any change to
 * either one reframes the view.
 */
package com.fenbelio.history.ui.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.history.presenter.MapsPresenter;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MapsFragment extends BaseFragment implements MapsPresenter.View {

    private static final String EXTRA_SESSION_NAME = "MapsFragment.EXTRA_SESSION_NAME";
    private static final String EXTRA_DO_INITIALIZATION = "MapsFragment.EXTRA_DO_INITIALIZATION";
    private static final String EXTRA_SHOW_MARKERS = "MapsFragment.EXTRA_SHOW_MARKERS";

    @Inject
    public MapsPresenter presenter;

    /**
     * Stays null until onViewCreated, which is why configureMap and cleanUp check it.
     */
    private PathView mapView;
    private View emptyView;
    private List<LatLng> coordinates = new ArrayList<>();
    /**
     * Holds the last requested map type, so a configureMap call made before the view exists still
     * takes effect when onViewCreated applies it.
     */
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;

    public static MapsFragment newInstance(String sessionName, boolean doInitialization, boolean showMarkers) {
        MapsFragment fragment = new MapsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_SESSION_NAME, sessionName);
        arguments.putBoolean(EXTRA_DO_INITIALIZATION, doInitialization);
        arguments.putBoolean(EXTRA_SHOW_MARKERS, showMarkers);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maps;
    }

    @Override
    protected void injectDependencies() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.empty_view);
        // The view is created here rather than inflated, so its marker flag and background must be
        // set from the arguments and the stored mapType before it is attached.
        mapView = new PathView(getActivity());
        mapView.setShowMarkers(getArguments().getBoolean(EXTRA_SHOW_MARKERS));
        mapView.setMapType(mapType);
        ((ViewGroup) view.findViewById(R.id.map_view)).addView(mapView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The three values come from the arguments, so a recreated fragment starts the presenter
        // with the same session and flag.
        presenter.initialize(this,
                getArguments().getString(EXTRA_SESSION_NAME),
                getArguments().getBoolean(EXTRA_DO_INITIALIZATION));
    }

    @Override
    public void showCoordinates(List<LatLng> coordinates) {
        this.coordinates = coordinates;
        mapView.setPath(coordinates);
        // An empty list clears the drawing and shows the empty view. A non-empty one hides the
        // empty view.
        emptyView.setVisibility(coordinates.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoData() {
        // A fresh empty list clears any track drawn earlier.
        coordinates = new ArrayList<>();
        mapView.setPath(coordinates);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void highlightPosition(LatLng coordinate) {
        mapView.setHighlight(coordinate);
    }

    @Override
    public void clearHighlight() {
        // PathView treats a null highlight as "none" and skips the highlight dot and range circle
        // when drawing.
        highlightPosition(null);
    }

    public void selectPosition(Coordinates coordinates) {
        presenter.selectedPosition(coordinates);
    }

    public void clearSelection() {
        presenter.clearSelection();
    }

    /**
     * This is safe to call before the view exists: the type is kept and applied in onViewCreated.
     */
    public void configureMap(int mapType) {
        this.mapType = mapType;
        if (mapView != null) {
            mapView.setMapType(mapType);
        }
    }

    /**
     * This clears both the track and the highlight. Before onViewCreated it only resets the stored
     * list.
     */
    public void cleanUp() {
        coordinates = new ArrayList<>();
        if (mapView != null) {
            mapView.setPath(coordinates);
            mapView.setHighlight(null);
        }
    }

    /**
     * Draws a track of coordinates (equirectangular projection fitted to the view),
     * standing in for a Google map where Play services are not available.
     */
    public static class PathView extends View {

        /**
         * Setting this listener turns on tap-to-pick in onTouchEvent. Without it, touches go to
         * the default View handling.
         */
        public interface OnPositionPickedListener {
            void onPositionPicked(LatLng position);
        }

        /**
         * The number of meters in one degree of latitude, used to turn the range radius into
         * degrees before it is scaled to pixels.
         */
        private static final double METERS_PER_DEGREE = 111320.0;
        /**
         * The smallest span in degrees allowed on each axis. It keeps a single point, or a
         * perfectly straight north-south or east-west track, from getting a zero span and an
         * infinite scale.
         */
        private static final double MINIMUM_SPAN = 0.0005;

        private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Used to turn dp sizes (stroke, markers, padding) into pixels.
         */
        private final float density;

        private List<LatLng> path = new ArrayList<>();
        private LatLng highlight;
        /**
         * The range circle radius in meters. A value of zero or less draws no circle and does not
         * widen the fitted area.
         */
        private double circleRadius;
        private boolean showMarkers;
        private OnPositionPickedListener onPositionPickedListener;

        /**
         * Projection state, rewritten by every computeProjection call. minX and maxY are the
         * top-left corner of the fitted area in scaled-longitude and latitude units.
         * longitudeScale shrinks longitude by the cosine of the middle latitude. scale is pixels
         * per degree, and the offsets center the fitted area in the view.
         */
        private double minX;
        private double maxY;
        private double longitudeScale = 1;
        private double scale = 1;
        private double offsetX;
        private double offsetY;

        public PathView(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            pathPaint.setStyle(Paint.Style.STROKE);
            pathPaint.setStrokeWidth(3 * density);
            pathPaint.setStrokeJoin(Paint.Join.ROUND);
            pathPaint.setColor(Color.rgb(30, 136, 229));
            markerPaint.setStyle(Paint.Style.FILL);
            highlightPaint.setStyle(Paint.Style.FILL);
            highlightPaint.setColor(Color.RED);
            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setColor(Color.argb(64, 229, 57, 53));
        }

        public void setPath(List<LatLng> path) {
            // The copy keeps later changes to the caller's list from changing the drawing. The
            // argument must be non-null.
            this.path = new ArrayList<>(path);
            invalidate();
        }

        public void setHighlight(LatLng highlight) {
            this.highlight = highlight;
            invalidate();
        }

        public void setCircleRadius(double radiusInMeters) {
            this.circleRadius = radiusInMeters;
            invalidate();
        }

        public void setShowMarkers(boolean showMarkers) {
            this.showMarkers = showMarkers;
            invalidate();
        }

        public void setMapType(int mapType) {
            // Only the background color changes. Satellite and hybrid share a dark color, terrain
            // gets a light green, and every other type falls back to the normal color.
            switch (mapType) {
                case GoogleMap.MAP_TYPE_SATELLITE:
                case GoogleMap.MAP_TYPE_HYBRID:
                    setBackgroundColor(Color.rgb(46, 59, 46));
                    break;
                case GoogleMap.MAP_TYPE_TERRAIN:
                    setBackgroundColor(Color.rgb(220, 230, 200));
                    break;
                default:
                    setBackgroundColor(Color.rgb(236, 234, 226));
            }
        }

        public void setOnPositionPickedListener(OnPositionPickedListener listener) {
            this.onPositionPickedListener = listener;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // With no listener, the view does not consume touches, so parents keep their normal
            // behavior.
            if (onPositionPickedListener == null) {
                return super.onTouchEvent(event);
            }
            // Only a finger lift picks a point, and only when a projection can be fitted: there
            // must be at least one path point or highlight, and the view must have a size. The
            // inverse of x() and y() turns the pixel back into latitude and longitude.
            if (event.getAction() == MotionEvent.ACTION_UP && computeProjection()) {
                LatLng position = new LatLng(
                        maxY - (event.getY() - offsetY) / scale,
                        ((event.getX() - offsetX) / scale + minX) / longitudeScale);
                // The highlight is set before the listener is notified, so the picked point shows
                // even if the listener does nothing. It also joins the bounds, so the next draw
                // may reframe the view around it.
                highlight = position;
                invalidate();
                onPositionPickedListener.onPositionPicked(position);
            }
            // Returning true for every event, DOWN included, is what makes Android deliver the
            // later UP to this view.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // If there is no path and no highlight, or the view has no size yet, only the
            // background painted by super is drawn.
            if (!computeProjection()) {
                return;
            }
            // A line needs at least two points. A single-point path still gets its markers below.
            if (path.size() > 1) {
                Path line = new Path();
                line.moveTo(x(path.get(0)), y(path.get(0)));
                for (int i = 1; i < path.size(); i++) {
                    line.lineTo(x(path.get(i)), y(path.get(i)));
                }
                canvas.drawPath(line, pathPaint);
            }
            // The start marker is green and the end marker is dark. For a one-point path both land
            // on the same spot and the dark one is on top.
            if (showMarkers && !path.isEmpty()) {
                markerPaint.setColor(Color.rgb(67, 160, 71));
                canvas.drawCircle(x(path.get(0)), y(path.get(0)), 6 * density, markerPaint);
                LatLng last = path.get(path.size() - 1);
                markerPaint.setColor(Color.rgb(33, 33, 33));
                canvas.drawCircle(x(last), y(last), 6 * density, markerPaint);
            }
            if (highlight != null) {
                // The circle's pixel radius is meters divided by meters per degree, times pixels
                // per degree. For example, 50 m at a scale of 90400 px per degree gives 50 /
                // 111320 * 90400, about 40.6 px.
                if (circleRadius > 0) {
                    canvas.drawCircle(x(highlight), y(highlight),
                            (float) (circleRadius / METERS_PER_DEGREE * scale), circlePaint);
                }
                canvas.drawCircle(x(highlight), y(highlight), 7 * density, highlightPaint);
            }
        }

        private float x(LatLng position) {
            // Longitude is scaled and shifted by the fitted left edge. For example, with minX 0,
            // scale 90400 and offsetX 48, a scaled longitude of 0.005 maps to 48 + 452 = 500 px.
            return (float) (offsetX + (position.longitude * longitudeScale - minX) * scale);
        }

        private float y(LatLng position) {
            // Latitude is subtracted from the top edge because screen y grows downward, so points
            // further north end up higher on screen.
            return (float) (offsetY + (maxY - position.latitude) * scale);
        }

        private boolean computeProjection() {
            // The bounds cover the path plus the highlight, so a highlight outside the track is
            // still kept in view.
            List<LatLng> points = new ArrayList<>(path);
            if (highlight != null) {
                points.add(highlight);
            }
            // Returning false here keeps callers from using stale or undefined projection fields.
            if (points.isEmpty() || getWidth() == 0 || getHeight() == 0) {
                return false;
            }
            double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE;
            double minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
            for (LatLng point : points) {
                minLat = Math.min(minLat, point.latitude);
                maxLat = Math.max(maxLat, point.latitude);
                minLng = Math.min(minLng, point.longitude);
                maxLng = Math.max(maxLng, point.longitude);
            }
            // The circle only extends the latitude bounds, by its radius in degrees, so that its
            // top and bottom fit.
            if (highlight != null && circleRadius > 0) {
                double radius = circleRadius / METERS_PER_DEGREE;
                minLat = Math.min(minLat, highlight.latitude - radius);
                maxLat = Math.max(maxLat, highlight.latitude + radius);
            }
            // The cosine of the middle latitude corrects for meridians converging. At 60° it is
            // 0.5, so a degree of longitude takes half the width of a degree of latitude. The 0.01
            // floor keeps spans near the poles from collapsing to zero.
            longitudeScale = Math.max(Math.cos(Math.toRadians((minLat + maxLat) / 2)), 0.01);
            double spanX = Math.max((maxLng - minLng) * longitudeScale, MINIMUM_SPAN);
            double spanY = Math.max(maxLat - minLat, MINIMUM_SPAN);
            double padding = 24 * density;
            // The same pixels-per-degree value is used on both axes, taking the tighter fit inside
            // 24 dp of padding. For example, in a 1000x600 px view at density 2 (48 px padding),
            // with spanX 0.01 and spanY 0.005, scale = min(904/0.01, 504/0.005) = 90400. That
            // gives offsetX = (1000-904)/2 = 48 and offsetY = (600-452)/2 = 74.
            scale = Math.min((getWidth() - 2 * padding) / spanX, (getHeight() - 2 * padding) / spanY);
            minX = (minLng + maxLng) / 2 * longitudeScale - spanX / 2;
            maxY = (minLat + maxLat) / 2 + spanY / 2;
            offsetX = (getWidth() - spanX * scale) / 2;
            offsetY = (getHeight() - spanY * scale) / 2;
            // The scale is zero or less when the view is no larger than the padding on one axis.
            // In that case the view is treated as unusable.
            return scale > 0;
        }
    }
}
