/*
 * Feeds snapshot results to a SnapshotReadyCallback through two entry points. zzb takes a Bitmap
 * directly, while zzc first unwraps one from an IObjectWrapper, and a non-Bitmap there fails the
 * cast. Both end in the same onSnapshotReady call.
 */
package com.google.android.gms.maps;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.zzbu;

final class zzq extends zzbu {
    final GoogleMap.SnapshotReadyCallback a;

    zzq(GoogleMap map, GoogleMap.SnapshotReadyCallback callback) {
        super();
        this.a = callback;
    }

    @Override
    public final void zzb(Bitmap bitmap) {
        this.a.onSnapshotReady(bitmap);
    }

    @Override
    public final void zzc(IObjectWrapper wrapper) {
        this.a.onSnapshotReady((Bitmap)ObjectWrapper.unwrap(wrapper));
    }
}
