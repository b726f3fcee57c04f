/*
 * Shows manual and time-based themes as two pages of a ViewPager, and keeps a two-option segmented
 * control, the pager and an add button in step with each other. onCreateView inflates the binding,
 * takes the view model from the activity's scope, sets up the adapter and listeners, and registers
 * a callback with DashboardActivity that sends theme updates to the matching child page. The add
 * button is shown only when the current page's Globals list is non-empty. onActivityCreated also
 * paints the dashboard's bottom navigation items white and turns the home set-up tour flag off.
 */
package com.brivivia.homeaccess.ui.home.themes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.FragmentThemesBinding
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.ui.home.MqttInterface
import com.brivivia.homeaccess.ui.home.MqttSwitchInfo
import com.brivivia.homeaccess.ui.home.themes.addTheme.AddThemeActivity
import com.brivivia.homeaccess.ui.home.themes.manual.ThemesManualFragment
import com.brivivia.homeaccess.ui.home.themes.timebased.ThemesTimeBaseFragment
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.putBooleanPreferences
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ThemesFragment : Fragment(), KodeinAware {
    override val kodein by kodein()
    private lateinit var viewModel: ThemesViewModel
    lateinit var themesBinding: FragmentThemesBinding
    /**
     * Injected through Kodein; the fragment's lookups resolve against the kodein declared above.
     */
    private val factory: ThemeViewModelFactory by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        themesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_themes, container, false)
        // Scoped to the activity, so other fragments in the same activity that ask for
        // ThemesViewModel get this same instance.
        viewModel = ViewModelProvider(requireActivity(), factory).get(ThemesViewModel::class.java)
        themesBinding.viewmodel = viewModel
        themesBinding.lifecycleOwner = this
        initViews()
        setOnClickListener()

        (activity as DashboardActivity?)!!.passVal(object : MqttInterface {
            override fun onUpdateTheme(isManual: Boolean, position: Int) {
                if (isManual) {
                    // Relies on the manual page being index 0 in the child manager's fragment list
                    // and the time-based page being index 1; a different order makes the cast
                    // throw ClassCastException.
                    val themesManualFragment: ThemesManualFragment = childFragmentManager.fragments[0] as ThemesManualFragment
                    themesManualFragment.updateManualThemeList(position)
                } else {
                    val themesManualFragment: ThemesTimeBaseFragment = childFragmentManager.fragments[1] as ThemesTimeBaseFragment
                    themesManualFragment.updateTimeBaseThemeList(position)
                }
            }
            override fun onUpdateSwitchInfo(mqttSwitchInfo: MqttSwitchInfo) { }
            override fun onUpdateSensorInfo(roomPosition: Int, sensorPosition: Int) { }
            override fun onUpdateSwitchboardInfo(roomPosition: Int) { }
        })
        return themesBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Takes the bottom navigation's first child as its menu view; the four items below are
        // indexed directly, so the menu is expected to hold at least four items whenever it has
        // any.
        val menuView = (activity as DashboardActivity).navView[0] as BottomNavigationMenuView
        if (menuView.childCount != 0) {
            menuView[0].setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorWhite)
            )
            menuView[1].setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorWhite)
            )
            menuView[2].setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorWhite)
            )
            menuView[3].setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorWhite)
            )
        }

        // Writes false under the tour-visibility key, so reaching this screen switches that flag
        // off.
        requireContext().putBooleanPreferences( getString(R.string.spIsHomeSetUpTourVisible), false)
    }

    private fun setOnClickListener() {

        themesBinding.vpThemes.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires on a swipe and also after setCurrentItem from the radio buttons, so the
            // segmented control and the add button stay in step whichever way the page changed.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    // For example, if manualThemeList is null or empty the button is GONE; with
                    // one or more themes it is VISIBLE.
                    if(Globals.manualThemeList.isNullOrEmpty()){
                        themesBinding.fbAddTheme.visibility = View.GONE
                    }else{
                        themesBinding.fbAddTheme.visibility = View.VISIBLE
                    }
                    themesBinding.sgThemes.check(R.id.rb_manual)
                } else if (position == 1) {
                    if(Globals.timeBaseThemeList.isNullOrEmpty()){
                        themesBinding.fbAddTheme.visibility = View.GONE
                    }else{
                        themesBinding.fbAddTheme.visibility = View.VISIBLE
                    }
                    themesBinding.sgThemes.check(R.id.rb_time_based)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        themesBinding.rbManual.setOnClickListener {
            // Smooth-scrolls to the page; onPageSelected then checks the matching radio button.
            themesBinding.vpThemes.setCurrentItem(0, true)
        }
        themesBinding.rbTimeBased.setOnClickListener {
            themesBinding.vpThemes.setCurrentItem(1, true)
        }

        themesBinding.fbAddTheme.setOnClickListener {
            var intent = Intent(requireContext(), AddThemeActivity::class.java)
            // The extra is true on the manual page and false on the time-based page.
            intent.putExtra("type", themesBinding.vpThemes.currentItem == 0)
            startActivity(intent)
        }
    }

    private fun initViews() {
        // Uses the child fragment manager, so the pages are nested fragments; onUpdateTheme looks
        // them up there.
        themesBinding.vpThemes.adapter = ThemesViewPager(childFragmentManager)
        // onPageSelected does not fire for the starting page, so the button's visibility for page
        // 0 is set here from the manual list.
        if(Globals.manualThemeList.isNullOrEmpty()){
            themesBinding.fbAddTheme.visibility = View.GONE
        }else{
            themesBinding.fbAddTheme.visibility = View.VISIBLE
        }

    }

}
