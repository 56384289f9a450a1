/*
 * Creates the Street View panorama fragment delegate lazily once both an Activity (zzc) and a
 * listener (a) are set, in either order, through access$200 and a. Callbacks passed to zzb before
 * that wait in zzd and are replayed in order after creation, then cleared. zzc builds the delegate
 * at most once since it returns early when getDelegate() is non-null.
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
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.zzcb;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lifecycle helper that creates the Street View panorama fragment delegate once both an
 * activity and a listener are available, queuing panorama callbacks until then.
 */
@VisibleForTesting
final class zzay extends DeferredLifecycleHelper {
    /**
     * Pending OnStreetViewPanoramaReadyCallback instances, added only while no delegate exists.
     */
    private final List zzd = new ArrayList();
    private final Fragment zzb;
    /**
     * Null until access$200 sets it; zzc does nothing without it.
     */
    Activity zzc;
    protected OnDelegateCreatedListener a;

    @VisibleForTesting
    zzay(Fragment fragment) {
        super();
        this.zzb = fragment;
    }

    /**
     * Stores the activity and retries creation, which covers a listener that arrived first.
     */
    static void access$200(zzay helper, Activity activity) {
        helper.zzc = activity;
        helper.zzc();
    }

    @Override
    protected final void a(OnDelegateCreatedListener listener) {
        // Storing the listener first lets zzc succeed here when the activity is already set.
        this.a = listener;
        this.zzc();
    }

    public final void zzb(OnStreetViewPanoramaReadyCallback callback) {
        // After creation, callbacks bypass the queue and go straight to the delegate.
        if(this.getDelegate() != null) {
            ((zzax)this.getDelegate()).getStreetViewPanoramaAsync(callback);
        } else {
            this.zzd.add(callback);
        }

    }

    public final void zzc() {
        // All three conditions must hold; otherwise the call is a no-op and creation waits for the
        // next trigger.
        if(this.zzc != null && this.a != null && this.getDelegate() == null) {
            try {
                MapsInitializer.initialize(this.zzc);
                IStreetViewPanoramaFragmentDelegate delegate = zzcb.zza(this.zzc, null).zzh(ObjectWrapper.wrap(this.zzc));
                // The replay below reads getDelegate() right after this call, so it depends on the
                // listener storing the new delegate.
                this.a.onDelegateCreated(new zzax(this.zzb, delegate));
                // Replay the callbacks that were requested before the delegate existed.
                Iterator iterator = this.zzd.iterator();

                while(iterator.hasNext()) {
                    OnStreetViewPanoramaReadyCallback callback = (OnStreetViewPanoramaReadyCallback)iterator.next();
                    ((zzax)this.getDelegate()).getStreetViewPanoramaAsync(callback);
                }

                // Empties the queue so it holds only callbacks not yet handed to the delegate.
                this.zzd.clear();
            } catch (RemoteException e) {
                // Remote failures reach the caller as a RuntimeRemoteException, leaving queued
                // callbacks in place.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                // When Play services is unavailable, no delegate is created and the queue is kept
                // for a later attempt.
                ;
            }

        }
    }
}
