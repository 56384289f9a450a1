/*
 * Declares an empty final class with no members or behavior.
 */
package com.cybelia.hub.components;

@SuppressWarnings("unused")
public final class EmptyMarkerGolf {}
