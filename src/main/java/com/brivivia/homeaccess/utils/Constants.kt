package com.brivivia.homeaccess.utils

const val BASE_URL ="http://203.0.113.10/has/index.php/apis/"
val URL_FAQ_FEEDBACK = "http://${serverAddress("203.0.113.10")}/faqpage"

/**
 * The address of the app's servers (REST backend, MQTT broker, weather, FAQ page): the one given
 * by the system property homeaccess.server, which runs and tests set to this machine, else the
 * address the code names.
 */
fun serverAddress(address: String): String = System.getProperty("homeaccess.server") ?: address

//Intent Service Code

 const val LOCATION_INTENT = "android.location.PROVIDERS_CHANGED"
 const val CONNECTIVITY_INTENT = "android.net.conn.CONNECTIVITY_CHANGE"

 const val DEBUG_MODE = true
 const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

// UDP  timeout time in milli seconds
 const val UDP_TIME_OUT = 5000L

 const val HOME_STATUS_OTHER = 0
 const val HOME_STATUS_LAMP = 1
 const val HOME_STATUS_FAN = 4
 const val HOME_STATUS_AC = 6
