/*
 * Forwards the remote panorama-ready event to an OnStreetViewPanoramaReadyCallback, wrapping the
 * raw IStreetViewPanoramaDelegate in a new StreetViewPanorama each time it fires.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzbr;

final class zzaw extends zzbr {
    final OnStreetViewPanoramaReadyCallback a;

    zzaw(zzax fragmentDelegate, OnStreetViewPanoramaReadyCallback callback) {
        super();
        this.a = callback;
    }

    @Override
    public final void zzb(IStreetViewPanoramaDelegate delegate) {
        this.a.onStreetViewPanoramaReady(new StreetViewPanorama(delegate));
    }
}
