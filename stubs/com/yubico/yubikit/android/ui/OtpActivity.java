// Stands in for YubiKit's com.yubico.yubikit.android.ui.OtpActivity (YubiKit's Android part is not
// in Maven Central): P counts the USB keys connected, helpText is its prompt line.
package com.yubico.yubikit.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OtpActivity extends Activity {
    public int P;
    public TextView helpText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpText = new TextView(this);
        helpText.setText("Plug in your YubiKey");
        setContentView(helpText);
    }
}
