package com.brivivia.homeaccess.utils

import java.io.IOException

/**
 * Handling the socket timeout exception.
 * @param message : Custom error message.
 */
class SocketTimeoutException(message: String): IOException(message)
