/*
 * Reports remote polyline clicks to an OnPolylineClickListener, wrapping the clicked polyline's
 * delegate in a new Polyline object on every call.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzbh;
import com.google.android.gms.maps.model.Polyline;

final class zzp extends zzbh {
    final GoogleMap.OnPolylineClickListener a;

    zzp(GoogleMap map, GoogleMap.OnPolylineClickListener listener) {
        super();
        this.a = listener;
    }

    @Override
    public final void zzb(com.google.android.gms.internal.maps.zzag polylineDelegate) {
        this.a.onPolylineClick(new Polyline(polylineDelegate));
    }
}
