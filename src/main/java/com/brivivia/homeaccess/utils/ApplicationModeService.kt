/*
 * Listens for UDP datagrams and, when one carries the hub id saved in preferences, switches the
 * app to offline mode at the sender's address. onStartCommand opens the socket and starts a thread
 * that loops on receive while threadFlag is true. Each datagram goes to receiveMessage, which
 * copies it and checks it in an AsyncTask. A match clears threadFlag, saves the address and mode,
 * and calls makeMQTTConnectionOffline, which stops the service. onDestroy closes the socket and
 * clears the flag.
 */
package com.brivivia.homeaccess.utils

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.AsyncTask
import android.os.IBinder

import com.brivivia.homeaccess.R

import java.net.DatagramPacket
import java.net.DatagramSocket

class ApplicationModeService : Service() {
    private var receiveSocket : DatagramSocket? = null
    private var receivePacket : DatagramPacket? = null
    /**
     * Fixed 50-byte buffer that receivePacket fills, so a longer datagram is cut to 50 bytes.
     */
    private lateinit var receiveMessage : ByteArray
    private var t :Thread? = null
    /**
     * This is the loop condition for the receive thread. It is cleared on a hub match or in
     * onDestroy, and queued tasks check it again before acting.
     */
    private var threadFlag : Boolean = true
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        try {
            receiveMessage = ByteArray(50)
            val udpReceivePort = resources.getInteger(R.integer.udp_receive_port)
            receiveSocket = DatagramSocket(udpReceivePort)
            // The packet wraps receiveMessage itself, so every receive overwrites the same array.
            receivePacket = DatagramPacket(receiveMessage,receiveMessage.size)
            val runnable = Runnable {
                while (threadFlag) {
                    synchronized(this) {
                        try {
                            receiveSocket!!.receive(receivePacket)
                            // The timeout applies from the next receive on, so a quiet socket
                            // throws into the catch below and the loop reads threadFlag again.
                            receiveSocket!!.soTimeout = 300   // need to check after every 300 ms
                            receiveMessage()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            t = Thread(runnable)
            t!!.start()
        }catch (e:Exception){
            e.printStackTrace()
        }
        // START_NOT_STICKY means that a service killed by the system is not recreated until
        // something starts it again.
        return START_NOT_STICKY
    }
    /**
     * This runs on the receive thread right after a datagram arrives, so the buffer and
     * receivePacket.address still belong to that datagram when they are copied.
     */
    fun receiveMessage(){
        // keep this datagram's content and source for the background task
        val receiveMessage = this.receiveMessage.copyOf()
        val hostName = receivePacket!!.address
        @SuppressLint("StaticFieldLeak")
        val packetReceiver : AsyncTask<Void, Void, Void> = object : AsyncTask<Void, Void, Void>(){
            override fun doInBackground(vararg params: Void?): Void? {
                    try{
                        if(threadFlag) {
                            // store source IP Address
                            Globals.receivedIPAddress = hostName.hostAddress

                            // Byte 0 must equal the advertised length and byte 1 the packet id,
                            // both taken from integer resources; any other packet is only logged.
                            if (receiveMessage[0].toInt() == resources.getInteger(R.integer.udp_adv_packet_length) && receiveMessage[1].toInt() == resources.getInteger(
                                    R.integer.udp_adv_packet_id
                                )
                            ) {
                                // Bytes 2 to 5 form a little-endian int of unsigned bytes. For
                                // example, 0x01, 0x02, 0x00, 0x00 gives 1 + 2*256 = 513, and "and
                                // 0xFF" turns a byte of -1 into 255.
                                val localHubId =
                                    (((receiveMessage[2].toInt() and 0xFF) shl 0) +
                                            ((receiveMessage[3].toInt() and 0xFF) shl 8) +
                                            ((receiveMessage[4].toInt() and 0xFF) shl 16) +
                                            ((receiveMessage[5].toInt() and 0xFF) shl 24))

                                if (Globals.receivedIPAddress != "0.0.0.0") {
                                    // A null preference makes !! throw; the outer catch prints it
                                    // and the packet is dropped.
                                    val userId = getIntPreferences(
                                        this@ApplicationModeService,
                                        resources.getString(R.string.spUser_id)
                                    )!!
                                    if (userId != 0) {
                                        // Read saved hub Id from shared preferences
                                        val hubId = getIntPreferences(
                                            this@ApplicationModeService,
                                            resources.getString(R.string.spHubID)
                                        )
                                        if (localHubId != 0) {
                                            // The saved hub id must be nonzero and equal to the
                                            // one in the packet, and hubId!! runs only after
                                            // localHubId has passed its zero check.
                                            if (hubId!! != 0 && localHubId == hubId) {
                                                log("hub found: true")
                                                // stop finding service when hub is found
                                                threadFlag = false

                                                // This is saved first because
                                                // makeMQTTConnectionOffline reads the preference
                                                // back to build the offline client.
                                                putStringPreferences(
                                                    this@ApplicationModeService,
                                                    resources.getString(R.string.offline_server_address),
                                                    hostName.hostAddress
                                                )

                                                // The old mode is read before it is overwritten
                                                // below, and destroyClient is called only when that
                                                // mode was online and a client exists.
                                                if (getStringPreferences(this@ApplicationModeService, resources.getString(R.string.application_mode)) == resources.getString(
                                                        R.string.online
                                                    )
                                                ) {
                                                    if (!isMQTTNull()) destroyClient()
                                                }
                                                putStringPreferences(
                                                    this@ApplicationModeService,
                                                    resources.getString(R.string.application_mode),
                                                    resources.getString(R.string.offline)
                                                )
                                                Globals.offlineServerAddress =hostName.hostAddress
                                                makeMQTTConnectionOffline()
                                            }
                                        }
                                    }
                                }
                            } else {
                                log(
                                    "Received : Unknown Message" + " " + " host name " + hostName.hostName
                                            + " message " + receiveMessage[0] + " "
                                            + receiveMessage[1] + " " + receiveMessage[2] + " "
                                            + receiveMessage[3] + " " + receiveMessage[4]
                                )
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                return null
            }
        }
        // execute runs AsyncTasks one at a time on a shared background thread, so packets are
        // handled in arrival order.
        packetReceiver.execute()
    }

    /**
     * An MQTTClient is built from the stored offline address only when a dashboard context exists
     * and isMQTTNull is true. The method then stops the service and calls changeModeOffline on
     * Globals.contextMode if it is set. It runs inside the AsyncTask's try, so a failing cast is
     * caught there.
     */
    fun makeMQTTConnectionOffline(){
        if(Globals.dashboardContext!=null) {
            if(isMQTTNull()) {
                MQTTClient(
                    Globals.dashboardContext!!,
                    getStringPreferences(
                        this,
                        resources.getString(R.string.offline_server_address)
                    )!!, ""
                )
            }
        }
        stopSelf()
        if(Globals.contextMode!=null) {
            (Globals.contextMode as ApplicationModeInterface).changeModeOffline()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Closing the socket makes a blocked receive throw, which releases the thread.
        receiveSocket?.close()
        t?.interrupt()
        threadFlag=false

    }
}
