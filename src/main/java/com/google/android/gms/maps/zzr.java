/*
 * Hands each clicked PointOfInterest from the map, unchanged and unwrapped, to the onPoiClick
 * method of the OnPoiClickListener.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzbd;
import com.google.android.gms.maps.model.PointOfInterest;

final class zzr extends zzbd {
    final GoogleMap.OnPoiClickListener a;

    zzr(GoogleMap map, GoogleMap.OnPoiClickListener listener) {
        super();
        this.a = listener;
    }

    @Override
    public final void zzb(PointOfInterest interest) {
        this.a.onPoiClick(interest);
    }
}
