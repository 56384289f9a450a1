/*
 * Returns true only when the whole string parses as a Float.
 */
package com.cybelia.hub.utils

fun String.isFLoat(): Boolean {
    return this.toFloatOrNull() != null
}
