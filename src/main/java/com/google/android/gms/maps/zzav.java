/*
 * Creates the map fragment delegate lazily once both an Activity (zzc) and a listener (a) are set,
 * in either order, through access$200 and a. Callbacks given to zzb before that wait in zzd and
 * are replayed after creation, then cleared. zzc builds the delegate at most once because it
 * returns early when getDelegate() is non-null.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.zzcb;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lifecycle helper that creates the map fragment delegate once both an activity and a
 * listener are available, queuing map callbacks until then.
 */
@VisibleForTesting
final class zzav extends DeferredLifecycleHelper {
    /**
     * Queued OnMapReadyCallback instances, filled only while no delegate exists.
     */
    private final List zzd = new ArrayList();
    private final Fragment zzb;
    /**
     * Null until access$200 sets it; zzc does nothing without it.
     */
    Activity zzc;
    protected OnDelegateCreatedListener a;

    @VisibleForTesting
    zzav(Fragment fragment) {
        super();
        this.zzb = fragment;
    }

    /**
     * Setting the activity and then calling zzc covers the case where the listener arrived first.
     */
    static void access$200(zzav helper, Activity activity) {
        helper.zzc = activity;
        helper.zzc();
    }

    @Override
    protected final void a(OnDelegateCreatedListener listener) {
        this.a = listener;
        // Covers the opposite order: if the activity is already set, creation happens here.
        this.zzc();
    }

    public final void zzb(OnMapReadyCallback callback) {
        // Once the delegate exists, requests go straight to it instead of the queue.
        if(this.getDelegate() != null) {
            ((zzau)this.getDelegate()).getMapAsync(callback);
        } else {
            this.zzd.add(callback);
        }

    }

    public final void zzc() {
        if(this.zzc != null && this.a != null && this.getDelegate() == null) {
            try {
                MapsInitializer.initialize(this.zzc);
                IMapFragmentDelegate delegate = zzcb.zza(this.zzc, null).zzf(ObjectWrapper.wrap(this.zzc));
                // For a null delegate, nothing is reported to the listener and callbacks stay
                // queued; a later zzc call retries because getDelegate() is still null.
                if(delegate == null) {
                    return;
                }

                this.a.onDelegateCreated(new zzau(this.zzb, delegate));
                // Replay the callbacks that were requested before the delegate existed.
                Iterator iterator = this.zzd.iterator();

                while(iterator.hasNext()) {
                    OnMapReadyCallback callback = (OnMapReadyCallback)iterator.next();
                    ((zzau)this.getDelegate()).getMapAsync(callback);
                }

                // Drops the callbacks already handed to the delegate so the list holds only
                // pending ones.
                this.zzd.clear();
            } catch (RemoteException e) {
                // Remote failures are rethrown unchecked to whoever triggered zzc, and the queue
                // is left intact.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                // When Play services is unavailable, no delegate is made and callbacks remain
                // queued.
                ;
            }

        }
    }
}
