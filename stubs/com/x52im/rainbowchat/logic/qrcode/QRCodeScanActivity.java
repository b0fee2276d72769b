// Stand-in for the RainbowChat IM SDK's QR-code scanner (the IM SDK and the camera can't be had here):
// opens a screen of its own that says scanning is unavailable.
package com.x52im.rainbowchat.logic.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class QRCodeScanActivity extends Activity {

    public static void gotoQrCodeScan(Activity activity) {
        activity.startActivity(new Intent(activity, QRCodeScanActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("此设备无法扫码");
        setContentView(text);
    }
}
