/*
 * Splash screen that inflates the splash layout with data binding, then calls the inherited
 * refreshStaticData. It shows the animation view only when the base class's dashboard hook reports
 * a first visit.
 */
package com.velsalia.mobile.core

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.splash2.NavigationActivity
import com.velsalia.mobile.core.databinding.ActivitySplashBinding

class SplashCoreActivity : NavigationActivity() {
    lateinit var binding: ActivitySplashBinding

    /**
     * Reads the lateinit binding, so this throws if the hook runs before onCreate assigns it.
     */
    override fun onDashboardBeforeOpen(firstVisit: Boolean) {
        this@SplashCoreActivity.binding.animationView.visibility =
            if (firstVisit) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@SplashCoreActivity.binding = DataBindingUtil.setContentView(
            this@SplashCoreActivity, R.layout.activity_splash
        )
        this@SplashCoreActivity.refreshStaticData(this@SplashCoreActivity)
    }
}
