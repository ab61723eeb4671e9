/*
 * Reacts to the edge pager's page selection. It attaches the edge drawer's touch listener on the
 * page that getFirstScreen marks as active and removes the listener on the other page. It also
 * rotates the toggle button to show which page is shown. Scroll callbacks are left empty.
 */
package app.edge;

import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import com.velvanex.musicvault.views.custom.EdgeDraggableView;

import kotlin.jvm.internal.Ref;

public final class EdgePageChangeListener implements ViewPager.OnPageChangeListener {

    public final EdgeDraggableView drawer;

    public final EdgeIndicator edgeHolder;

    /**
     * A Kotlin Ref holder for the toggle button, read again on each selection, so a button
     * assigned after construction is still rotated.
     */
    public final Ref.ObjectRef toggleButton;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            // Page 0 gets the listener only when getFirstScreen is true; otherwise the listener is
            // removed.
            if (this.edgeHolder.getFirstScreen()) {
                EdgeDraggableView draggableView = this.drawer;
                if (draggableView != null) {
                    draggableView.attach(this.edgeHolder.getListener(), this.edgeHolder.getFirstScreen());
                }
            } else {
                EdgeDraggableView draggableView = this.drawer;
                if (draggableView != null) {
                    draggableView.removeTouchListener();
                }
            }
            ImageButton button = (ImageButton) this.toggleButton.element;
            if (button != null) {
                // The rotation is 0 on page 0 and 180 on page 1, flipping the same button between
                // two orientations.
                button.setRotation(0.0f);
            }
        } else if (position == 1) {
            // Page 1 mirrors page 0: with getFirstScreen true the listener is removed, and with
            // false it is attached. Any position other than 0 or 1 changes nothing.
            if (this.edgeHolder.getFirstScreen()) {
                EdgeDraggableView draggableView = this.drawer;
                if (draggableView != null) {
                    draggableView.removeTouchListener();
                }
            } else {
                EdgeDraggableView draggableView = this.drawer;
                if (draggableView != null) {
                    draggableView.attach(this.edgeHolder.getListener(), this.edgeHolder.getFirstScreen());
                }
            }
            ImageButton button = (ImageButton) this.toggleButton.element;
            if (button != null) {
                button.setRotation(180.0f);
            }
        }
    }

    public EdgePageChangeListener(EdgeIndicator edgeIndicator, EdgeDraggableView edgeDraggableView, Ref.ObjectRef buttonRef) {
        this.edgeHolder = edgeIndicator;
        this.drawer = edgeDraggableView;
        this.toggleButton = buttonRef;
    }
}
