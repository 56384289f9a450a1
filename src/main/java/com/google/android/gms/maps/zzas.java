/*
 * Builds the Street View panorama view delegate lazily and passes it to the lifecycle listener.
 * Callbacks passed to zza before that point wait in zze and are replayed in arrival order once the
 * delegate exists, after which the list is emptied. Creation needs the listener set through a, and
 * it happens at most once because zzb does nothing while getDelegate() is non-null.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gms.maps.internal.zzcb;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lifecycle helper that creates the Street View panorama view delegate and queues
 * panorama callbacks until that delegate exists.
 */
@VisibleForTesting
final class zzas extends DeferredLifecycleHelper {
    /**
     * Container view handed to the zzar wrapper built in zzb.
     */
    private final ViewGroup zzb;
    /**
     * Used both to initialize the maps library and, wrapped in ObjectWrapper, as the argument to
     * the remote view factory.
     */
    private final Context zzc;
    /**
     * May be null; passed unchanged to the delegate factory.
     */
    @Nullable private final StreetViewPanoramaOptions zzd;
    /**
     * Pending OnStreetViewPanoramaReadyCallback instances, added only while getDelegate() is null.
     */
    private final List zze = new ArrayList();
    protected OnDelegateCreatedListener a;

    @VisibleForTesting
    zzas(ViewGroup container, Context context, @Nullable StreetViewPanoramaOptions options) {
        super();
        this.zzb = container;
        this.zzc = context;
        this.zzd = options;
    }

    @Override
    protected final void a(OnDelegateCreatedListener listener) {
        // The listener is stored before the attempt because zzb returns without work while it is
        // null.
        this.a = listener;
        this.zzb();
    }

    public final void zza(OnStreetViewPanoramaReadyCallback callback) {
        if(this.getDelegate() != null) {
            ((zzar)this.getDelegate()).getStreetViewPanoramaAsync(callback);
        } else {
            // Queued rather than dropped, so a caller who asks before creation still gets the
            // panorama once zzb succeeds.
            this.zze.add(callback);
        }

    }

    public final void zzb() {
        // With no listener nothing happens, and once a delegate exists no second one is built, so
        // repeat calls are harmless.
        if(this.a != null && this.getDelegate() == null) {
            try {
                MapsInitializer.initialize(this.zzc);
                IStreetViewPanoramaViewDelegate delegate = zzcb.zza(this.zzc, null).zzi(ObjectWrapper.wrap(this.zzc), this.zzd);
                // The replay loop below reads getDelegate() right after this call, so it relies on
                // the listener having stored the new delegate.
                this.a.onDelegateCreated(new zzar(this.zzb, delegate));
                // Replay the callbacks that were requested before the delegate existed.
                Iterator iterator = this.zze.iterator();

                while(iterator.hasNext()) {
                    OnStreetViewPanoramaReadyCallback callback = (OnStreetViewPanoramaReadyCallback)iterator.next();
                    ((zzar)this.getDelegate()).getStreetViewPanoramaAsync(callback);
                }

                this.zze.clear();
            } catch (RemoteException e) {
                // Remote failures surface to callers of zzb or a as an unchecked
                // RuntimeRemoteException, and queued callbacks stay in zze.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                // When Play services is unavailable, no delegate is created and queued callbacks
                // stay pending for a later zzb call.
                ;
            }

        }
    }
}
