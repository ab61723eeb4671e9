/*
 * A RelativeLayout for the edge panel that intercepts back-key presses. It turns the panel's pager
 * back to its start page and closes the draggable edge view, reading both from the shared touch
 * listener.
 */
package app.edge;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.velvanex.musicvault.views.custom.EdgeDraggableView;

public final class EdgeKeyRelativeLayout extends RelativeLayout {

    public final EdgeTouchListener edgeHolder;

    // On back key down: switch the pager page and close the edge panel.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key-up and other keys use the default dispatch.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(event);
        }
        System.out.println("Back Pressed in edge!!");
        EdgeTouchListener touchListener = this.edgeHolder;
        // The pager sits in a Kotlin Ref holder, so it is read at key time and may still be null.
        ViewPager pager = (ViewPager) touchListener.getPager().element;
        if (pager != null) {
            // The start page follows getFirstScreen: true selects page 0 and false selects page 1.
            pager.setCurrentItem(!touchListener.getController().getFirstScreen() ? 1 : 0);
        }
        EdgeDraggableView value = (EdgeDraggableView) this.edgeHolder.getEdgeLayout().element;
        if (value != null) {
            value.close2();
        }
        // Returns true and consumes the back-down event even when both pager and panel are null.
        return true;
    }

    public EdgeKeyRelativeLayout(EdgeTouchListener edgeTouchListener, Context context) {
        super(context);
        this.edgeHolder = edgeTouchListener;
    }
}
