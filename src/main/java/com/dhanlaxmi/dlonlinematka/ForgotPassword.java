package com.dhanlaxmi.dlonlinematka;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import app.dispatch.TaggedDispatcher;

/** Asks for a forgotten password; a network failure goes to the kind 17 dispatcher. */
public class ForgotPassword extends Activity {
    public ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progress = Api.progress(this);
        // With a null ok, a successful body is dropped; only failures reach the dispatcher.
        Api.post(this, null, new TaggedDispatcher(17, this));
    }
}
