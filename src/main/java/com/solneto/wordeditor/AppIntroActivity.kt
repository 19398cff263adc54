/*
 * Shows a four-slide introduction and, when the user either finishes or skips it, opens the main
 * screen and closes itself. All slides are built in onCreate from string and drawable resources
 * and share the same three colors and background drawable. The order of the addSlide calls is the
 * order in which the pages appear.
 */
package com.solneto.wordeditor

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment
import com.github.appintro.AppIntroPageTransformerType
import com.gyf.immersionbar.ImmersionBar
import com.xiaowen.wordeditpro.R

class AppIntroActivity : AppIntro() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up here; ImmersionBar releases it when this screen is destroyed, so the bar state
        // lives exactly as long as this screen.
        ImmersionBar.with(this).init()
        // Flow sets the animation used when swiping between slides.
        setTransformer(AppIntroPageTransformerType.Flow)
        // The three colors are read once and passed to every slide, so a change here affects all
        // four pages.
        val colorTitle = (resources.getColor(R.color.intro_titleColor))
        val colorDescription = (resources.getColor(R.color.intro_descriptionColor))
        val backgroundColor = (resources.getColor(R.color.intro_backgroundColor))
        // Arguments run title, description, image, background color, title color and description
        // color. The two zeros leave the title and description fonts at their defaults, and the
        // last argument is the slide background drawable.
        var page1 = AppIntroFragment.newInstance(
            resources.getString(R.string.intro1_title),
            resources.getString(R.string.intro1_description),
            R.drawable.ic_intro1,
            backgroundColor,
            colorTitle,
            colorDescription,
            0,
            0,
            R.drawable.bg_mine_center
        )
        addSlide(page1)
        var page2 = AppIntroFragment.newInstance(
            resources.getString(R.string.intro2_title),
            resources.getString(R.string.intro2_description),
            R.drawable.ic_intro2,
            backgroundColor,
            colorTitle,
            colorDescription,
            0,
            0,
            R.drawable.bg_mine_center
        )
        addSlide(page2)
        var page3 = AppIntroFragment.newInstance(
            resources.getString(R.string.intro3_title),
            resources.getString(R.string.intro3_description),
            R.drawable.ic_intro3,
            backgroundColor,
            colorTitle,
            colorDescription,
            0,
            0,
            R.drawable.bg_mine_center
        )
        addSlide(page3)
        var page4 = AppIntroFragment.newInstance(
            resources.getString(R.string.intro4_title),
            resources.getString(R.string.intro4_description),
            R.drawable.ic_intro4,
            backgroundColor,
            colorTitle,
            colorDescription,
            0,
            0,
            R.drawable.bg_mine_center
        )
        addSlide(page4)
    }

    /**
     * Done and skip end the same way: open the main screen, then finish, so back from there does
     * not return to the introduction.
     */
    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        ActivityUtils.startActivity(MainActivity::class.java)
        finish()
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        ActivityUtils.startActivity(MainActivity::class.java)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
