package app.onboarding

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.login.databinding.ItemOnboardingLayoutBinding

/**
 * One onboarding page row. The context is the list's, which the adapter uses to load the page's
 * image.
 */
class OnboardingViewHolder(val binding: ItemOnboardingLayoutBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root)
