/*
 * IOException subclass with only a message, so IOException handlers also catch it.
 */
package com.brivivia.homeaccess.utils

import java.io.IOException

class ApiExceptions(message: String) : IOException(message)
