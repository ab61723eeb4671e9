/*
 * Touch listener that rebuilds a window overlay each time a touch begins. On ACTION_DOWN it
 * removes the previous root view from its parent and inflates a fresh left-edge layout into a new
 * EdgeKeyRelativeLayout. It adds that layout to the window manager and publishes the new draggable
 * view and pager through the shared Ref holders. It then loads songs and sets up the views. Every
 * event, including the first, goes on to the draggable view, and all events are consumed.
 */
package app.edge

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.ui.dialog.ToastLayouts
import com.edgeplayer.music.R
import com.velvanex.musicvault.views.custom.EdgeDraggableView
import kotlin.jvm.internal.Ref

class EdgeTouchListener
constructor(val controller:EdgeIndicator, val pager:Ref.ObjectRef<ViewPager?>, val edgeLayout:Ref.ObjectRef<EdgeDraggableView?>, private val context:Context) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN) {

            controller.layout = EdgeKeyRelativeLayout(this, context)

            // A view can have only one parent, so the old root is detached here before the
            // rebuild.
            if (controller.rootView?.parent != null) (controller.rootView?.parent as ViewGroup).removeView(controller.rootView)

            controller.rootView = LayoutInflater.from(controller.application).inflate(R.layout.edge_main_left_layout, null, false)

            controller.layout?.addView(controller.rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            controller.windowManager?.addView(controller.layout, ToastLayouts.instance.createDefaultToastParams())

            // The caller holds the same Ref objects, so it sees these new views.
            edgeLayout.element = controller.rootView?.findViewById(R.id.edge_main_layout)

            pager.element = controller.rootView?.findViewById(R.id.viewPager)

            edgeLayout.element?.attach(controller.listener, controller.firstScreen)

            controller.loadSongsForPlayback()

            controller.setupViews(pager.element, edgeLayout.element!!, context)

        }

        // Runs after the setup, so the ACTION_DOWN that built the overlay also reaches the new
        // view.
        edgeLayout.element?.dispatchTouchEvent(event)

        return true
    }

}
