/*
 * Stand-in for AppIntro (not served by any registry): the page transformers the app names.
 */
package com.github.appintro

import android.view.View
import androidx.viewpager2.widget.ViewPager2

sealed class AppIntroPageTransformerType(val transformer: ViewPager2.PageTransformer) {
    /** Pages turn about their vertical axis as they scroll. */
    object Flow : AppIntroPageTransformerType(ViewPager2.PageTransformer { page: View, position: Float ->
        page.rotationY = position * -30f
    })
}
