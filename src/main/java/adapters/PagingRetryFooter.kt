package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import app.listener.ClickDispatcher
import app.paging.loadstate.LoadStateViewHolder
import com.velsalia.mobile.paging.R
import com.velsalia.mobile.paging.databinding.ItemLoadStateBinding

/**
 * The footer row of a paged list (BindingAdapters.setupList and its other names): a spinner while
 * the next page loads; when it failed, the error and a retry button that runs [retry].
 */
class PagingRetryFooter(private val retry: () -> Unit) : LoadStateAdapter<LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = DataBindingUtil.inflate<ItemLoadStateBinding>(
            LayoutInflater.from(parent.context), R.layout.item_load_state, parent, false
        )
        return LoadStateViewHolder(binding, retry)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        val binding = holder.binding
        val failed = loadState is LoadState.Error
        binding.progressBar.isVisible = loadState is LoadState.Loading
        binding.errorText.text = (loadState as? LoadState.Error)?.error?.message.orEmpty()
        binding.errorText.isVisible = failed
        binding.retryButton.isVisible = failed
        binding.retryButton.setOnClickListener(ClickDispatcher(holder, 18))
    }
}
