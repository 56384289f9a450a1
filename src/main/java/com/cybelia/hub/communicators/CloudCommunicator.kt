package com.cybelia.hub.communicators

/* Per-transport communicator of the older CommunicatorManager design: only held there as a field, no member is used. */
class CloudCommunicator
