/*
 * Routes three remote marker drag events to one OnMarkerDragListener: zzd maps to drag start, zzb
 * to drag, and zzc to drag end. Each call wraps the incoming marker delegate in a fresh Marker, so
 * the listener gets a new Marker object for every event.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;

final class zzb extends com.google.android.gms.maps.internal.zzav {
    final GoogleMap.OnMarkerDragListener a;

    zzb(GoogleMap map, GoogleMap.OnMarkerDragListener listener) {
        super();
        this.a = listener;
    }

    @Override
    public final void zzb(com.google.android.gms.internal.maps.zzaa markerDelegate) {
        this.a.onMarkerDrag(new Marker(markerDelegate));
    }

    @Override
    public final void zzc(com.google.android.gms.internal.maps.zzaa markerDelegate) {
        this.a.onMarkerDragEnd(new Marker(markerDelegate));
    }

    @Override
    public final void zzd(com.google.android.gms.internal.maps.zzaa markerDelegate) {
        this.a.onMarkerDragStart(new Marker(markerDelegate));
    }
}
