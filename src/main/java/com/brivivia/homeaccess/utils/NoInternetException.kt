package com.brivivia.homeaccess.utils

import java.io.IOException

/**
 * Handling the no internet connection exception.
 * @param message : Custom error message.
 */
class NoInternetException(message: String): IOException(message)
