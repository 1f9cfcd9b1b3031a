package ui.pager

import androidx.appcompat.widget.AppCompatTextView
import com.velsalia.mobile.component.databinding.ActivityImageSliderBinding

/** The image slider's page counter, which its layout names title. */
val ActivityImageSliderBinding.tvPageCount: AppCompatTextView get() = title
