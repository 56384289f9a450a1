/*
 * Reports info-window closes to an OnInfoWindowCloseListener, wrapping the closed marker's
 * delegate in a new Marker on each call.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;

final class zze extends com.google.android.gms.maps.internal.zzae {
    final GoogleMap.OnInfoWindowCloseListener a;

    zze(GoogleMap map, GoogleMap.OnInfoWindowCloseListener listener) {
        super();
        this.a = listener;
    }

    @Override
    public final void zzb(com.google.android.gms.internal.maps.zzaa markerDelegate) {
        this.a.onInfoWindowClose(new Marker(markerDelegate));
    }
}
