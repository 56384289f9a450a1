/*
 * Tracks whether the app holds location permission and asks the system for it.
 * `requestLocationPermission` asks for fine and coarse location together. The result callback
 * publishes true through `locationPermissionTracker` when either permission comes back granted,
 * and false otherwise. `checkLocationPermissionPermission` reads the current grant directly and
 * leaves the flow alone, so a caller wanting the flow to match must pass its result to
 * `setLocationPermissionState`.
 */
package com.cybelia.hub.view_presenter

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PermissionTracker(val activity: AppCompatActivity) {

    /**
     * Registered while the tracker is constructed, because the activity result API only accepts
     * registrations made before the activity is started.
     */
    private val permissionRequest = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            // Fine location is checked first, but both branches publish true, so either grant is
            // enough.
            permissions.containsKey(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    permissions[Manifest.permission.ACCESS_FINE_LOCATION]!! -> {
                setLocationPermissionState(true)
            }
            permissions.containsKey(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    permissions[Manifest.permission.ACCESS_COARSE_LOCATION]!! -> {
                setLocationPermissionState(true)
            }
            else -> {
                setLocationPermissionState(false)
            }
        }
    }

    /**
     * Reads false until a request result or an explicit call sets it.
     */
    private val _locationPermissionGranter = MutableStateFlow(false)
    val locationPermissionTracker: StateFlow<Boolean> = _locationPermissionGranter

    fun checkLocationPermissionPermission() =
        ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

    fun requestLocationPermission() = permissionRequest.launch(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )

    fun setLocationPermissionState(state: Boolean) {
        _locationPermissionGranter.value = state
    }
}
