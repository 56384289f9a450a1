/*
 * Declares an empty final class with no fields or methods.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard;

public final class WizardPlaceholder {}
