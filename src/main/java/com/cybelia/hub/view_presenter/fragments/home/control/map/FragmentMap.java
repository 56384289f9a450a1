/*
 * Shows a device's location on a Google Map inside a parent tab, in one of two modes: a live mode
 * that follows the newest location command from a database flow and keeps one marker on it, and a
 * history mode that draws each located record in a time range as a marker, joined by red
 * polylines. The parent fragment drives both modes through MapToolsListener after this fragment
 * registers itself in onViewCreated. Map calls wait for onMapReady, which stores the map and
 * enters live mode. The map type and the time-label choice are stored per last selected device in
 * SharedPref.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.communicators.Parser;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.dialog.DialogChooseMap;
import com.cybelia.hub.view_presenter.fragments.home.control.FragmentControlInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.TabFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class FragmentMap extends TabFragment implements OnMapReadyCallback,
        DialogChooseMap.OnMapSelectedListener, MapToolsListener {

    @Inject SharedPref sharedPref;
    @Inject DFieldDao fieldDao;
    @Inject CompositeDisposable disposable;

    /**
     * Set once the map callback has delivered mMap; the public entry points return early while it
     * is false because mMap is still null then.
     */
    private boolean isMapReady = false;

    /**
     * Live-location subscription; it is disposed when history is shown so new commands no longer
     * move the camera, and it is replaced on each return to live mode.
     */
    private Disposable lastLocationDispo;
    /**
     * Start of the shown history range, where 0 means live mode; onShowTimeLabelChanged uses it to
     * decide whether to redraw, and onShowLastLocationClick resets both bounds to 0.
     */
    private long dateFilter_from = 0;
    private long dateFilter_to = 0;

    private GoogleMap mMap;
    /**
     * The single live marker, removed before each new one is added so only the newest position is
     * shown.
     */
    private Marker currentLocationMarker;

    /**
     * Draws a 160 by 160 pixel marker: an optional rounded time label in the top 80 pixels and a
     * dot of three circles centered at (80, 125). Whether the label is drawn depends on the
     * setting for the last selected device, so changing that setting only shows after a redraw.
     */
    private BitmapDescriptor buildMarkerIcon(CustomCommand command) {
        Bitmap markerBitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerBitmap);
        Paint dotPaint = new Paint();
        dotPaint.setColor(getResources().getColor(R.color.focused_red));

        Paint whitePaint = new Paint();
        whitePaint.setColor(getResources().getColor(R.color.white));

        Paint redPaint = new Paint();
        redPaint.setColor(getResources().getColor(R.color.red));

        int baseHeight = 125;
        // Draw time frame if needed
        if(sharedPref.getShowMapTimeLabel(sharedPref.getLastSelectedDeviceId())) {
            // Border
            canvas.drawRoundRect(new RectF(0,0, 160,80),24,24,whitePaint);
            // The red fill is inset by 8 pixels on every side, which leaves a white border of that
            // width around the label.
            canvas.drawRoundRect(new RectF(8,8, 152,72),20,20,redPaint);

            // Text
            String time = command.getLastUpdateTime();
            whitePaint.setTextSize(45);
            float width = whitePaint.measureText(time);
            // Centers the text horizontally; for a measured width of 100 pixels it starts at (160
            // - 100) / 2 = 30. The baseline at 57 falls inside the red band from 8 to 72.
            float textStart = (160 - width) / 2f;
            canvas.drawText(time, textStart, 57, whitePaint);
        }

        // Border
        canvas.drawCircle(80f, baseHeight, 35, dotPaint);
        // Drawn over the focused_red circle of radius 35, these leave a white ring between radius
        // 15 and 20 around a red core.
        canvas.drawCircle(80, baseHeight, 20, whitePaint);
        canvas.drawCircle(80, baseHeight, 15, redPaint);

        return BitmapDescriptorFactory.fromBitmap(markerBitmap);
    }
    /**
     * Returns the distance in meters between two points; Location.distanceBetween writes it into
     * the first slot of the array.
     */
    private float calculateDistance(LatLng point1, LatLng point2) {
        float[] results = new float[1];

        Location.distanceBetween(point1.latitude, point1.longitude,
                point2.latitude, point2.longitude,
                results);

        return results[0];
    }

    // Shows or hides the map tools of the parent; collapses the appbar when shown
    private void enableMapViewMode(boolean enable) {
        // Does nothing when the parent does not implement the appbar manager; hiding the tools
        // leaves the appbar as it is.
        Fragment fragmentControl = this.getParentFragment();

        if(fragmentControl instanceof FragmentControlInterface.FragmentControlAppbarManager) {
            FragmentControlInterface.FragmentControlAppbarManager fragment = (FragmentControlInterface.FragmentControlAppbarManager)fragmentControl;
            if(enable)
                fragment.setAppbarExpanded(false);
            fragment.setMapToolsVisible(enable);
        }
    }

    /**
     * Opens the map-type dialog with request code 1, the current map type and the stored label
     * flag; the guard avoids reading mMap before it exists. The choice comes back through
     * onMapSelected.
     */
    @OnClick(R.id.choose_map_btn)
    public void onChooseMapBtnClick() {
        if(!isMapReady) return;
        DialogChooseMap dialog = DialogChooseMap.newInstance(
                        this,
                        1,
                        mMap.getMapType(),
                        sharedPref.getShowMapTimeLabel(sharedPref.getLastSelectedDeviceId()));

        dialog.show(getChildFragmentManager(), "choose_map");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_map, null);

        return root;
    }
    /**
     * Ends the live subscription and whatever the shared CompositeDisposable holds, so later
     * emissions no longer reach the map of a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        if(lastLocationDispo != null) lastLocationDispo.dispose();
        if(disposable != null) disposable.dispose();
        super.onDestroy();
    }
    /**
     * Enables zoom and rotate gestures, restores the stored map type and starts over a fixed point
     * at zoom 10, then enters live mode; isMapReady must already be true at that call or it would
     * return at once.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        isMapReady = true;

        mMap.getUiSettings().setZoomGesturesEnabled(true);
        mMap.getUiSettings().setRotateGesturesEnabled(true);

        mMap.setMapType(sharedPref.getDeviceMapType(sharedPref.getLastSelectedDeviceId()));

        // 38.066666, 46.299999 - Tabrize
        LatLng location = new LatLng(38.066666, 46.299999);
        float zoomLevel = 10;
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoomLevel));

        // After every load view will be reset
        isMapReady = true;
        onShowLastLocationClick();
    }
    @Override
    public void onMapSelected(int requestCode, int type) {
        mMap.setMapType(type);
        sharedPref.setDeviceMapType(sharedPref.getLastSelectedDeviceId(),type);
    }
    /**
     * Switches to history mode: it stops live updates, clears every marker and line, then draws
     * the range read from the database on the calling thread. Both bounds are kept so that a
     * time-label change can redraw the same range.
     */
    @Override
    public void onShowDateToDate(long from, long to) {
        if(!isMapReady) return;

        dateFilter_from = from;
        dateFilter_to = to;

        // Disable updates and remove update markers
        lastLocationDispo.dispose();
        mMap.clear();

        // 1. Get all history records in range
        List<CustomCommand> histories = fieldDao.getLocationHistory(
                                                        getTab().getDeviceId(),
                                                        from, to);
        Timber.d("History retrieved: %d", histories.size());
        // Load all locations
        if(!histories.isEmpty()) {

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            LatLng lastLocation = null;

            PolylineOptions polylineOptions = null;

            // Records whose value does not parse to a location are skipped entirely: they add no
            // marker, line point or bounds.
            for(int i=0; i<histories.size(); i++) {
                CustomCommand command = histories.get(i);
                Pair<Double, Double> loc = Parser.Tools.parseLocation(command.getValue());
                // add marker
                if(loc != null) {
                    // The marker anchor used below, (0.5, 0.78125), equals 80/160 and 125/160 of
                    // the icon, so the center of the drawn dot, not the middle of the bitmap, sits
                    // on this point.
                    LatLng currentLocation = new LatLng(loc.first, loc.second);

                    // The line is created only on the first parsed point, so a history with no
                    // parsable location adds no polyline.
                    if(polylineOptions == null) {
                        polylineOptions = new PolylineOptions();
                        polylineOptions
                                .width(10)
                                .color(getResources().getColor(R.color.red));
                    }

                    // show point in the map
                    mMap.addMarker(new MarkerOptions().position(currentLocation)
                            .icon(buildMarkerIcon(command)).anchor(0.5f, 0.78125f));

                    // Check if there was any distance or time break
                    if(lastLocation != null) {
                        // The time gap is measured against the previous list entry, even one whose
                        // location failed to parse, while the distance is measured from the last
                        // parsed point.
                        long timeDelta = Math.abs(command.getTimestamp() - histories.get(i-1).getTimestamp());
                        float distance = calculateDistance(lastLocation, currentLocation);

                        // 5min = 300000ms; 10km = 10000m
                        if(timeDelta > 300000 || distance > 10000) {

                            // A gap breaks the track: the line so far is drawn and a new one
                            // starts with the current point, so two records 6 minutes (360000 ms)
                            // or 12 km apart are not joined.
                            mMap.addPolyline(polylineOptions);
                            polylineOptions = new PolylineOptions();
                            polylineOptions
                                    .width(10)
                                    .color(getResources().getColor(R.color.red));
                        }
                    }

                    // Each parsed point extends the current line and the bounds, including the
                    // first point of a new segment.
                    polylineOptions.add(currentLocation);

                    builder.include(currentLocation);
                    lastLocation = currentLocation;
                }

            }

            // Remaining last polyline
            if(polylineOptions != null) {
                // Draws the segment still open after the loop, which would otherwise never reach
                // the map.
                mMap.addPolyline(polylineOptions);
            }

            // Adjust portion of selected points in viewport
            if(lastLocation != null) {
                // Fits every parsed point on screen with 100 pixels of padding; this is skipped
                // when nothing parsed, since building empty bounds throws.
                LatLngBounds bounds = builder.build();
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
            }
        }
    }
    /**
     * Enters live mode: it clears the range, removes all drawings, zooms to level 20, then
     * replaces any earlier subscription so that only one flow moves the marker. The query runs on
     * the io scheduler and results arrive on the main thread, where map calls must be made.
     */
    @Override
    public void onShowLastLocationClick() {
        if(!isMapReady) return;

        dateFilter_from = 0;
        dateFilter_to = 0;

        mMap.clear();
        mMap.moveCamera(CameraUpdateFactory.zoomTo(20));

        if(lastLocationDispo != null && !lastLocationDispo.isDisposed()) {
            lastLocationDispo.dispose();
        }

        lastLocationDispo = fieldDao.getTabCommandsFlow(getTab().getDeviceId(), getTab().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        commands -> {
                            // Only the first command of each emission is used; an empty list or an
                            // unparsable value leaves the map unchanged.
                            if(!commands.isEmpty()) {
                                Pair<Double, Double> locations = Parser.Tools.parseLocation(commands.get(0).getValue());
                                if(locations == null) return;

                                // Remove last marker if there is any
                                if(currentLocationMarker != null) currentLocationMarker.remove();

                                LatLng location = new LatLng(locations.first, locations.second);
                                currentLocationMarker = mMap.addMarker(new MarkerOptions().position(location).title("Last location"));
                                // The camera follows each new position and keeps the zoom level
                                // already set.
                                mMap.moveCamera(CameraUpdateFactory.newLatLng(location));
                            }
                        }
                );
    }
    /**
     * The flag is read by buildMarkerIcon, so history mode is redrawn to apply it; in live mode
     * the marker has no label and nothing is redrawn.
     */
    @Override
    public void onShowTimeLabelChanged(boolean showOnMap) {
        // Save time label state
        sharedPref.setShowMapTimeLabel(sharedPref.getLastSelectedDeviceId(), showOnMap);

        // Redraw all
        if(dateFilter_from != 0)
            onShowDateToDate(dateFilter_from, dateFilter_to);
    }
    /**
     * Shows or hides the parent's map tools with the tab, and refreshes only in live mode: a
     * missing or disposed subscription means history is shown or the map was never ready.
     */
    @Override
    public void onTabVisibilityChange(boolean isVisible) {
        enableMapViewMode(isVisible);
        // Update map if visible
        if(isVisible && lastLocationDispo != null && !lastLocationDispo.isDisposed())
            onShowLastLocationClick();

    }
    /**
     * Binds the button, injects the dependencies, then requests the map asynchronously; injection
     * comes first because the map callback reads sharedPref and fieldDao.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);


        DaggerFragmentComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // Retaining the map fragment keeps it across configuration changes instead of recreating
        // it.
        mapFragment.setRetainInstance(true);
        mapFragment.getMapAsync(this);

        // Register as map tools listener so the parent fragment can call back into this map
        Fragment fragmentControl = this.getParentFragment();
        if(fragmentControl instanceof FragmentControlInterface.FragmentControlAppbarManager) {
            FragmentControlInterface.FragmentControlAppbarManager fragment = (FragmentControlInterface.FragmentControlAppbarManager) fragmentControl;
            fragment.setMapToolsListener(this);
        }
    }
}
