package ui;

import app.dispatch.TaggedDispatcher;

import com.dhanlaxmi.dlonlinematka.OTPVerification;

/** The wait, after a code is sent, before the OTP screen may ask for another: Resend is off meanwhile. */
public class OtpThread extends Thread {
    private final OTPVerification screen;

    public OtpThread(TaggedDispatcher dispatcher) {
        this.screen = (OTPVerification) dispatcher.target;
        // Daemon, so a pending wait does not keep the process alive.
        setDaemon(true);
    }

    @Override
    public void run() {
        // View changes go through the UI thread; this thread only waits.
        this.screen.runOnUiThread(() -> this.screen.resend.setEnabled(false));
        try {
            // 30000 ms: Resend stays off for 30 seconds; an interrupt ends the wait early.
            Thread.sleep(30000);
        } catch (InterruptedException ignored) {
        }
        this.screen.runOnUiThread(() -> this.screen.resend.setEnabled(true));
    }
}
