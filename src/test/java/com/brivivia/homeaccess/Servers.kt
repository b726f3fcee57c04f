package com.brivivia.homeaccess

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.net.URLEncoder

/**
 * Starts what the app talks to, once per JVM, and points the app at it (homeaccess.server =
 * 127.0.0.1): the MQTT broker, Debian's mosquitto with stubs/mosquitto/mosquitto.conf (TLS 8883,
 * plain 1883), and the stand-ins of stubs/server (REST backend, the hub's web server, weather and
 * FAQ on port 80; the hub and its devices on MQTT; the hub's UDP advertisement) in a JVM of their
 * own. What already listens is reused; what is started here stops when this JVM exits. Robolectric
 * loads this object once per sandbox, so all state lives in those processes.
 * The other functions call the stand-ins' admin interface, /stub/... (see StubServers.java).
 */
object Servers {
    const val HOST = "127.0.0.1"

    fun start() {
        System.setProperty("homeaccess.server", HOST)
        val root = File(System.getProperty("user.dir"))
        val logs = File(root, "target").apply { mkdirs() }
        if (!listening(8883)) {
            val mosquitto = if (File("/usr/sbin/mosquitto").exists()) "/usr/sbin/mosquitto" else "mosquitto"
            launch(listOf(mosquitto, "-c", "mosquitto.conf"), File(root, "stubs/mosquitto"), File(logs, "mosquitto.log"))
        }
        waitFor(8883)
        waitFor(1883)
        if (!listening(80)) {
            val java = File(System.getProperty("java.home"), "bin/java").path
            launch(listOf(java, "-cp", System.getProperty("java.class.path"), "stubs.StubServers"), root, File(logs, "stubs.log"))
        }
        waitFor(80)
    }

    /** A verified user with a home and hub; more: first, last, phone, image (Base64), verified, home, hub, rooms ("A,B"), devices ("1,3@1"). */
    fun seed(email: String, password: String, vararg more: Pair<String, Any?>): JsonObject =
        admin("seed", "email" to email, "password" to password, *more).asJsonObject

    /** The last code mailed to [email], or null. */
    fun outbox(email: String): String? = admin("outbox", "email" to email).asJsonObject["code"].takeUnless { it.isJsonNull }?.asString

    fun state(): JsonObject = admin("state").asJsonObject

    /** The hub announces a device on DEVREG; returns {hub, model, device, code}. */
    fun announce(hub: Int, model: Int, device: Int? = null): JsonObject =
        admin("announce", "hub" to hub, "model" to model, "device" to device).asJsonObject

    /** New readings of a sensor device, posted on SENSUM. */
    fun sensor(device: Int, temperature: Int? = null, light: Int? = null, motion: Int? = null, humidity: Int? = null): JsonElement =
        admin("sensor", "device" to device, "temperature" to temperature, "light" to light, "motion" to motion, "humidity" to humidity)

    /** While on, the hub advertises itself over UDP every second (the app's local mode). */
    fun local(hub: Int, on: Boolean) = admin("local", "hub" to hub, "on" to on)

    /** While off, the hub's web server (/master_has/) does not answer. */
    fun hubweb(on: Boolean) = admin("hubweb", "on" to on)

    fun block(email: String, on: Boolean = true) = admin("block", "email" to email, "on" to on)

    /** POST http://127.0.0.1/stub/<call>, leaving out null parameters. */
    fun admin(call: String, vararg params: Pair<String, Any?>): JsonElement {
        val body = params.filter { it.second != null }
            .joinToString("&") { it.first + "=" + URLEncoder.encode(it.second.toString(), "UTF-8") }
        val connection = URL("http://$HOST/stub/$call").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return JsonParser.parseString(stream.bufferedReader().use { it.readText() })
    }

    private fun launch(command: List<String>, dir: File, log: File) {
        val process = ProcessBuilder(command).directory(dir).redirectErrorStream(true).redirectOutput(log).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
    }

    private fun listening(port: Int): Boolean = try {
        Socket().use { it.connect(InetSocketAddress(HOST, port), 500) }
        true
    } catch (e: Exception) {
        false
    }

    private fun waitFor(port: Int) {
        val end = System.currentTimeMillis() + 30_000
        while (!listening(port)) {
            check(System.currentTimeMillis() < end) { "nothing listens on $HOST:$port (see target/mosquitto.log, target/stubs.log)" }
            Thread.sleep(200)
        }
    }
}
