/*
 * Singleton zero-argument callback whose invoke returns immediately without any effect.
 */
package com.cybelia.hub.view_presenter.compose

// No-op action
internal object ButtonsGradientTextButtonClosure : () -> Unit {
    override fun invoke() {}
}
