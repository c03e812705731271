package com.fenbelio.guidance.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.fenbelio.guidance.ui.fragment.ExerciseGuideFragment

/**
 * Adapter for ViewPager
 *
 * @param fm the fragment manager applied
 * @param exerciseNames the string resource ids of the exercise names, one page each
 * @param programName the string resource id of the program name
 */
class ViewPagerFragmentAdapter(fm: FragmentManager, private val exerciseNames: ArrayList<Int>, private val programName: Int) :
        FragmentPagerAdapter(fm) {

    /**
     * FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
     * position. Every page gets the same program name.
     */
    override fun getItem(position: Int): Fragment = ExerciseGuideFragment.newInstance(exerciseNames[position], programName)

    /**
     * One page per exercise name, so an empty list gives no pages.
     */
    override fun getCount() = exerciseNames.size
}
