/*
 * Handles any delivered signal with an empty body, taking no action.
 */
package signals;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalTrap implements SignalHandler {

    @Override
    public void handle(final Signal signal) {}
}
