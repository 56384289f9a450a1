/*
 * Reports remote polygon clicks to an OnPolygonClickListener, wrapping the clicked polygon's
 * delegate in a new Polygon object on every call.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzbf;
import com.google.android.gms.maps.model.Polygon;

final class zzo extends zzbf {
    final GoogleMap.OnPolygonClickListener a;

    zzo(GoogleMap map, GoogleMap.OnPolygonClickListener listener) {
        super();
        this.a = listener;
    }

    @Override
    public final void zzb(com.google.android.gms.internal.maps.zzad polygonDelegate) {
        this.a.onPolygonClick(new Polygon(polygonDelegate));
    }
}
