/*
 * Passes remote info-window clicks to an OnInfoWindowClickListener, wrapping the clicked marker's
 * delegate in a new Marker on each call.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;

final class zzc extends com.google.android.gms.maps.internal.zzac {
    final GoogleMap.OnInfoWindowClickListener a;

    zzc(GoogleMap map, GoogleMap.OnInfoWindowClickListener listener) {
        super();
        this.a = listener;
    }

    @Override
    public final void zzb(com.google.android.gms.internal.maps.zzaa markerDelegate) {
        this.a.onInfoWindowClick(new Marker(markerDelegate));
    }
}
