/*
 * Passes remote info-window long clicks to an OnInfoWindowLongClickListener, building a new Marker
 * around the incoming delegate on every call.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;

final class zzd extends com.google.android.gms.maps.internal.zzag {
    final GoogleMap.OnInfoWindowLongClickListener a;

    zzd(GoogleMap map, GoogleMap.OnInfoWindowLongClickListener listener) {
        super();
        this.a = listener;
    }

    @Override
    public final void zzb(com.google.android.gms.internal.maps.zzaa markerDelegate) {
        this.a.onInfoWindowLongClick(new Marker(markerDelegate));
    }
}
