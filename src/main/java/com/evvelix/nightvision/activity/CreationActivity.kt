/*
 * Shows a toolbar and a two-page tab view whose titles come from string resources, with toolbar
 * navigation acting as back. onCreate sets the pager adapter on the ViewPager and then links the
 * tab layout to it, so the tabs take their titles from getPageTitle. Results delivered to the
 * activity are passed on to every fragment the fragment manager currently holds.
 */
package com.evvelix.nightvision.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import r1.AdKeyRes
import x1.ActivityCreationBinding
import y1.TabFragmentOne
import y1.TabFragmentTwo

class CreationActivity : AppCompatActivity() {
    lateinit var binding: ActivityCreationBinding
    lateinit var pagerAdapter: TabPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        pagerAdapter = TabPagerAdapter(supportFragmentManager, this)
        // The adapter is set before setupWithViewPager so the tabs are built from its pages and
        // titles.
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(this, it) }
    }

    companion object {
        private fun onNavigationClick(creationActivity: CreationActivity, view: View) {
            creationActivity.onBackPressed()
        }
    }
    /**
     * Has a fixed two pages: position 0 maps to TabFragmentOne and its title, and any other
     * position, which with getCount 2 means 1, maps to TabFragmentTwo.
     */
    class TabPagerAdapter(
        fm: FragmentManager,
        private val context: Context
    ) : FragmentPagerAdapter(fm) {
        override fun getCount() = 2

        override fun getPageTitle(position: Int): CharSequence {
            return if (position == 0)
                context.getString(AdKeyRes.tab_one_title)
            else
                context.getString(AdKeyRes.tab_two_title)
        }

        override fun getItem(position: Int): Fragment {
            return if (position == 0)
                TabFragmentOne()
            else
                TabFragmentTwo()
        }
    }

    /**
     * Each fragment in supportFragmentManager gets the same requestCode, resultCode and data, so
     * each one must filter by requestCode itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

}
