/*
 * Shows a check-in photo, waits for a device location fix and sends the photo with its coordinates
 * and address to the view model for upload. onCreate reads the intent extras, loads the image and,
 * unless the screen opened from a detail entry, starts the permission check;
 * requestLocationUpdates then registers a callback on the main looper. showLocation accepts fixes
 * within accuracyThreshold, geocodes them, and reveals the photo group. View model events end the
 * screen with RESULT_OK, show errors, or send the user to the app settings. onStop, onResume and
 * onDestroy remove and re-register the location callback according to the two flags.
 */
package com.velsalia.mobile.alpha.checkin.presentation.photo

import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import app.ui.base.showThrowableError
import dialog.DialogFactory
import app.ui.base.showDefaultDialog
import common.HashCombiner
import app.common.ErrorConsumer
import navigation.IntentNavigator
import app.permission.PermissionRequester
import checkin.photo.CheckInPhotoDomain
import checkin.photo.CheckInPhotoHolder
import checkin.photo.CheckInPhotoViewModel
import app.save.dialog.ResultSave

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat

import com.velsalia.mobile.alpha.checkin.R
import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInPhotoBinding
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import location.createEmptyLocation
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.stringIntent
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.isLat
import com.velsalia.mobile.core.utlis.isLong
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.glidemodule.loadImage
import com.velsalia.mobile.core.utlis.glidemodule.setImagePath
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout

class CheckInPhotoActivity : BaseActivity() {

    /**
     * Set in onCreate, so anything touching views, including the permission callback, needs
     * onCreate to have run first.
     */
    lateinit var binding: ActivityCheckInPhotoBinding

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Null until the first requestLocationUpdates call; it is the only callback that onStop and
     * onDestroy remove.
     */
    private var locationCallback: CheckInPhotoHolder? = null

    /**
     * Stay 0.0 until showLocation accepts a fix or a detail extra fills them; the upload sends
     * these values.
     */
    @JvmField var latitude = 0.0
    @JvmField var longitude = 0.0

    /**
     * Set true by the save click and reset in onResume or on an error event. While true, onStop leaves location updates
     * registered.
     */
    @JvmField var locationUpdatesRemoved = false
    /**
     * Set only when onStop actually removed a callback, so onResume re-registers only in that
     * case.
     */
    private var locationUpdatesStopped = false
    /**
     * In metres; a fix whose reported accuracy is larger than this is dropped. At 100000 almost
     * every fix passes, so a fix with accuracy 35 is kept.
     */
    private var accuracyThreshold = 100000f


    /**
     * showLocation changes only its address; a detail entry replaces the whole model with the
     * extra's storeAddress.
     */
    @JvmField var locationModel: GenericLocationModel = GenericLocationModel.createEmptyLocation()
    /**
     * Filled only from the local-path extra or the setImagePath setter. A server-path image leaves
     * it empty, so tapping retakeButton then takes the Unit error branch.
     */
    @JvmField var imagePath = ""

    // 320: saved, 321: sales receipt save result returned in the intent
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        with(getViewModel()) {
            when {
                // Zero is Activity.RESULT_CANCELED. It is checked first and emits Unit on
                // errorEvent.
                resultCode.isZero() -> HashCombiner.emit(Unit, errorEvent)
                resultCode == 320 -> HashCombiner.emit(Unit, resultEvent)
                resultCode == 321 -> {
                    val result = data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                    // A 321 result without the parcelable extra emits nothing, so the screen stays
                    // open.
                    if (result != null) {
                        HashCombiner.emitResult(result, resultEvent)
                    }
                }
            }
        }
    }


    /**
     * Registered as a field so the launcher exists before the activity starts. onCreate,
     * deleteButton and settingsLauncher all launch it.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->

        if (granted) {
            with(binding) {
                retakeButton.visible()
                saveButton.visible()
            }
            requestLocationUpdates()
        } else {
            // A false value after a denial means the system will not show rationale, as when the
            // user chose not to be asked again. This dialog's button therefore opens the app
            // settings, while the other dialog only informs.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                showDefaultDialog(
                    title = getString(R.string.location_permission_title),
                    message = getString(R.string.location_permission_message),
                    iconRes = R.drawable.ic_icon_location,
                    buttonTitle = getString(R.string.text_okay),
                    onApplyClick = { openAppSettings(false) }, isCancelable = true
                )
            } else {
                showDefaultDialog(
                    title = getString(R.string.location_permission_title),
                    message = getString(R.string.location_permission_enable_message),
                    iconRes = R.drawable.ic_icon_location,
                    buttonTitle = getString(R.string.text_okay),
                    isCancelable = true
                )
            }
            // Runs after either dialog and hides the photo and both buttons, so nothing can be
            // saved without a location.
            showLocationErrorState()
        }
    }


    /**
     * Whatever the settings screen returns, the permission is requested again, so a grant made
     * there reaches the granted branch above.
     */
    @JvmField val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }


    /**
     * Shared end state for a denied permission and for disabled providers: only emptyGroup stays
     * visible.
     */
    private fun showLocationErrorState() {
        binding.photoGroup.gone()
        binding.emptyGroup.visible()
        binding.retakeButton.gone()
        binding.saveButton.gone()
    }

    /**
     * Needs fusedLocationClient set in onCreate first. Each call removes the previous callback,
     * builds a new one and overwrites locationCallback, and onStop removes only that one.
     */
    fun requestLocationUpdates() {
        // Turns the loading flag on. Only showLocation turns it off, so loading stays on while
        // every fix is rejected.
        val enableLocationPrompt = {
            getViewModel().isLoading.value = true
        }


        // Check if location services are enabled
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Runs only when both providers are off. The early return skips the loading flag and
        // leaves any earlier callback registered.
        if (!isGpsEnabled && !isNetworkEnabled) {
            showDefaultDialog(
                title = getString(R.string.location_prompt_title),
                message = getString(R.string.location_prompt_message),
                iconRes = R.drawable.ic_icon_location,
                buttonTitle = getString(R.string.text_okay),
                onApplyClick = { openAppSettings(false) },
                isCancelable = true
            )
            showLocationErrorState()
            return
        }

        // Show loading while waiting for a location fix
        enableLocationPrompt()

        // Both groups are hidden while waiting, so only the loading state shows until showLocation
        // reveals photoGroup.
        with(binding) {
            photoGroup.gone()
            emptyGroup.gone()
        }
        // Asks for an update about every 5 s and no faster than every 1 s.
        // isWaitForAccurateLocation lets the client hold back early low-accuracy fixes.
        val locationRequest = LocationRequest().apply {
            isWaitForAccurateLocation = true
            interval = 5000
            fastestInterval = 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY // highest available accuracy
        }
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        val callback = CheckInPhotoHolder(this)
        locationCallback = callback

        // Callbacks are delivered on the main thread, so fix handling can update views directly.
        val looper: Looper = Looper.getMainLooper()

        // Registers the location callback with the fused location client
        fusedLocationClient.requestLocationUpdates(locationRequest, callback, looper)
    }

    /**
     * A fix from the location callback: one less accurate than accuracyThreshold metres is skipped.
     * The fix's address (when the geocoder finds one) is shown and kept with the coordinates.
     */
    fun showLocation(location: Location) {
        if (location.accuracy > accuracyThreshold) return
        latitude = location.latitude
        longitude = location.longitude
        // Geocoder can throw, for example without a network, or find no address. Both cases fall
        // back to the raw pair, for example "-6.2, 106.8".
        val address = runCatching {
            Geocoder(this).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.getAddressLine(0)
        }.getOrNull() ?: "$latitude, $longitude"
        // copy replaces only the address and keeps the model's other fields.
        locationModel = locationModel.copy(address = address)
        // This repeats for every accepted fix, because updates keep arriving until a removal in
        // onStop, onDestroy or the next request.
        getViewModel().isLoading.value = false
        with(binding) {
            messageText.text = address
            photoGroup.visible()
            emptyGroup.gone()
        }
    }

    private val viewModel: CheckInPhotoViewModel by viewModels()

    /**
     * Both extras may be absent. When both are present, each is loaded into photoView in turn.
     */
    private val imagePathExtra by stringIntent("EXTRA_IMAGE_PATH")
    private val imageServerPathExtra by stringIntent("EXTRA_IMAGE_SERVER_PATH")
    /**
     * Null for a fresh capture. fromInput swaps the button labels, and fromDetail shows the stored
     * photo and location and skips the live location request.
     */
    val checkInPhotoExtra by parcelableIntent<CheckInPhotoDomain>("EXTRA_CHECK_IN_PHOTO")

    private val layoutChangeListener =
        AppBarLayout.OnOffsetChangedListener { verticalOffSet, barLayoutTotalUnit ->
        }

    /**
     * A null or false argument also makes emptyGroup visible after the settings screen is
     * launched; true leaves the views unchanged.
     */
    fun openAppSettings(b: Boolean?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
        if (!b.orFalse()) {
            binding.emptyGroup.visible()
        }
    }


    /**
     * Created on first use; in this class only onRequestPermissionsResult reaches it.
     */
    val permissionDelegate by lazy {
        PermissionRequester(
            this
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckInPhotoBinding.inflate(layoutInflater)
        with(binding.root) {
            setContentView(this)
            setFitToSystemBar()
        }
        val top = 24

        binding.appBar.setPaddingTop(top)

        binding.apply {
            // The layout needs a lifecycle owner so its LiveData-bound views follow the view model
            // passed next.
            lifecycleOwner = this@CheckInPhotoActivity
            viewModel = getViewModel()
        }

        // Only the labels swap. retakeButton still uploads and saveButton still just finishes.
        checkInPhotoExtra?.let {
            if (it.fromInput) {
                with(binding) {
                    retakeButton.text = getString(R.string.save)
                    saveButton.text = getString(R.string.text_retake)
                }
            }
            if (it.fromDetail) {
                binding.photoGroup.visible()
            }
        }

        // Must be set before any requestLocationUpdates call, and the permission branch below can
        // make that call from this method.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        imagePathExtra?.let {
            if (it.isNotEmptyOrNull()) {
                imagePath = it
                setImagePath(it, this, binding.photoView)
            }
        }
        // The lambda parameter shadows the imagePath field, so the field keeps its value and the
        // server image is only displayed.
        imageServerPathExtra?.let { imagePath ->
            if (imagePath.isNotEmptyOrNull()) {
                binding.photoView.clipToOutline = true
                // Joins the host and the path, then adds the access token and session as query
                // parameters.
                val fullUrl =
                    "${AccurateModule.host}$imagePath?access_token=${NucleusModule.accessToken}&session=${AccurateModule.session}"
                binding.photoView.loadImage(binding.photoView.context, fullUrl)
            }
        }
        checkInPhotoExtra?.let {
            if (it.fromDetail) {
                latitude = it.lat
                longitude = it.lng
                // Coordinates come from the extra, so an upload can run without any live fix.
                locationModel = it.storeAddress
                with(binding.messageText) {
                    text = locationModel.address
                    setTextColor(this@CheckInPhotoActivity.getColor(R.color.text_primary_color))
                }
            }
        }

        observeViewModel()
        // Retries location: a new request if permission is granted, otherwise the permission
        // prompt.
        binding.deleteButton.clicks {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdates()
            } else {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        // Copies whatever the label shows, either the geocoded address or the fallback coordinate
        // pair.
        binding.messageText.clicks {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("location", binding.messageText.text.toString()))
        }
        binding.appBar.addOnOffsetChangedListener(layoutChangeListener)

        binding.retakeButton.clicks {

            // Set before the coordinate check, so even a tap that uploads nothing keeps updates
            // registered through the next onStop until onResume or an error event clears it.
            locationUpdatesRemoved = true
            if (isLat(latitude) && isLong(longitude)) {
                if (imagePath.isNotEmptyOrNull()) {
                    getViewModel().uploadPhoto(
                        imagePath,
                        latitude,
                        longitude,
                        locationModel.address
                    )

                } else {
                    // Emits Unit rather than a Throwable. The errorEventLive observer shows the
                    // missing-photo toast for any non-Throwable value.
                    HashCombiner.emit(Unit, getViewModel().errorEvent)
                }
            }
        }
        binding.saveButton.clicks {
            // Ends the screen without setting a result.
            finish()
        }

        // A detail entry already has its coordinates, so only other entries start the permission
        // and location flow.
        if (!checkInPhotoExtra?.fromDetail.orFalse()) {
            if (checkSelfPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                requestLocationUpdates()
            } else {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

    }


    private fun observeViewModel() {
        with(getViewModel()) {
            // Clearing the flag lets the next onStop remove location updates again.
            errorEventLive.observe(this@CheckInPhotoActivity, EventObserver<Any?> { error ->
                locationUpdatesRemoved = false
                // A failure shows the app's error dialog; Unit (save tapped with no photo taken) asks for the photo.
                if (error is Throwable) showThrowableError(error)
                else showCustomToast(getString(R.string.check_in_photo_missing), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
            })
            // Any result value ends the screen with RESULT_OK and no data intent.
            resultEventLive.observe(this@CheckInPhotoActivity, EventObserver<Any?> {
                setResult(RESULT_OK, null)
                finish()
            })
            permissionEventLive.observe(this@CheckInPhotoActivity, EventObserver<Any?> { result ->
                val message = (result as? String) ?: getString(R.string.permission_denied)
                DialogFactory.create(
                    R.drawable.ic_cancel_rounded,
                    getString(R.string.permission_denied),
                    message,
                    getString(R.string.action_settings)
                ).apply {
                    // Opens the app settings through settingsLauncher, whose return triggers the
                    // permission request again.
                    onApplyClicked = {
                        dismiss()
                        settingsLauncher.launch(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                        )
                    }
                }.let { it.show(supportFragmentManager, it.tag) }
            })
        }

    }

    @JvmName("readViewModel")
    private fun getViewModel(): CheckInPhotoViewModel {
        return viewModel
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Forwarded so requests made through permissionDelegate receive their results; the
        // ActivityResult launchers do not depend on this call.
        permissionDelegate.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        permissionLauncher.unregister()
        // Removes the last registered callback so the fused client stops delivering fixes to this
        // activity.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        super.onDestroy()
    }

    override fun onResume() {
        // Cleared before super, so each return to the foreground re-arms removal in onStop.
        locationUpdatesRemoved = false
        super.onResume()
        // Re-registers only what onStop removed, and only while fine location is still granted.
        if (locationUpdatesStopped && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationUpdatesStopped = false
            requestLocationUpdates()
        }
    }

    override fun onStop() {
        if (!locationUpdatesRemoved) {
            // runCatching swallows any failure of the removal. In that case locationUpdatesStopped
            // stays unset and onResume does not re-register.
            runCatching {
                if (locationCallback != null) {
                    fusedLocationClient.removeLocationUpdates(locationCallback!!)
                    locationUpdatesStopped = true

                }

            }
        }
        super.onStop()
    }

    /** The picked image's path, as the photo coroutines of the other version set it. */
    var setImagePath: String
        get() = imagePath
        set(value) { imagePath = value }

    /** The accuracy in metres above which a fix is skipped, as those coroutines set it. */
    var setAccuracyThreshold: Float
        get() = accuracyThreshold
        set(value) { accuracyThreshold = value }
}
