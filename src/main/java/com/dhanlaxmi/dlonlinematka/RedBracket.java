package com.dhanlaxmi.dlonlinematka;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import app.dispatch.TaggedDispatcher;

/** Places a red bracket bet; the server's answer goes to the kind 21 dispatcher. */
public class RedBracket extends Activity {
    public ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progress = Api.progress(this);
        // With a null failed, network errors are dropped; only bodies reach the dispatcher.
        Api.post(this, new TaggedDispatcher(21, this), null);
    }
}
