/*
 * Shows stores on a map above a bottom sheet that lists them, and keeps both in step with the view
 * model's LiveData. onCreateView wires the list, buttons and observers, starts the loading
 * animation and asks for the map asynchronously. Until onMapReady stores the GoogleMap,
 * showLocations returns without drawing. After that, changes to the user's position or the picked
 * store redraw every marker, the dashed line from the user to the picked store, and the camera.
 * onViewCreated starts location tracking once fine-location permission is granted, and requests
 * the permission first when it is not.
 */
package app.location.ui

import com.braronia.app.R

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.launch
import app.event.Event
import app.base.BaseFragment
import app.base.PrefetchEight
import app.binding.OtpScreenViews
import app.tickets.checkout.FunctionObserver
import logging.AppLogger
import app.repository.ObserverAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.SphericalUtil
import com.google.maps.android.ui.IconGenerator
import com.braronia.app.core.models.Location

/** The stores sheet (the compiled LocationsSheetClickListener, LocationsSheetObserver and LocationsSheetRunnable name it LocationsFragment). */
class LocationsFragment :
    BaseFragment(),
    OnMapReadyCallback,
    LocationActionListener,
    GoogleMap.OnMyLocationClickListener,
    GoogleMap.OnMyLocationButtonClickListener,
    GoogleMap.OnMarkerDragListener {
    override fun setupViews() {
    }

    companion object {
        /**
         * Request code shared by the permission request in onViewCreated and the check in
         * onRequestPermissionsResult; the two must match or tracking is not restarted after the
         * dialog.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE: Int = 10
        /** The constant ProviderThunk kind 17 reads. */
        const val DEFAULT_MODE = 0
    }

    override val controller: LocationViewModel
        get() = viewModel
    /**
     * Nullable holder set in onCreateView and cleared in onDestroyView; binding below holds the
     * same object for non-null access.
     */
    private var _binding: OtpScreenViews? = null
    lateinit var binding: OtpScreenViews // a field, as the compiled sheet classes read it
    lateinit var locationAdapter: LocationAdapter
    lateinit var sheetBehavior: BottomSheetBehavior<LinearLayoutCompat>
    /**
     * Null until onMapReady runs; every map call is null-safe, so drawing attempts before then do
     * nothing.
     */
    private var map: GoogleMap? = null
    val viewModel: LocationViewModel by viewModels(factoryProducer = app.callbacks.FragmentLambda(this, 17))

    /**
     * Redraws the whole map from scratch: one marker per store with coordinates and one for the
     * user's last position. When both the user and the picked store are known, it also adds a
     * dashed line and a distance label between them, then moves the camera to fit. A null list
     * only clears the map.
     */
    fun showLocations(locations: List<Location>?) {
        if (map == null) return
        // The overlay stays up for 1.5 s after any draw attempt with a map, whatever the list
        // holds.
        handler.postDelayed({ hideLoadingAnimation() }, 1500)
        // Clearing first keeps repeated calls from stacking markers and lines.
        map?.clear()
        val markerList = mutableListOf<Marker>()
        var locationWithUUID: LatLng? = null
        locations?.forEach { location ->
            if (location.lat != null && location.lng != null) {
                // The store whose uuid matches the adapter's picked item gets the solid pin and
                // its name; the others get a plain icon with the title hidden.
                val isSelected = locationAdapter.selectedLocation()?.uuid == location.uuid
                val locationPoint = LatLng(location.lat!!, location.lng!!)
                // Each marker icon is the row layout inflated and rendered to a bitmap by
                // IconGenerator, so the marker looks like the row.
                val iconGenerator = IconGenerator(requireContext())
                val view =
                    LayoutInflater
                        .from(requireContext())
                        .inflate(R.layout.row_section_item_location, null)
                val icon = view.findViewById<ImageView>(R.id.icon)
                val title = view.findViewById<TextView>(R.id.title)
                if (isSelected) {
                    title.text = location.name
                    icon.setImageResource(R.drawable.ic_pin_solid)
                    // Only the picked store's point is kept for the line; if several stores match,
                    // the last one wins.
                    locationWithUUID = locationPoint
                } else {
                    title.visibility = View.GONE
                    icon.setImageResource(R.drawable.ic_location_solid)
                }
                iconGenerator.setContentView(view)
                iconGenerator.setBackground(
                    ResourcesCompat.getDrawable(resources, R.drawable.background_filled_rounded, null),
                )
                val icon2 = iconGenerator.makeIcon()
                val markerOptionsO = MarkerOptions().position(locationPoint).anchor(iconGenerator.getAnchorU(), iconGenerator.getAnchorV())
                icon2?.let {
                    markerOptionsO.icon(BitmapDescriptorFactory.fromBitmap(it))
                }
                // Tagging with the uuid lets code holding a marker find its store; adding it to
                // markerList makes the camera fit it.
                map?.addMarker(markerOptionsO)?.apply {
                    this.tag = location.uuid
                    markerList.add(this)
                    showInfoWindow()
                }
            }
        } ?: { map?.clear() }()
        // The user's position is drawn only when latLng has a value; without it, no line or
        // distance label appears.
        val userLocation = viewModel.latLng.value
        userLocation?.let {
            val targetPoint = LatLng(it.latitude, it.longitude)
            map?.addMarker(MarkerOptions().position(targetPoint).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_help_map_marker)))?.apply {
                markerList.add(this)
            }
            // The line and label appear only when a store is picked; otherwise just the user
            // marker is added.
            locationWithUUID?.let { locationPoint ->
                val roadPoints = mutableListOf<LatLng>()
                val polylineOptions = PolylineOptions()
                roadPoints.add(targetPoint)
                roadPoints.add(locationPoint)
                polylineOptions.width(7f)
                polylineOptions.geodesic(false)
                polylineOptions.color(ResourcesCompat.getColor(resources, R.color.md_theme_appLogo, null))
                polylineOptions.addAll(roadPoints!!)
                val PATTERN_DASH_LENGTH_PX = 30
                val PATTERN_GAP_LENGTH_PX = 20
                // A 30 px dash then a 20 px gap repeat along the 7 px wide line.
                val DASH = Dash(PATTERN_DASH_LENGTH_PX.toFloat())
                val GAP = Gap(PATTERN_GAP_LENGTH_PX.toFloat())
                val PATTERN_POLYLINE_DOTTED: List<PatternItem> = listOf(DASH, GAP)
                polylineOptions.pattern(PATTERN_POLYLINE_DOTTED)
                map?.addPolyline(polylineOptions)?.apply setGeodesic@{
                    this@setGeodesic.isGeodesic = false
                }
                // The label sits at the centre of the box spanning both points, roughly midway
                // along the line.
                val centerPoint = LatLngBounds.builder().include(targetPoint).include(locationPoint)
                val centerMarkerPoint = centerPoint.build().center
                val iconGenerator = IconGenerator(requireContext())
                val view =
                    LayoutInflater
                        .from(requireContext())
                        .inflate(R.layout.row_section_item_location, null)
                val icon = view.findViewById<ImageView>(R.id.icon)
                val title = view.findViewById<TextView>(R.id.title)
                // SphericalUtil gives metres and the integer division by 1609 truncates, so 5000 m
                // reads "3 miles" and anything under 1609 m reads "0 miles".
                title.text = (SphericalUtil.computeDistanceBetween(targetPoint, locationPoint).toLong() / 1609).toString() + " miles"
                title.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.md_theme_appLogo, null),
                )
                // The icon is cleared and hidden so the bubble shows only the distance text.
                icon.setImageResource(0)
                icon.visibility = View.GONE
                iconGenerator.setContentView(view)
                iconGenerator.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.background_filled_rounded, null))
                val icon2 = iconGenerator.makeIcon()
                val iconOptionsO = MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(icon2)).position(centerMarkerPoint).anchor(iconGenerator.getAnchorU(), iconGenerator.getAnchorV())
                // This label marker is not in markerList, so it does not affect the camera bounds.
                map?.addMarker(iconOptionsO)
            }
        }
        // With no markers, the camera stays where it is.
        if (markerList.isNotEmpty()) {
            if (markerList.size == 1) {
                // A single marker, for example only the user's position, is centred at zoom 10,
                // since the bounds of one point have no extent.
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(markerList[0].position, 10f))
            } else {
                val builderO = LatLngBounds.Builder()
                markerList.forEach { marker ->
                    builderO.include(marker.position)
                }
                val bounds = builderO.build()
                val width = requireContext().resources.displayMetrics.widthPixels
                val height = requireContext().resources.displayMetrics.heightPixels
                // Padding is 12% of screen width: on a 1080 px wide screen that is 129 px on every
                // side, which keeps edge markers off the border.
                val padding = (width * 0.12).toInt()
                // Passing width and height explicitly lets this camera update work before the map
                // view has been laid out.
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
                map?.animateCamera(cu)
            }
        }
    }

    /** What the sheet shows when there is no store to pick (LocationsSheetObserver, LocationsSheetRunnable case 0): the map without markers. */
    fun showEmptyState() {
        hideLoadingAnimation()
        map?.clear()
    }

    /** A short message at the foot of the page (LocationsSheetClickListener: save with no store picked). */
    fun showMessage(message: String) = showSnackbar(message)

    /**
     * Hides the loading animation.
     */
    private fun hideLoadingAnimation() {
        // Any exception here, such as binding not yet initialised or a failed cast, is logged
        // rather than thrown, since this also runs from a delayed post.
        try {
            binding.overlayView.visibility = View.GONE
            (binding.animationView as LottieAnimationView).cancelAnimation()
        } catch (e: Exception) {
            AppLogger.e(e)
        }
    }

    override fun onLocationChanged(item: Location) {
        // Records the item in mutableLocations, then redraws from mappedLatLng's current data;
        // null data just clears the map.
        viewModel.mutableLocations.value = item
        val locations = viewModel.mappedLatLng.value?.data
        showLocations(locations)
    }

    override fun openInMaps(item: Location) {
        AppLogger.log("Location name ${item.name}")
        // Without both coordinates, nothing opens and only a log line is written.
        if (item.lat != null && item.lng != null) {
            val latitude = item.lat
            val longitude = item.lng

            val poiLatitude = item.lat
            val poiLongitude = item.lng
            val name = item.name

            // Create the share URI
            val shareUri =
                "geo:$latitude,$longitude?q=$poiLatitude,$poiLongitude($name)"

            // The geo URI is centred on the store and queries the same point with the name as its
            // label, for example geo:51.5,-0.12?q=51.5,-0.12(Store).
            val shareIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(shareUri))
            val chooserIntent = Intent.createChooser(shareIntent, "Open with")

            // Check that some app can handle the geo intent
            if (shareIntent.resolveActivity(requireActivity().packageManager) != null) {
                // The chooser lets the user pick among apps that handle the geo intent; the check
                // above runs on the plain intent, not on the chooser.
                startActivity(chooserIntent)
            } else {
                AppLogger.log("Google Maps app not installed")
            }
        } else {
            AppLogger.log("Location information not available")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is filled before anything else because every later step, and the sheet
        // listeners, read it.
        _binding = OtpScreenViews.inflate(inflater, container, false)
        binding = _binding!!
        // The sheet behaviour is attached to this view cast to LinearLayoutCompat; any other view
        // type fails the cast here.
        sheetBehavior = BottomSheetBehavior.from(binding.thirdButton as LinearLayoutCompat)
        locationAdapter = LocationAdapter(0, this)
        val manager = LinearLayoutManager(requireContext())
        (binding.secondRow as RecyclerView).layoutManager = manager
        (binding.secondRow as RecyclerView).adapter = locationAdapter
        // The save button is enabled only when the mapped list is non-empty; null data counts as
        // empty.
        viewModel.mappedLatLng.observe(
            viewLifecycleOwner,
            ObserverAdapter { savedPlaces ->
                binding.secondButton.isEnabled = savedPlaces.data?.isNotEmpty() == true
            },
        )
        // Feeds the store list to the adapter; null data leaves the list as it was.
        viewModel.locations.observe(
            viewLifecycleOwner,
            ObserverAdapter { savedPlaces ->
                savedPlaces.data?.let { b -> locationAdapter.submitList(b) }
            },
        )
        viewModel.locations.observe(viewLifecycleOwner, FunctionObserver<Any?>(LocationsSheetObserver(this, 0)))
        viewModel.cacheStore.observe(
            viewLifecycleOwner,
            ObserverAdapter { },
        )
        // Opens the system location settings in a new task only when the unhandled content is
        // true; null or false does nothing.
        viewModel.providerState.observe(
            viewLifecycleOwner,
            FunctionObserver<Event<Boolean>> { event -> val isProviderEnabled = event.getContentIfNotHandled() != true
                if (!isProviderEnabled) {
                    startActivity(
                        Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        },
                    )
                }
            },
        )
        // Every change in the user's position redraws the map against the current mapped stores.
        viewModel.latLng.observe(
            viewLifecycleOwner,
            ObserverAdapter {
                showLocations(viewModel.mappedLatLng.value?.data)
            },
        )
        binding.secondButton
            .setOnClickListener {
                // the picked store is saved, then the page closes, back to where the customer was (LocationsSheetRunnable case 1)
                LocationsSheetClickListener(this, 0).onClick(it)
                // The sheet collapses after the click listener has run.
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

        binding.footerView.setOnClickListener {
            sheetBehavior
                .apply {
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }
        }

        binding.containerView.viewTreeObserver.addOnGlobalLayoutListener(
            SheetLayoutListener(this@LocationsFragment),
        )

        toolbar()
            .setTitle(
                getString(R.string.add_shipping_details),
            )

        sheetBehavior.addBottomSheetCallback(BottomSheetStateListener(this))
        // Registered against the view lifecycle, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    isEnabled = false
                    requireActivity().onBackPressed() // the main screen's back (its dispatcher's own would close it)
                }
            },
        )
        // getMapAsync calls onMapReady later on the main thread, and drawing waits for that call.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
        // The overlay and animation stay until hideLoadingAnimation runs, either from
        // showLocations' delayed post or from showEmptyState.
        binding.overlayView.visibility = View.VISIBLE
        (binding.animationView as LottieAnimationView).playAnimation()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map?.setOnMyLocationButtonClickListener(this)
        map?.setOnMyLocationClickListener(this)
        map?.setOnMarkerClickListener(MarkerClickListener(this))
        // Drawing here covers data that arrived before the map existed, when showLocations
        // returned early.
        showLocations(viewModel.mappedLatLng.value?.data)
    }

    override fun onMarkerDrag(marker: Marker) {
    }

    override fun onMarkerDragEnd(marker: Marker) {
    }

    override fun onMarkerDragStart(marker: Marker) {
    }

    override fun onMyLocationButtonClick(): Boolean {
        // Returning false keeps the map's default behaviour of moving the camera to the user's
        // position.
        return false
    }

    override fun onMyLocationClick(location: android.location.Location) {
    }

    override fun createRootView(): View = binding.firstButton

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // The result is matched by request code alone; the grant results are not read before
            // tracking restarts.
            viewModel.restartLocationTracking()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The check uses the view model's application context. If granted, tracking starts at
        // once; otherwise both branches request the permission, and tracking waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                viewModel.application,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.restartLocationTracking()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
        } else {
            // Request the permission. The result will be received in onRequestPermissionsResult().
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
        }
    }
}

/** The page under the name the other callers use. */
typealias LocationMapFragment = LocationsFragment
