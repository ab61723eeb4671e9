package app.edge;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerCycleClickListener implements View.OnClickListener {

    public final ViewPager pager;

    @Override
    public final void onClick(View view) {
        // A null pager makes the click a no-op.
        if (pager != null) {
            ViewPager viewPager = pager;
            if (viewPager != null) {
                Integer valueOf = Integer.valueOf(viewPager.getCurrentItem() + 1);
                if (valueOf != null) {
                    // The index cycles 0 to 1 to 0, wrapping through modulo 2, so higher pages are
                    // never selected.
                    pager.setCurrentItem(valueOf.intValue() % 2);
                    return;
                }
                throw new NullPointerException();
            }
        }
    }

    public ViewPagerCycleClickListener(ViewPager viewPager) {
        this.pager = viewPager;
    }
}
