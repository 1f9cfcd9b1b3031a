/*
 * Shows a paged onboarding flow that leads to LoginActivity. onCreate binds the layout, loads
 * OnboardingPager.PAGES into a MultiTypeListAdapter on the pager, draws the indicator dots and
 * registers OnboardingPageListener with this activity. updateDots rebuilds the whole indicator row
 * for a given page index. If the PREF_PASS_COACHMARK preference is true, the activity sets
 * HAS_ONBOARDING, opens LoginActivity at once and finishes itself.
 */
package com.velsalia.mobile.onboarding

import app.adapter3.MultiTypeListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.removeOverScroll
import com.velsalia.mobile.login.LoginActivity
import com.velsalia.mobile.login.R
import com.velsalia.mobile.login.databinding.ActivityOnboardingBinding
import androidx.databinding.DataBindingUtil
import app.onboarding2.OnboardingPager
import app.onboarding.OnboardingPageListener
import content.ColorResources

class OnboardingActivity : BaseActivity() {

    lateinit var binding: ActivityOnboardingBinding
    lateinit var dots: Array<ImageView>
    lateinit var adapter: MultiTypeListAdapter
    val pages = OnboardingPager.PAGES

    /**
     * Only a RESULT_OK reply to request 3000 moves the pager, to index 2 (the third page); every
     * other result is ignored.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val isOk = resultCode == RESULT_OK
        if (isOk && requestCode == 3000) {
            binding.onboardingPager.setCurrentItem(2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityOnboardingBinding>(
            this,
            R.layout.activity_onboarding
        )

        // Stored in the field before updateDots runs, because updateDots reads binding.dotsLayout
        // through this lateinit property.
        this.binding = binding
        binding.setLifecycleOwner(this)

        adapter = MultiTypeListAdapter(12)
        adapter.updateItems(pages)

        binding.onboardingPager.adapter = adapter
        with(binding.onboardingPager) {
            removeOverScroll()
            // Draws the first dot as selected, matching the pager's starting page.
            updateDots(0)
            registerOnPageChangeCallback(OnboardingPageListener(this@OnboardingActivity))
        }

        // finish() does not end onCreate, so the next-button listener below is still attached on
        // this path.
        if (PreferenceUtil.getPreferencesBoolean("PREF_PASS_COACHMARK")) {
            PreferenceUtil.setPreferencesBoolean("HAS_ONBOARDING", true)
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }

        // Opens LoginActivity without finishing this screen or setting HAS_ONBOARDING.
        binding.nextButton.clicks {
            startActivity(Intent(this@OnboardingActivity, LoginActivity::class.java))
        }
    }

    /**
     * Removes every existing dot and adds one new ImageView per page. With three pages and
     * currentIndex 1, dot 1 gets dot_selected while dots 0 and 2 get dot; an index outside the
     * pages leaves none selected.
     */
    fun updateDots(currentIndex: Int) {
        binding.dotsLayout.removeAllViews()
        dots = Array(pages.size) { ImageView(this) }
        for (i in pages.indices) {
            dots[i] = ImageView(this)
            val drawable = if (i == currentIndex) R.drawable.dot_selected else R.drawable.dot
            dots[i].setImageDrawable(ColorResources.getDrawable(this, drawable))
            binding.dotsLayout.addView(
                dots[i],
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // setMargins takes pixels, so each dot gets 10 px on its left and right
                    // whatever the screen density.
                    setMargins(10, 0, 10, 0)
                }
            )
        }
    }
}
