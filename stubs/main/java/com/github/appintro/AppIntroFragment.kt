/*
 * Stand-in for AppIntro (not served by any registry): one slide with a title, an image and a
 * description on a coloured or drawable background, built in code.
 */
package com.github.appintro

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Unlike AppIntro's slide fragment, which inflates an XML layout, this stub builds its views in
 * code, with fixed padding given in pixels rather than dp.
 */
class AppIntroFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(24, 24, 24, 96)
            setBackgroundColor(args.getInt(ARG_BG_COLOR))
            args.getInt(ARG_BG_DRAWABLE).takeIf { it != 0 }?.let { setBackgroundResource(it) }
            addView(TextView(context).apply {
                text = args.getString(ARG_TITLE)
                textSize = 26f
                gravity = Gravity.CENTER
                setTextColor(args.getInt(ARG_TITLE_COLOR))
            })
            addView(ImageView(context).apply {
                setImageResource(args.getInt(ARG_IMAGE))
                setPadding(0, 48, 0, 48)
            }, (160 * resources.displayMetrics.density).toInt().let { LinearLayout.LayoutParams(it, it) })
            addView(TextView(context).apply {
                text = args.getString(ARG_DESC)
                textSize = 16f
                gravity = Gravity.CENTER
                setTextColor(args.getInt(ARG_DESC_COLOR))
            })
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESC = "desc"
        private const val ARG_IMAGE = "image"
        private const val ARG_BG_COLOR = "bg_color"
        private const val ARG_TITLE_COLOR = "title_color"
        private const val ARG_DESC_COLOR = "desc_color"
        private const val ARG_BG_DRAWABLE = "bg_drawable"

        /** The two typeface arguments are accepted for the caller's sake; the stand-in keeps the default font. */
        @JvmStatic
        fun newInstance(
            title: CharSequence, description: CharSequence, imageDrawable: Int, backgroundColor: Int,
            titleColor: Int, descriptionColor: Int, titleTypefaceFontRes: Int, descriptionTypefaceFontRes: Int,
            backgroundDrawable: Int,
        ) = AppIntroFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title.toString())
                putString(ARG_DESC, description.toString())
                putInt(ARG_IMAGE, imageDrawable)
                putInt(ARG_BG_COLOR, backgroundColor)
                putInt(ARG_TITLE_COLOR, titleColor)
                putInt(ARG_DESC_COLOR, descriptionColor)
                putInt(ARG_BG_DRAWABLE, backgroundDrawable)
            }
        }
    }
}
