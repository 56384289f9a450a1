/*
 * Turns the remote map-loaded signal, which carries no data, into an onMapLoaded call.
 */
package com.google.android.gms.maps;

final class zzj extends com.google.android.gms.maps.internal.zzan {
    final GoogleMap.OnMapLoadedCallback a;

    zzj(GoogleMap map, GoogleMap.OnMapLoadedCallback callback) {
        super();
        this.a = callback;
    }

    @Override
    public final void zzb() {
        this.a.onMapLoaded();
    }
}
