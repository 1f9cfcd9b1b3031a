/*
 * Routes each value delivered to the requisition list screen to the action chosen by kind. The
 * actions are opening a row, refreshing or filling the paged adapter, showing an error, the empty
 * view, a success sheet, an entry dialog or an info sheet, and launching the detail screen. Each
 * branch first casts its argument to the type it expects, so a value of another type, or null,
 * makes the cast throw before anything happens. Several kinds use their argument only as a trigger
 * and discard it after the cast.
 */
package requisition2

import android.content.Intent
import com.velsalia.mobile.alpha.requestproduct.presentation.detail.RequisitionDetailActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.home.requisitionall.RequisitionListActivity
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import com.velsalia.mobile.core.utlis.extension.toBold
import app.salesorder3.ConfirmCallback
import app.ui.base.showEnterDialog
import app.ui.base.showThrowableError
import dialog.DialogFactory
import androidx.paging.PagingData
import requisition3.RequisitionListUiModel
import requisition3.RequisitionStateModel
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet

class RequisitionListCallback(
    val activity : RequisitionListActivity,
    val kind: Int
) : ( Any? ) -> Unit {

    override fun invoke( arg1: Any? ) {
        when ( kind ) {
            0 -> {
                arg1 as RequisitionListUiModel

                activity.apply {
                    viewModel.apply {
                        // A row whose id is null posts 0 instead.
                        totalList.value = Event(arg1.id.orZero())
                    }
                }
            }
            1 -> {
                // The string is only checked, never read; any string simply triggers a reload of
                // the adapter.
                arg1 as String

                activity.apply {
                    requisitionAdapter.refresh()
                }
            }
            2 ->{
                // Only PagingData itself is checked here. The element type is erased, so the cast
                // inside the call cannot fail at runtime.
                arg1 as PagingData<*>
                activity.apply {
                    // Passing the activity's lifecycle makes the paging library run this
                    // submission in that lifecycle's scope.
                    requisitionAdapter.submitData(
                        lifecycle,
                        arg1 as PagingData<RequisitionListUiModel>
                    )
                }
            }
            3 -> {
                arg1 as String

                activity.apply {
                    requisitionAdapter.refresh()
                }
            }
            4 -> {
                arg1 as Throwable

                activity.apply {
                    showThrowableError(
                        arg1
                    )
                }
            }
            5 -> {
                arg1 as Triple<*, *, *>

                activity.apply {
                    // The Triple is read as (show the empty view, title, short form), and elements
                    // of any other type throw here.
                    val showEmpty = arg1.first as Boolean
                    val title = arg1.second as String
                    val withShorten = arg1.third as Boolean
                    val emptyViewStub = binding.emptyStub
                    val boldPlus = "+".toBold()
                    emptyViewStub.showEmptyView(
                        showEmpty,
                        2132020104,
                        subHeadline = when (withShorten) {
                            true -> {
                                getString(
                                    2132020102,
                                    boldPlus
                                )
                            }
                            false -> {
                                getString(
                                    2132020103,
                                    boldPlus,
                                    HtmlTextUtil.encode(
                                        title,
                                        "title",
                                        "black"
                                    )
                                )
                            }
                        }
                    )
                }
            }
            6 -> {
                // Unit carries no data, so this kind only reloads the list.
                arg1 as Unit

                activity.apply {
                    requisitionAdapter.refresh()
                }
            }
            7 -> {
                arg1 as ResultSave

                activity.run {
                    // The sheet only informs; its answer needs no handling here.
                    SaveSuccessBottomSheet(
                        arg1
                    ) { }.also {
                        it.show(
                            supportFragmentManager,
                            it.tag
                        )
                    }
                }
            }
            8 -> {
                arg1 as Unit

                activity.apply {
                    showEnterDialog()
                }
            }
            9 -> {
                arg1 as RequisitionStateModel

                routeToMessage(
                    state = arg1
                )
            }
            else -> {
                // Any kind not listed, negatives included, expects a Long requisition id, which is
                // sent to the detail screen under the key ID with request code 10.
                arg1 as Long

                activity.apply {
                    Intent(
                        this,
                        RequisitionDetailActivity::class.java
                    ).also {
                        it.putExtra(
                            "ID",
                            arg1
                        )
                        launchForResult(
                            it,
                            10
                        )
                    }
                }
            }
        }
    }

    /**
     * Picks the sheet's title and body text by whether the state carries a non-blank message. If
     * it does, the message itself fills the body; if not, the requisition number does, or an empty
     * string when the number is null. The message is tested three times, once for each of these
     * choices.
     */
    private fun routeToMessage(
        state: RequisitionStateModel
    ) {
        activity.run {
            val message = state.message
            DialogFactory.createInfoSheet(
                2131231897,
                getString(
                    when ( message.isNotBlankOrNull() ) {
                        true -> 2132017902
                        false -> 2132018801
                    }
                ),
                getString(
                    when ( message.isNotBlankOrNull() ) {
                        true -> 2132018013
                        false -> 2132018021
                    },
                    when ( message.isNotBlankOrNull() ) {
                        true -> message.orEmpty()
                        false -> state.number.orEmpty()
                    }
                ),
                getString(2132018639),
                ConfirmCallback()
            ).also {
                // The sheet's own tag is used when it is shown through the activity's fragment
                // manager.
                it.show(
                    supportFragmentManager,
                    it.tag
                )
            }
        }
    }
}
