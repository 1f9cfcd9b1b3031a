package com.velsalia.mobile.component.imageslider

import app.adapter3.MultiTypeListAdapter
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseActivity
import com.velsalia.mobile.component.databinding.ActivityImageSliderBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.removeOverScroll
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import androidx.lifecycle.MutableLiveData
import app.imageslider.ExtraImageSliderDomain
import com.google.android.material.internal.EdgeToEdgeUtils

class ImageSliderActivity : BaseActivity() {

    /**
     * @param EXTRA_IMAGE_SLIDER_DOMAIN send a array of picture imagePos with which picture will be default onScreen
     *
     * @param DEFAULT_PAGE_INDEX will be used @param EXTRA_IMAGE_SLIDER_DOMAIN.`imagePos` has null or 0
     * */
    private val imageSliderDomain by serializableIntent<ExtraImageSliderDomain>("EXTRA_IMAGE_SLIDER_DOMAIN")

    /**
     * A tap on the app bar closes the slider.
     */
    private val clickHandler = View.OnClickListener { finish() }

    private lateinit var imageSliderPagerAdapater: MultiTypeListAdapter
    private var currentPage = 0
    private var lastPage = 0
    lateinit var binding: ActivityImageSliderBinding
    private var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        // The adapter is filled before it is attached to the pager below.
        imageSliderPagerAdapater = MultiTypeListAdapter(6)
        imageSliderDomain?.let {
            imageSliderPagerAdapater.apply {
                // The slider type starts with an empty ArrayList; updateItems appends the images
                // and notifies their range.
                updateItems(it.imageList.filterNotNull())
            }
        }

        binding = ActivityImageSliderBinding.inflate(layoutInflater)
        val lastIndex = imageSliderDomain?.imageList?.size
        // A missing extra or imagePos falls back to DEFAULT_PAGE_INDEX (0).
        val imagePos = imageSliderDomain?.imagePos.orZero()
        binding.apply {
            setContentView(root.apply {
                setFitToSystemBar()
            })
            lifecycleOwner = this@ImageSliderActivity

            viewPager.apply {
                adapter = imageSliderPagerAdapater
                removeOverScroll()
                // The pager opens on the chosen image without animation.
                setCurrentItem(imagePos, false)
            }
            appBar.setPaddingTop(24)
            // The counter is 1-based. For example, imagePos 2 with 5 images shows "3/5".
            title.text = "${imagePos.plus(1)}/${lastIndex}"
            swipePage.setFilterItems(ArrayList(imageSliderDomain?.imageList.orEmpty() as List<GenericIdAndNameModel>), imagePos.toLong(), "", GenericIdAndNameModel())
        }

        // currentPage is seeded so that the first filter emission keeps the pager on the opening
        // image.
        currentPage=imagePos
        binding.apply {
            swipePage.selectedGenericFilter.observe(this@ImageSliderActivity, { response ->
                lastPage = currentPage
                viewPager.setCurrentItem(currentPage, true)
                // The title is read back from the pager, so it shows the page the pager actually
                // settled on.
                title.text = "${viewPager.currentItem.plus(1)}/${imageSliderDomain?.imageList?.size}"
            })
            appBar.addListener(clickHandler)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // This keeps currentPage in step with manual swipes.
                    currentPage = position
                }
            })

            swipePage.onPrevCallback = {
                currentPage -= 1
            }

            // This only changes the target index. The pager moves only when selectedGenericFilter
            // next emits.
            swipePage.onNextCallback = {
                currentPage += 1
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    /** The slider's images, as the page change dispatcher counts them; without data it reads null. */
    val sliderData = MutableLiveData<ExtraImageSliderDomain>()

    /** The page the switcher moves to on a swipe. */
    var pageIndex: Int? = null

    /** Set when a page is picked directly, so the next page change doesn't drive the switcher. */
    var isSelectedPage = false

    /** The last position the pager reported, to tell the swipe's direction. */
    var swipeIndex = 0
}
