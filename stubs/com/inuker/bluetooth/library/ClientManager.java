// Stand-in for the Bluetooth module's ClientManager (not served here): the one BluetoothClient, the
// connected counter's record (a LiveData the screens observe), the counter's current channel, channel count
// and last count, and which course each channel counts for (channel -> course id), kept in SPUtil under
// "tunnels_bl".
package com.inuker.bluetooth.library;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.inuker.bluetooth.library.model.DetailItem;
import com.inuker.bluetooth.library.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

public class ClientManager {
    private static BluetoothClient client;
    private static final MutableLiveData<DetailItem> detail = new MutableLiveData<>();
    private static final HashMap<Long, Long> chRecords = new HashMap<>();
    private static long curChNo;
    private static long totalChs;
    private static int count;

    public static synchronized BluetoothClient getClient(Context context) {
        if (client == null) {
            client = new BluetoothClient(Utils.getApp());
        }
        return client;
    }

    public static LiveData<DetailItem> getDetail() {
        return detail;
    }

    public static void setDetail(DetailItem item) {
        detail.setValue(item);
    }

    public static String getCurMac() {
        DetailItem item = detail.getValue();
        return item == null ? null : item.getMac();
    }

    public static long getCurChNo() { return curChNo; }
    public static void setCurChNo(long chNo) { curChNo = chNo; }
    public static long getTotalChs() { return totalChs; }
    public static void setTotalChs(long total) { totalChs = total; }
    public static void setCount(int value) { count = value; }

    public static Map<Long, Long> getChRecords() {
        return chRecords;
    }

    public static void putRecord(long chNo, long courseId) {
        chRecords.put(chNo, courseId);
        SPUtil.putObject(Utils.getApp(), "tunnels_bl", new HashMap<>(chRecords));
    }

    public static void flushRecord(HashMap<Long, Long> records) {
        chRecords.clear();
        if (records != null) {
            chRecords.putAll(records);
        }
        SPUtil.putObject(Utils.getApp(), "tunnels_bl", new HashMap<>(chRecords));
    }
}
