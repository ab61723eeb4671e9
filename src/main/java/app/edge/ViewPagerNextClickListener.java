/*
 * Toggles a two-page ViewPager: the index becomes (current + 1) % 2, so 1 wraps back to 0. Clicks
 * are ignored when the pager is null.
 */
package app.edge;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerNextClickListener implements View.OnClickListener {

    public final ViewPager pager;

    @Override
    public final void onClick(View view) {
        if (pager != null) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % 2);
        }
    }

    public ViewPagerNextClickListener(ViewPager viewPager) {
        this.pager = viewPager;
    }
}
