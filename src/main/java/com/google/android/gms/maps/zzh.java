/*
 * Relays my-location button clicks to the listener and returns its boolean result unchanged to the
 * caller of zzb.
 */
package com.google.android.gms.maps;

final class zzh extends com.google.android.gms.maps.internal.zzax {
    final GoogleMap.OnMyLocationButtonClickListener a;

    zzh(GoogleMap map, GoogleMap.OnMyLocationButtonClickListener listener) {
        super();
        this.a = listener;
    }

    @Override
    public final boolean zzb() {
        return this.a.onMyLocationButtonClick();
    }
}
