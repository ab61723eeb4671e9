/*
 * Holds ordinal-indexed int tables that map TransitionEffect and Spotify
 * AuthenticationResponse.Type constants to case numbers.
 */
package app.ui.callbacks.main;

import app.ui.dialog.TransitionEffect;

import com.spotify.sdk.android.authentication.AuthenticationResponse;

// Ordinal lookup tables for switches over transition effects and Spotify auth response types.
public final class MainActivitySwitchMaps {
    /**
     * Sized from values().length, so every constant has a slot, and constants not set below keep
     * the default 0.
     */
    public static final int[] $SwitchMap$app$util$TransitionEffect = new int[TransitionEffect.values().length];
    public static final int[] $SwitchMap$com$spotify$sdk$android$authentication$AuthenticationResponse$Type;

    static {
        // For example, a switch on TOP_DOWN reads the slot at TOP_DOWN.ordinal(), finds 3 and
        // takes case 3. An unlisted effect reads 0 and goes to the default branch.
        $SwitchMap$app$util$TransitionEffect[TransitionEffect.FADE_EFFECT.ordinal()] = 1;
        $SwitchMap$app$util$TransitionEffect[TransitionEffect.SLIDE_LEFT_RIGHT.ordinal()] = 2;
        $SwitchMap$app$util$TransitionEffect[TransitionEffect.TOP_DOWN.ordinal()] = 3;
        $SwitchMap$com$spotify$sdk$android$authentication$AuthenticationResponse$Type = new int[AuthenticationResponse.Type.values().length];
        // Only TOKEN and ERROR get cases; every other response type maps to 0.
        $SwitchMap$com$spotify$sdk$android$authentication$AuthenticationResponse$Type[AuthenticationResponse.Type.TOKEN.ordinal()] = 1;
        $SwitchMap$com$spotify$sdk$android$authentication$AuthenticationResponse$Type[AuthenticationResponse.Type.ERROR.ordinal()] = 2;
    }
}
