/*
 * Shows only a Resend button and posts the OTP request through Api at start and on every tap, with
 * no listener for failures. OtpThread, given a dispatcher targeting this screen, toggles the
 * public resend field.
 */
package com.dhanlaxmi.dlonlinematka;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import app.dispatch.TaggedDispatcher;

/** Asks for an OTP at start and on Resend; the server's answer goes to the kind 19 dispatcher. */
public class OTPVerification extends Activity {
    public ProgressDialog progress;
    public Context appContext;
    public Button resend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        resend = new Button(this);
        resend.setText("Resend");
        resend.setOnClickListener(v -> send());
        setContentView(resend);
        progress = Api.progress(this);
        send();
    }

    /**
     * Needs progress set before the first call, since it reshows it.
     */
    private void send() {
        progress.show();
        Api.post(this, new TaggedDispatcher(19, this), null);
    }
}
