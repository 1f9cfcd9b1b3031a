// Stands for a shrunk class of merged statics: AppCompatResources.getDrawable, material's edge-to-edge, Lifecycle.coroutineScope. Its other members are the project's own binding adapters and mappers (stubs/README.md).
package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Window
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import com.google.android.material.internal.EdgeToEdgeUtils

object c_2 {
    @JvmStatic fun L(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
    @JvmStatic fun W(window: Window, edgeToEdgeEnabled: Boolean) = EdgeToEdgeUtils.applyEdgeToEdge(window, edgeToEdgeEnabled)
    @JvmStatic fun lifecycleScope(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope

    /** Project binding adapters of the double drop-select: its left and right texts. */
    @JvmStatic fun b0(view: com.velsalia.mobile.component.DropSelectDoubleNewUi, text: String?) = view.setTextLeft(text)
    @JvmStatic fun c0(view: com.velsalia.mobile.component.DropSelectDoubleNewUi, text: String?) = view.setTextRight(text)
}
