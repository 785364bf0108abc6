package com.dhanlaxmi.dlonlinematka;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import requests.ErrorListener;
import requests.RequestError;
import requests.ResponseListener;

/** Sends each screen's one request to the game's server, whose base is the system property api.url. */
class Api {
    static ProgressDialog progress(Activity screen) {
        ProgressDialog progress = new ProgressDialog(screen);
        progress.setMessage("Please wait...");
        progress.show();
        return progress;
    }

    /**
     * Posts the stored mobile and session and the screen's intent extras to the API base plus the
     * screen's name and ".php". The body goes to ok, a failure to failed, each where it is given.
     */
    static void post(Activity screen, ResponseListener ok, ErrorListener failed) {
        SharedPreferences prefs = screen.getSharedPreferences("matka", Context.MODE_PRIVATE);
        Map<String, String> form = new HashMap<>();
        // Empty strings are sent when nothing is stored.
        form.put("mobile", prefs.getString("mobile", ""));
        form.put("session", prefs.getString("session", ""));
        Bundle extras = screen.getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Extras are put after mobile and session, so an extra of the same name replaces
                // them; every value is sent as its string form.
                form.put(key, String.valueOf(extras.get(key)));
            }
        }
        // For example, OddEven posts to the base plus OddEven.php, so renaming a screen class
        // changes its endpoint.
        String url = System.getProperty("api.url", "https://portal.example/api/") + screen.getClass().getSimpleName() + ".php";
        // Each call makes a new request queue.
        Volley.newRequestQueue(screen).add(new StringRequest(Request.Method.POST, url, body -> {
            // A null listener drops the body without error.
            if (ok != null) {
                ok.onResult(body);
            }
        }, error -> {
            if (failed != null) {
                failed.onNetworkError(new RequestError(error));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The same map is sent again on any retry.
                return form;
            }
        });
    }
}
