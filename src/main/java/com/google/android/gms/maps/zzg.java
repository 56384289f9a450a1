/*
 * Delivers location changes to an OnMyLocationChangeListener by unwrapping the IObjectWrapper and
 * casting the result to Location. If the wrapper holds another type, the cast fails with
 * ClassCastException.
 */
package com.google.android.gms.maps;

import android.location.Location;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.zzaz;

final class zzg extends zzaz {
    final GoogleMap.OnMyLocationChangeListener a;

    zzg(GoogleMap map, GoogleMap.OnMyLocationChangeListener listener) {
        super();
        this.a = listener;
    }

    @Override
    public final void zzb(IObjectWrapper wrapper) {
        this.a.onMyLocationChange((Location)ObjectWrapper.unwrap(wrapper));
    }
}
