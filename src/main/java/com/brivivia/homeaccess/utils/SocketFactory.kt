/*
 * Builds a TLS socket factory whose only trusted authorities are the certificates read from the
 * options' stream, and forwards every SSLSocketFactory call to it. The options are filled first
 * through withCaInputStream. The constructor reads and closes that stream, so one options object
 * feeds only one factory.
 */
package com.brivivia.homeaccess.utils

import java.io.InputStream
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

/**
 * TLS sockets for the MQTT broker that trust the CA certificate given in the options (the
 * broker's, shipped as R.raw.dev_server_cert).
 */
class SocketFactory(options: SocketFactoryOptions) : SSLSocketFactory() {

    class SocketFactoryOptions {
        var caInputStream: InputStream? = null
            private set

        /**
         * Returns the same options object so that calls can be chained.
         */
        fun withCaInputStream(stream: InputStream): SocketFactoryOptions {
            caInputStream = stream
            return this
        }
    }

    private val factory: SSLSocketFactory

    init {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Creates an empty in-memory store; load must run before setCertificateEntry, which throws
        // on an uninitialised store.
        keyStore.load(null, null)
        // Every certificate in the stream is stored under ca0, ca1 and so on. With no stream the
        // store stays empty and no authority is trusted.
        options.caInputStream?.use { stream ->
            CertificateFactory.getInstance("X.509").generateCertificates(stream).forEachIndexed { i, certificate ->
                keyStore.setCertificateEntry("ca$i", certificate)
            }
        }
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        // There are no key managers, so no client certificate is offered; the server is checked
        // only against the store built above.
        factory = SSLContext.getInstance("TLS").apply { init(null, trustManagerFactory.trustManagers, null) }.socketFactory
    }

    override fun getDefaultCipherSuites(): Array<String> = factory.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = factory.supportedCipherSuites
    override fun createSocket(): Socket = factory.createSocket()
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket = factory.createSocket(s, host, port, autoClose)
    override fun createSocket(host: String, port: Int): Socket = factory.createSocket(host, port)
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket = factory.createSocket(host, port, localHost, localPort)
    override fun createSocket(host: InetAddress, port: Int): Socket = factory.createSocket(host, port)
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket = factory.createSocket(address, port, localAddress, localPort)
}
