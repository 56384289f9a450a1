/*
 * Forwards map long presses to an OnMapLongClickListener, passing the pressed LatLng through
 * exactly as it is received.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

final class zzz extends com.google.android.gms.maps.internal.zzap {
    final GoogleMap.OnMapLongClickListener a;

    zzz(GoogleMap map, GoogleMap.OnMapLongClickListener listener) {
        super();
        this.a = listener;
    }

    @Override
    public final void zzb(LatLng point) {
        this.a.onMapLongClick(point);
    }
}
