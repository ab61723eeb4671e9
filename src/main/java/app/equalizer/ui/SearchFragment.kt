/*
 * A fragment that hosts a four-page pager with a bottom tab bar, and colours the screen from a
 * stored boolean. The pager is built only when storage permission is present at view creation, or
 * later when a grant arrives with request code 101. `binding` is assigned in `onCreateView`, and
 * `presenter` is injected in `onViewCreated` before the permission check. Because of this, both
 * `loadBooleanPref` and the page adapter need the view to have been created first.
 */
package app.equalizer.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.base.BaseFragment
import app.equalizer.preset.LibraryPagerAdapter
import app.screens.view.SearchView
import app.ui.binding.LocalMusicMainFragmentBinding
import app.ui.dialog.MainActivityProvider
import app.ui.dialog.AppUtils
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import javax.inject.Inject

class SearchFragment : BaseFragment(), SearchView {

    companion object {
        fun newInstance(): BaseFragment {
            return SearchFragment()
        }
    }

    @Inject lateinit var presenter: LibraryPagerAdapter
    @Inject lateinit var activityUtils: MainActivityProvider
    private lateinit var binding: LocalMusicMainFragmentBinding

    /**
     * Returns the base class's flag unchanged after writing colours to the binding, so it must not
     * run before `onCreateView`. When true, the root gets `colorAccentDark`, the bar gets
     * `colorPrimaryDark`, and tab, selected tab and indicator get `colorPrimaryLight`. When false
     * those slots swap to the opposite Light/Dark resources. The ripple uses `grey_light` in one
     * case and `colorAccentDark` in the other. `activity!!` throws if the fragment is detached.
     */
    override fun loadBooleanPref(): Boolean {
        val prefsValue = super.loadBooleanPref()
        if (prefsValue) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorAccentDark))
            binding.bottomBar.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
            binding.bottomBar.tabColor = ContextCompat.getColor(activity!!, R.color.colorPrimaryLight)
            binding.bottomBar.tabColorSelected = ContextCompat.getColor(activity!!, R.color.colorPrimaryLight)
            binding.bottomBar.indicatorColor = ContextCompat.getColor(activity!!, R.color.colorPrimaryLight)
            binding.bottomBar.rippleColor = ContextCompat.getColor(activity!!, R.color.grey_light)
        } else {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorAccentLight))
            binding.bottomBar.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryLight))
            binding.bottomBar.tabColor = ContextCompat.getColor(activity!!, R.color.colorPrimaryDark)
            binding.bottomBar.tabColorSelected = ContextCompat.getColor(activity!!, R.color.colorPrimaryDark)
            binding.bottomBar.indicatorColor = ContextCompat.getColor(activity!!, R.color.colorPrimaryDark)
            binding.bottomBar.rippleColor = ContextCompat.getColor(activity!!, R.color.colorAccentDark)
        }

        return prefsValue
    }

    fun setupViewPager() {
        // The child fragment manager scopes the page fragments to this fragment rather than to the
        // activity.
        val pagerAdapter = LocalMusicPagerAdapter(childFragmentManager)
        binding.fragmentPager.adapter = pagerAdapter
        // A limit of 1 keeps one page on each side of the current page alive.
        binding.fragmentPager.offscreenPageLimit = 1
        binding.bottomBar.setupWithViewPager(binding.fragmentPager)
    }

    override fun onPlay() {
        super.onPlay()
    }

    /**
     * Only the granted case acts. Without permission nothing is requested or built here, and the
     * pager stays without an adapter until `onRequestPermissionsResult` reports a grant.
     */
    fun checkPermissionAndSetup() {
        when {
            AppUtils.hasStoragePermission(this) -> setupViewPager()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = LocalMusicMainFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first result is checked. An empty array or a denial goes to `onPlay` whatever
        // the request code, while a grant with any other code does nothing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 101 is the request code this screen builds its pager for
            when (requestCode) {
                101 -> setupViewPager()
            }
        } else {
            onPlay()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no activity. Injection must come before
        // `checkPermissionAndSetup`, because the page adapter reads `presenter`.
        val application = activity?.application as EdgePlayerApplication
        application.applicationComponent.inject(this)
        checkPermissionAndSetup()
    }

    override fun onPlayFile(file: String?) {
        super.onPlayFile(file)
    }

    /**
     * Exactly four pages, so presenter.getPageFragment must accept positions 0 to 3. Each page is
     * titled with its type.
     */
    inner class LocalMusicPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        /**
         * Titles and pages are fetched from `presenter` only when the pager asks, so they reflect
         * the presenter at that moment.
         */
        override fun getPageTitle(position: Int): CharSequence = presenter.getPageType(position)
        override fun getItem(position: Int): BaseFragment = presenter.getPageFragment(position)
        override fun getCount(): Int = 4
    }
}
