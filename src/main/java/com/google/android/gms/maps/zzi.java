/*
 * Passes each Location from a my-location click straight to the OnMyLocationClickListener, as the
 * same object it received.
 */
package com.google.android.gms.maps;

import android.location.Location;

import com.google.android.gms.maps.internal.zzbb;

final class zzi extends zzbb {
    final GoogleMap.OnMyLocationClickListener a;

    zzi(GoogleMap map, GoogleMap.OnMyLocationClickListener listener) {
        super();
        this.a = listener;
    }

    @Override
    public final void zzb(Location location) {
        this.a.onMyLocationClick(location);
    }
}
