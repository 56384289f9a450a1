/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device;

public interface AutoAddDeviceInterface {

}
