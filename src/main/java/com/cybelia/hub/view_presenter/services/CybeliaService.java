/*
 * Android Service with no behaviour of its own; onBind returns null, so binding clients get no
 * interface.
 */
package com.cybelia.hub.view_presenter.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class CybeliaService extends Service{
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
