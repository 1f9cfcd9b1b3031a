/*
 * Wraps a scanner view and keeps paused and suspended flags, so pause and resume calls reach the
 * view only on a real state change. While suspended, pause, resume and camera changes leave the
 * view alone. A camera id chosen during that time is only stored, and it is applied when unsuspend
 * refreshes the settings and resumes.
 */
package com.velsalia.mobile.core.utlis.barcode

import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.journeyapps.barcodescanner.camera.CameraSettings
import android.view.KeyEvent
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class BarcodeHelper(val dbv: DecoratedBarcodeView, var cameraId: Int = CAMERA_REAR, supportInvertedColor: Boolean = false) {

    companion object {
        private const val CAMERA_REAR = 0
        private const val CAMERA_FRONT = 1
    }

    var paused = true
        private set

    var suspended = false
        private set

    /**
     * Starts paused with the chosen camera's settings already set, so the first resume uses them.
     */
    init {
        paused = true
        if (supportInvertedColor) {
            dbv.barcodeView.decoderFactory = DefaultDecoderFactory(null, null, null, 2)
        }
        doRefreshSetting()
        clearStatusText()
    }

    private fun doRefreshSetting() {
        val settings = CameraSettings()
        settings.requestedCameraId = cameraId
        dbv.barcodeView.cameraSettings = settings
    }

    private fun updateCameraId(value: Int) {
        if (cameraId == value) {
            return
        }

        cameraId = value

        if (suspended) {
            return
        }

        // A running preview is paused around the settings change and resumed afterwards, so it
        // restarts with the new camera.
        if (!paused) {
            dbv.pause()
        }

        doRefreshSetting()

        if (!paused) {
            dbv.resume()
        }
    }

    fun decodeContinuous(callback: BarcodeCallback) {
        dbv.decodeContinuous(callback)
    }

    fun decodeSingle(callback: BarcodeCallback) {
        dbv.decodeSingle(callback)
    }

    fun pause() {
        if (suspended) {
            return
        }
        // The flag makes repeated pauses no-ops; stopDecoding and the decode methods leave it
        // unchanged.
        if (!paused) {
            dbv.pause()
            paused = true
        }
    }

    fun resume() {
        if (suspended) {
            return
        }

        if (paused) {
            dbv.resume()
            paused = false
        }
    }

    fun stopDecoding() {
        dbv.barcodeView.stopDecoding()
    }

    fun clearStatusText() {
        dbv.setStatusText("")
    }

    fun flipCamera() {
        // Any id other than rear flips to rear.
        if (cameraId == CAMERA_REAR) {
            switchToCameraFront()
        } else {
            switchToCameraRear()
        }
    }

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return dbv.onKeyDown(keyCode, event)
    }

    fun pauseAndWait() {
        if (suspended) {
            return
        }

        if (!paused) {
            dbv.pauseAndWait()
            paused = true
        }
    }

    fun setStatusText(text: String) {
        dbv.setStatusText(text)
    }

    fun suspend() {
        if (!suspended) {
            // pause runs before the flag is set, because pause does nothing once suspended.
            pause()
            suspended = true
        }
    }

    fun switchToCameraFront() {
        updateCameraId(CAMERA_FRONT)
    }

    fun switchToCameraRear() {
        updateCameraId(CAMERA_REAR)
    }

    fun unsuspend() {
        if (suspended) {
            // The flag is cleared before resume, which would otherwise return early.
            suspended = false
            doRefreshSetting()
            resume()
        }
    }
}
