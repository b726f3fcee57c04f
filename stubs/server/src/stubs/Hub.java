/*
 * Stand-in (not the real device) for the home's hub and its devices: an MQTT client of the broker
 * (tcp://127.0.0.1:1883) that answers the app's commands as utils/MQTTClient.kt parses them, and the
 * hub's UDP advertisement that utils/ApplicationModeService.kt listens for. Switch states live in the
 * REST stand-in's store (Backend.db), so a login after a switch shows it.
 * In (from the app):
 *   REQ/<hub or device id>  13 bytes (SwitchPopUpMenu.kt): [0]=13 [1]=14 [2..5] device id LE, [10] accId, [12] status
 *   THMREQ/<hub id>          6 bytes: [0]=6 [1..4] theme id LE, [5] 1 on / 0 off
 * Out (all LE; [0] is the length, [1] a message id the app does not read):
 *   ACK/<hub>       12 bytes: [1]=15 [2..5] hub id, [6..9] device id, [10] accId, [11] status
 *   DEVSTATE/<hub>  [1]=16 [2] model [3..6] device id [7] connected [8] count, then per resource in model
 *                   order: accId, status u16  (SENSUM/<hub>: the same with [1]=17, for a sensor)
 *   THMACK/<hub>    6 bytes: [1..4] theme id, [5] 1 active / 0 not
 *   DEVREG/<hub>    6 bytes: [1] model, [2..5] device id
 *   UDP to 127.0.0.1:45678 every second for each hub in local mode: [0]=6 [1]=1 [2..5] hub id
 */
package stubs;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.eclipse.paho.client.mqttv3.*;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import stubs.Backend.Device;
import stubs.Backend.Res;
import stubs.Backend.Theme;

final class Hub {
    static MqttAsyncClient client;
    static final Set<Integer> local = ConcurrentHashMap.newKeySet();

    /** Connects (retrying until the broker is up; waits at most 10 s here), then advertises the hubs in local mode. */
    static void start(String broker, int udpPort) throws Exception {
        client = new MqttAsyncClient(broker, "hub-stand-in-" + System.nanoTime(), new MemoryPersistence());
        CountDownLatch up = new CountDownLatch(1);
        client.setCallback(new MqttCallbackExtended() {
            public void connectComplete(boolean reconnect, String uri) {
                try {
                    client.subscribe(new String[]{"REQ/#", "THMREQ/#"}, new int[]{1, 1}, null, new IMqttActionListener() {
                        public void onSuccess(IMqttToken t) { up.countDown(); }
                        public void onFailure(IMqttToken t, Throwable e) { e.printStackTrace(); }
                    });
                } catch (MqttException e) { e.printStackTrace(); }
            }
            public void connectionLost(Throwable t) { }
            public void messageArrived(String topic, MqttMessage m) { received(topic, m.getPayload()); }
            public void deliveryComplete(IMqttDeliveryToken t) { }
        });
        MqttConnectOptions o = new MqttConnectOptions();
        o.setAutomaticReconnect(true);
        Thread connect = new Thread(() -> {
            while (!client.isConnected()) {
                try { client.connect(o).waitForCompletion(); } catch (MqttException e) { sleep(500); }
            }
        });
        connect.setDaemon(true);
        connect.start();
        if (!up.await(10, TimeUnit.SECONDS)) System.err.println("stubs: no MQTT broker at " + broker + " yet");
        DatagramSocket udp = new DatagramSocket();
        Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; })
                .scheduleAtFixedRate(() -> {
                    for (int hub : local) {
                        byte[] b = {6, 1, 0, 0, 0, 0};
                        le(b, 2, hub);
                        try { udp.send(new DatagramPacket(b, 6, InetAddress.getByName("127.0.0.1"), udpPort)); } catch (Exception e) { e.printStackTrace(); }
                    }
                }, 0, 1, TimeUnit.SECONDS);
    }

    static void received(String topic, byte[] b) {
        synchronized (Backend.class) {
            if (topic.startsWith("REQ/") && b.length >= 13) switchTo(le(b, 2), b[10] & 0xff, b[12] & 0xff);
            else if (topic.startsWith("THMREQ/") && b.length >= 6) theme(le(b, 1), b[5] == 1);
        }
    }

    /** A switch command: sets the state, acknowledges it, then reports the device's state. Unknown targets are ignored. */
    static void switchTo(int deviceId, int accId, int status) {
        Device d = Backend.db.devices.get(deviceId);
        Res r = d == null || d.model == 3 ? null : Backend.byAcc(d, accId);
        if (r == null || status > (accId == 6 ? 8 : 1)) return;
        set(d, r, status);
        int hub = Backend.db.sites.get(d.siteId).hubId;
        byte[] ack = {12, 15, 0, 0, 0, 0, 0, 0, 0, 0, (byte) accId, (byte) status};
        le(ack, 2, hub);
        le(ack, 6, d.id);
        publish("ACK/" + hub, ack);
        publish("DEVSTATE/" + hub, state(d, 16));
    }

    /** Theme on: applies its switch values (reporting each device) and makes it the one active theme. */
    static void theme(int id, boolean on) {
        Theme t = Backend.db.themes.get(id);
        if (t == null) return;
        int hub = Backend.db.sites.get(t.siteId).hubId;
        if (on) {
            for (Theme x : Backend.db.themes.values()) if (x.siteId == t.siteId) x.active = false;
            Set<Device> changed = new java.util.LinkedHashSet<>();
            for (int i = 0; i < t.res.size(); i++) {
                Device d = Backend.owner(t.res.get(i));
                set(d, Backend.find(d, t.res.get(i)), t.vals.get(i));
                changed.add(d);
            }
            for (Device d : changed) publish("DEVSTATE/" + hub, state(d, 16));
        }
        t.active = on;
        Backend.act(Backend.db.users.get(Backend.db.sites.get(t.siteId).userId), "Theme " + t.title + (on ? " on" : " off"));
        byte[] ack = {6, 0, 0, 0, 0, (byte) (on ? 1 : 0)};
        le(ack, 1, id);
        publish("THMACK/" + hub, ack);
    }

    static void set(Device d, Res r, int status) {
        r.status = status;
        r.history.add(Backend.m("action", String.valueOf(status), "action_time", Backend.now()));
        String what = r.accId == 6 ? (status == 8 ? "turned off" : "set to level " + (8 - status)) : status == 0 ? "turned off" : "turned on";
        Backend.act(Backend.ownerOf(d), Backend.name(r) + " " + what);
    }

    /** Sensor readings (admin interface): stores them and posts SENSUM. */
    static void sensor(Device d) { publish("SENSUM/" + Backend.db.sites.get(d.siteId).hubId, state(d, 17)); }

    static void announce(int hub, int model, int device) {
        byte[] b = {6, (byte) model, 0, 0, 0, 0};
        le(b, 2, device);
        publish("DEVREG/" + hub, b);
    }

    static byte[] state(Device d, int kind) {
        byte[] b = new byte[9 + 3 * d.res.size()];
        b[0] = (byte) b.length;
        b[1] = (byte) kind;
        b[2] = (byte) d.model;
        le(b, 3, d.id);
        b[7] = (byte) (d.connected ? 1 : 0);
        b[8] = (byte) d.res.size();
        for (int i = 0; i < d.res.size(); i++) {
            Res r = d.res.get(i);
            b[9 + 3 * i] = (byte) r.accId;
            b[10 + 3 * i] = (byte) r.status;
            b[11 + 3 * i] = (byte) (r.status >> 8);
        }
        return b;
    }

    static void publish(String topic, byte[] b) {
        try { client.publish(topic, b, 1, false); } catch (MqttException e) { e.printStackTrace(); }
    }

    static int le(byte[] b, int at) { return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8 | (b[at + 2] & 0xff) << 16 | (b[at + 3] & 0xff) << 24; }

    static void le(byte[] b, int at, int v) { for (int i = 0; i < 4; i++) b[at + i] = (byte) (v >> 8 * i); }

    static void sleep(long ms) { try { Thread.sleep(ms); } catch (InterruptedException e) { Thread.currentThread().interrupt(); } }
}
