package com.dhanlaxmi.dlonlinematka;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import app.dispatch.TaggedDispatcher;

/** Places a crossing bet; the server's answer goes to the dispatcher's default kind. */
public class crossing extends Activity {
    public ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progress = Api.progress(this);
        // With a null failed, network errors are dropped; only bodies reach the dispatcher.
        Api.post(this, new TaggedDispatcher(24, this), null);
    }
}
