/*
 * Forwards map taps to an OnMapClickListener, passing the tapped LatLng through exactly as it is
 * received.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

final class zzy extends com.google.android.gms.maps.internal.zzal {
    final GoogleMap.OnMapClickListener a;

    zzy(GoogleMap map, GoogleMap.OnMapClickListener listener) {
        super();
        this.a = listener;
    }

    @Override
    public final void zzb(LatLng point) {
        this.a.onMapClick(point);
    }
}
