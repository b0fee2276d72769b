// Stand-in for the Bluetooth tap counter (a device, not to be had here): a counter of several channels
// (6 or 10) in range under its MAC. It takes commands written to service 0xFFFA, characteristic 0xFFFB
// (framed by CRC8PacketBuilder, or the bare byte 0x25) and answers from its own per-channel counts with
// notifications on 0xFFFC, framed [FE 01 01 61, payload length (2 bytes), payload]:
//   0x24 ask channel   -> 24 01 <current channel as two decimal digits>
//   0x25 ask counts    -> 25 00 then, for channel codes 0..n-1, <code> <count, 4 bytes>
//   0x23 switch        -> the channel answer        0x38 set a count  -> 24 00 <code> <count>
//   0x39 clear a count, 0x06 set the date, 0x3A bind a course, F2 FF: taken without answer.
// On the wire the last channel has the code 0. press() is a tap on the device: one more on the current
// channel, reported as 24 00 <code> <count>.
package com.lorrefen.stub.ble;

import com.inuker.bluetooth.library.CRC8PacketBuilder;
import com.inuker.bluetooth.library.utils.UUIDUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class TapCounter {
    public static final UUID SERVICE = UUIDUtils.makeUUID(0xFFFA);
    public static final UUID WRITE = UUIDUtils.makeUUID(0xFFFB);
    public static final UUID NOTIFY = UUIDUtils.makeUUID(0xFFFC);

    /** The counters in range, by MAC. */
    public static final Map<String, TapCounter> NEARBY = new ConcurrentHashMap<>();

    public final String mac;
    public final int[] counts;
    public int channel = 1;
    public byte[] date;
    /** Every command received, in order. */
    public final List<byte[]> received = new ArrayList<>();
    /** Where notifications go while connected (set by the client). */
    public Consumer<byte[]> listener;

    public TapCounter(String mac, int channels) {
        this.mac = mac;
        this.counts = new int[channels];
    }

    public static TapCounter place(String mac, int channels) {
        TapCounter counter = new TapCounter(mac, channels);
        NEARBY.put(mac, counter);
        return counter;
    }

    public int count(int channel) {
        return counts[channel - 1];
    }

    public void press() {
        counts[channel - 1]++;
        send(countFrame(channel));
    }

    /** Takes a command; false when it is not one the counter knows. */
    public synchronized boolean write(byte[] value) {
        received.add(value.clone());
        if (value.length == 1 && value[0] == 0x25) {
            send(countsFrame());
            return true;
        }
        if (value.length == 2 && (value[0] & 0xFF) == 0xF2) {
            return true;
        }
        if (value.length < 4 || value[2] != value.length - 4 || CRC8PacketBuilder.crc8(value, value.length - 1) != value[value.length - 1]) {
            return false;
        }
        byte[] payload = Arrays.copyOfRange(value, 3, value.length - 1);
        switch (value[1]) {
            case 0x24:
                send(channelFrame());
                return true;
            case 0x25:
                send(countsFrame());
                return true;
            case 0x23:
                channel = fromCode(payload[0]);
                send(channelFrame());
                return true;
            case 0x38:
                int ch = fromCode(payload[0]);
                counts[ch - 1] = ((payload[1] & 0xFF) << 24) | ((payload[2] & 0xFF) << 16) | ((payload[3] & 0xFF) << 8) | (payload[4] & 0xFF);
                send(countFrame(ch));
                return true;
            case 0x39:
                counts[fromCode(payload[0]) - 1] = 0;
                return true;
            case 0x06:
                date = payload;
                return true;
            case 0x3A:
                return true;
            default:
                return false;
        }
    }

    private int fromCode(byte code) {
        return code == 0 ? counts.length : code;
    }

    private int code(int channel) {
        return channel == counts.length ? 0 : channel;
    }

    private byte[] channelFrame() {
        return frame(0x24, 0x01, (channel / 10) << 4 | channel % 10);
    }

    private byte[] countFrame(int ch) {
        int n = counts[ch - 1];
        return frame(0x24, 0x00, code(ch), n >>> 24, n >>> 16, n >>> 8, n);
    }

    private byte[] countsFrame() {
        int[] payload = new int[2 + 5 * counts.length];
        payload[0] = 0x25;
        for (int code = 0; code < counts.length; code++) {
            int n = counts[(code == 0 ? counts.length : code) - 1];
            int at = 2 + 5 * code;
            payload[at] = code;
            payload[at + 1] = n >>> 24;
            payload[at + 2] = n >>> 16;
            payload[at + 3] = n >>> 8;
            payload[at + 4] = n;
        }
        return frame(payload);
    }

    private static byte[] frame(int... payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b : new int[]{0xFE, 0x01, 0x01, 0x61, payload.length >> 8, payload.length}) out.write(b);
        for (int b : payload) out.write(b);
        return out.toByteArray();
    }

    private void send(byte[] frame) {
        if (listener != null) {
            listener.accept(frame);
        }
    }
}
