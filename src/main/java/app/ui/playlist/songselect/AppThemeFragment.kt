/*
 * A theme picker screen: a horizontal list of themes, where the selection sets an animated
 * background on the bottom layout. `onViewCreated` injects dependencies, gives the presenter this
 * view and the parcelled values from the arguments, then builds and fills the list and wires the
 * back, item and save listeners. The presenter's `themeIndex` and `themeIcons` are shared with
 * `ThemeClickListener`, which changes the index and calls `updateBottomLayout`. The background
 * animation is started on resume and on each selection, and stopped on pause. The activity's
 * bottom layout is hidden on resume and shown again on stop.
 */
package app.ui.playlist.songselect

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.library.songs.ThemePresenter
import app.ui.binding.AppThemeFragmentBinding
import app.ui.dialog.AdapterUpdater
import app.ui.dialog.AppPrefs
import app.ui.dialog.DialogHelper
import app.ui.dialog.MainActivityProvider
import app.ui.dialog.RecyclerLayouts
import app.ui.list.ListView
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.LocalMusicStateHandlerDetails
import com.velvanex.musicvault.utils.RxMultiStringValues
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import javax.inject.Inject

class ThemeFragment : BaseFragment(), ListView {

    @Inject lateinit var presenter: ThemePresenter
    @Inject lateinit var activityUtils: MainActivityProvider
    @Inject lateinit var viewUtils: DialogHelper
    /**
     * Public because `ThemeClickListener` reads its current items. It is set in `onViewCreated`,
     * so earlier access throws.
     */
    lateinit var flexibleAdapter: FlexibleAdapter<*>
    private lateinit var binding: AppThemeFragmentBinding
    private var animationDrawable: AnimationDrawable? = null

    fun updateBottomLayout() {
        // Indexes `themeIcons` by `themeIndex`, so an index outside that list throws.
        binding.bottomLayout.background = ContextCompat.getDrawable(activity!!, presenter.themeIcons[presenter.themeIndex])
        // The field now refers to the new drawable, which is what `onPause` will stop. A null
        // result from `withFadeDurations` leaves nothing to start.
        animationDrawable = viewUtils.withFadeDurations(binding.bottomLayout.background)
        animationDrawable?.let {
            if (!it.isRunning) {
                it.start()
            }
        }
    }

    /**
     * Builds a fresh event each call with only `songTitle` set, and posts it on the default
     * EventBus.
     */
    fun postStateDetails() {
        val stateHandler = LocalMusicStateHandlerDetails().apply {
            this.songTitle = AppPrefs.changeThemeKey
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(stateHandler)
    }

    override fun onPauseFile(file: String?) {
        super.onPauseFile(file)
    }

    override fun updateItems(iFlexibles: List<IFlexible<*>>) {
        // Clearing first means the list ends up holding only the given items.
        flexibleAdapter.clear()
        AdapterUpdater.updateAdapter(flexibleAdapter, iFlexibles)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppThemeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        animationDrawable?.stop()
    }

    override fun onResume() {
        super.onResume()
        animationDrawable?.let {
            if (!it.isRunning) {
                it.start()
            }
        }
        // Hidden while this screen is resumed and restored in `onStop`, not `onPause`.
        activityUtils.asMainActivity(activity!!)?.hideBottomLayout()
    }

    override fun onStop() {
        super.onStop()
        activityUtils.asMainActivity(activity!!)?.showBottomLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val application = activity?.application as EdgePlayerApplication
        application.applicationComponent.inject(this)

        presenter.apply {
            setView(this@ThemeFragment)
            // A missing key leaves `rxValues` null.
            rxValues = arguments?.getParcelable(AppPrefs.rxMultiStringValuesKey)
            subscribeToValues()
        }

        flexibleAdapter = RecyclerLayouts.instance.setupHorizontalList(binding.themesRecycler, null, false)
        presenter.populateThemes(themeDetails)
        binding.backButton.setOnClickListener(PresenterClickListener(this))
        flexibleAdapter.mItemClickListener = ThemeClickListener(this)
        binding.saveThemeButton.setOnClickListener(ThemeUnlockClickListener(this))
        // Throws if `themeDetails` or its theme is null. The animation is not started here;
        // `onResume` starts it.
        binding.bottomLayout.background = ContextCompat.getDrawable(activity!!, themeDetails?.theme!!)
        animationDrawable = viewUtils.withFadeDurations(binding.bottomLayout.background)
        binding.darkTheme = prefFlag
    }

    override fun onPlay() {
        super.onPlay()
    }

    override fun onPlayFile(file: String?) {
        super.onPlayFile(file)
    }

    companion object {

        fun newInstance(values: RxMultiStringValues?): BaseFragment {
            val fragment = ThemeFragment()
            val prefs = Bundle()
            // A null value still sets an empty Bundle, so `arguments` is non-null and the
            // presenter receives null for the key.
            values?.let { prefs.putParcelable(AppPrefs.rxMultiStringValuesKey, it) }
            fragment.arguments = prefs
            return fragment
        }

    }
}
