/*
 * Wraps a subclass's dialog content in a BlurView that blurs the hosting activity's content area.
 * The framework's onCreateView calls the subclass's two-argument onCreateView and wraps the view
 * it returns. onViewCreated then points the blur at the activity's android.R.id.content root,
 * which relies on blurContainer having been set first.
 */
package com.cybelia.hub.view_presenter.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

abstract class BlurDialogFragment : DialogFragment() {
    private val DEFAULT_BLUR_RADIUS = 20f
    private lateinit var blurContainer: BlurView

    abstract fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?
    ) : View

    private fun blurInjector(view: View) : ViewGroup {
        blurContainer = BlurView(requireContext())
        blurContainer.addView(view)
        return blurContainer
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return blurInjector(onCreateView(inflater, container))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val decorView = requireActivity().window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        // The radius is fixed at 20 for every subclass, and setupWith runs only once both the
        // BlurView and the activity root exist.
        blurContainer.setupWith(rootView, RenderScriptBlur(requireContext()))
                .setBlurRadius(DEFAULT_BLUR_RADIUS)
    }
}
