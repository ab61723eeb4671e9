// Stand-in for Firebase Analytics: com.google.firebase.analytics.FirebaseAnalytics.
// No analytics service here: each event goes to android.util.Log and to a local list that a test
// may read through getLoggedEvents().
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    /** One logged event: its name and its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private final List<Event> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    /** The single instance, as the ktx property Firebase.analytics hands it out. */
    public static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
        loggedEvents.add(new Event(name, params));
    }

    /** For tests: every event logged so far, oldest first. */
    public List<Event> getLoggedEvents() {
        // Gives the live list, not a copy.
        return loggedEvents;
    }
}
