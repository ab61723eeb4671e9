// Stand-in for Firebase KTX: com.google.firebase.ktx.Firebase, the Kotlin object that the ktx
// extension properties hang on (Java sees it as Firebase.INSTANCE).
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
