/*
 * Debug screen that turns one placeholder drawable into a bitmap at its intrinsic size. The user
 * can show the bitmap with the button or toggle it by tapping the image.
 */
package com.velsalia.mobile.component.debug

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import app.ui.base.BaseActivity
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.ActivityDebugBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import content.ColorResources

class DebugActivity : BaseActivity() {

	lateinit var binding: ActivityDebugBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityDebugBinding.inflate(layoutInflater)
		setContentView(binding.view)

		binding.apply {
		// Stays null when ColorResources.getDrawable returns null; in that case both handlers only
		// clear the image.
		var icon: Bitmap? = null
		ColorResources.getDrawable(this@DebugActivity, R.drawable.qr_woohoo_placeholder)?.apply {
			val width = intrinsicWidth
			val height = intrinsicHeight
			icon = when (this) {
				is BitmapDrawable -> {
					require(bitmap != null) { "bitmap is null" }
					// A bitmap already at the intrinsic size is reused as is; otherwise a filtered
					// scaled copy is made.
					if (width == bitmap.width && height == bitmap.height) bitmap else
						Bitmap.createScaledBitmap(bitmap, width, height, true)
				}
				else -> {
					// draw at intrinsic size, then restore the original bounds
					val left = bounds.left
					val top = bounds.top
					val right = bounds.right
					val bottom = bounds.bottom
					Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
						setBounds(0, 0, width, height)
						draw(Canvas(bitmap))
						setBounds(left, top, right, bottom)
					}
				}
			}
		}
		button.setOnClickListener {
			imageView.setImageBitmap(icon)
		}
		imageView.clicks {
			// Tapping toggles the image: an empty image view gets the icon, and a filled one is
			// cleared.
			imageView.setImageBitmap(if (imageView.drawable == null) icon else null)
		}
	}
	}
}
