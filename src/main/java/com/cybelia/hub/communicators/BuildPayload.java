/*
 * Interface for building the text payload sent over a given connection type.
 */
package com.cybelia.hub.communicators;

import org.jetbrains.annotations.NotNull;

public interface BuildPayload {
    @NotNull
    String getPayload(int connectionType);
}
