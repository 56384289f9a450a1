/*
 * Bridges an InfoWindowAdapter to the remote map. zzb asks the adapter for the info contents and
 * zzc asks for the whole window, each passing a new Marker built around the delegate. The returned
 * view is wrapped with ObjectWrapper so it can be handed back across the remote interface.
 */
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.Marker;

final class zzf extends com.google.android.gms.maps.internal.zzh {
    final GoogleMap.InfoWindowAdapter a;

    zzf(GoogleMap map, GoogleMap.InfoWindowAdapter adapter) {
        super();
        this.a = adapter;
    }

    @Override
    public final IObjectWrapper zzb(com.google.android.gms.internal.maps.zzaa markerDelegate) {
        return ObjectWrapper.wrap(this.a.getInfoContents(new Marker(markerDelegate)));
    }

    @Override
    public final IObjectWrapper zzc(com.google.android.gms.internal.maps.zzaa markerDelegate) {
        return ObjectWrapper.wrap(this.a.getInfoWindow(new Marker(markerDelegate)));
    }
}
