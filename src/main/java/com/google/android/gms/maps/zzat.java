/*
 * Adapts the remote map-ready event to an OnMapReadyCallback, wrapping the raw IGoogleMapDelegate
 * in a new GoogleMap on every call.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;

final class zzat extends com.google.android.gms.maps.internal.zzar {
    final OnMapReadyCallback a;

    zzat(zzau fragmentDelegate, OnMapReadyCallback callback) {
        super();
        this.a = callback;
    }

    @Override
    public final void zzb(IGoogleMapDelegate delegate) {
        this.a.onMapReady(new GoogleMap(delegate));
    }
}
