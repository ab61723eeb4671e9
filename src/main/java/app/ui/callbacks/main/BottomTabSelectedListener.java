/*
 * Maps bottom-bar tab selection to fragments in MainActivity. Index 0 shows EdgeFragment, 1 shows
 * SearchFragment and 2 shows MoreOptionsFragment, each newly created and shown with the fade
 * effect.
 */
package app.ui.callbacks.main;

import app.equalizer.ui.EdgeFragment;
import app.equalizer.ui.MoreOptionsFragment;
import app.equalizer.ui.SearchFragment;
import app.ui.dialog.TransitionEffect;

import com.velvanex.musicvault.views.activities.MainActivity;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public final class BottomTabSelectedListener implements AnimatedBottomBar.OnTabSelectListener {

    public final MainActivity activity;

    @Override
    public void onTabSelected(int lastIndex, AnimatedBottomBar.Tab lastTab, int newIndex, AnimatedBottomBar.Tab newTab) {
        switch (newIndex) {
            case 0:
                // All three tabs pass true here, while the now-playing screen opened elsewhere
                // passes false.
                this.activity.showFragment(EdgeFragment.Companion.newInstance(), true, TransitionEffect.FADE_EFFECT);
                return;
            case 1:
                this.activity.showFragment(SearchFragment.Companion.newInstance(), true, TransitionEffect.FADE_EFFECT);
                return;
            case 2:
                this.activity.showFragment(MoreOptionsFragment.Companion.newInstance(null), true, TransitionEffect.FADE_EFFECT);
                return;
            // Indexes above 2 fall through and show nothing.
            default:
                return;
        }
    }

    /**
     * Reselecting the current tab does nothing, so its fragment is not recreated.
     */
    @Override
    public void onTabReselected(int index, AnimatedBottomBar.Tab tab) {
    }

    public BottomTabSelectedListener(MainActivity activity) {
        this.activity = activity;
    }
}
