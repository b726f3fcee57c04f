/*
 * IOException subtype that carries only a message; it is unrelated to java.lang's class of the
 * same name.
 */
package com.brivivia.homeaccess.utils

import java.io.IOException

class IllegalArgumentException(message : String) : IOException(message) {

}
