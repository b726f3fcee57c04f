/*
 * Supplies the two theme pages to the pager: position 0 gives a new manual fragment and every
 * other position a new time-based one.
 */
package com.brivivia.homeaccess.ui.home.themes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.brivivia.homeaccess.ui.home.themes.manual.ThemesManualFragment
import com.brivivia.homeaccess.ui.home.themes.timebased.ThemesTimeBaseFragment

class ThemesViewPager(m: FragmentManager) : FragmentStatePagerAdapter(m, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            ThemesManualFragment()
        } else {
            ThemesTimeBaseFragment()
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping
        // the ones already shown.
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return 2
    }
}
