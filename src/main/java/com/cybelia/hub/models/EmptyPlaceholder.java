/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.cybelia.hub.models;

public final class EmptyPlaceholder{
}
