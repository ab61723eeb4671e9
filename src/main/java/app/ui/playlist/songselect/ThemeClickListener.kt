/*
 * Moves the selected flag in `ThemeFragment`'s list from `presenter.themeIndex` to the tapped row,
 * refreshes both rows, then stores the new index and redraws the background.
 */
package app.ui.playlist.songselect

import android.view.View
import app.ui.artist.ThemeItem
import eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener

class ThemeClickListener(val fragment: ThemeFragment) : OnItemClickListener {

        /**
         * The old row is cleared before `themeIndex` is overwritten. Tapping the already-selected
         * row sets then clears it, leaving it unselected.
         */
        override fun onItemClick(view: View, position: Int): Boolean {
            (fragment.flexibleAdapter.currentItems[position] as ThemeItem).model.selected = true
            (fragment.flexibleAdapter.currentItems[fragment.presenter.themeIndex] as ThemeItem).model.selected = false
            fragment.flexibleAdapter.notifyItemChanged(position)
            fragment.flexibleAdapter.notifyItemChanged(fragment.presenter.themeIndex)
            fragment.presenter.themeIndex = position
            fragment.updateBottomLayout()

            return false
        }
    }
