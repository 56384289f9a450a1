package com.cybelia.hub.view_presenter.fragments.auto_add_device

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import com.cybelia.hub.app.DigihubApplication
import com.cybelia.hub.components.DaggerFragmentComponent
import com.cybelia.hub.modules.FragmentModule
import com.cybelia.hub.view_presenter.PermissionTracker
import com.cybelia.hub.wifi.WifiManagerWrapper

import javax.inject.Inject

/*
 * USB auto-add wizard, part of Add Device Activity
 */
class FragmentAutoAddDevice : Fragment() {

    @Inject
    lateinit var viewModel: AutoAddDeviceVM

    @Inject
    lateinit var wifimanager: WifiManagerWrapper

    @Inject
    lateinit var permissionTracker: PermissionTracker

    // Injected here: PermissionTracker registers for activity results, which must happen before the activity starts
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerFragmentComponent.builder()
            .applicationComponent(DigihubApplication.getApplication(requireActivity()).applicationComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AutoAddDeviceFragment(viewModel, wifimanager)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        wifimanager.setup()
    }

    override fun onPause() {
        wifimanager.kill()
        super.onPause()
    }
}
