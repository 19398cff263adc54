/*
 * Stand-in for AppIntro (not served by any registry): the slides in a ViewPager2 with Skip,
 * Next and Done buttons, built in code; Skip and Done call the subclass's hooks.
 */
package com.github.appintro

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * Unlike AppIntro, which inflates its own layout with a slide indicator, this stub lays out only
 * the pager and three plain text buttons, with no indicator.
 */
abstract class AppIntro : AppCompatActivity() {

    private val slides = mutableListOf<Fragment>()
    private lateinit var pager: ViewPager2
    private lateinit var skipButton: Button
    private lateinit var nextButton: Button
    private lateinit var doneButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager = ViewPager2(this).apply {
            id = View.generateViewId()
            adapter = object : FragmentStateAdapter(this@AppIntro) {
                override fun getItemCount() = slides.size
                override fun createFragment(position: Int) = slides[position]
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = updateButtons()
            })
        }
        skipButton = Button(this).apply { text = "跳过"; setOnClickListener { onSkipPressed(currentSlide()) } }
        nextButton = Button(this).apply { text = "下一页"; setOnClickListener { pager.currentItem += 1 } }
        doneButton = Button(this).apply { text = "完成"; setOnClickListener { onDonePressed(currentSlide()) } }
        val bar = LinearLayout(this).apply {
            gravity = Gravity.CENTER
            addView(skipButton)
            addView(nextButton)
            addView(doneButton)
        }
        setContentView(FrameLayout(this).apply {
            addView(pager)
            addView(bar, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
        })
        updateButtons()
    }

    private fun currentSlide(): Fragment? = slides.getOrNull(pager.currentItem)

    private fun updateButtons() {
        val last = pager.currentItem >= slides.size - 1
        nextButton.visibility = if (last) View.GONE else View.VISIBLE
        doneButton.visibility = if (last) View.VISIBLE else View.GONE
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        pager.adapter?.notifyItemInserted(slides.size - 1)
        updateButtons()
    }

    fun setTransformer(type: AppIntroPageTransformerType) {
        pager.setPageTransformer(type.transformer)
    }

    protected open fun onSkipPressed(currentFragment: Fragment?) {}

    protected open fun onDonePressed(currentFragment: Fragment?) {}
}
