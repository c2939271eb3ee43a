/*
 * Bottom sheet that shows a location's map and actions. onCreateView inflates the layout, observes
 * HomeViewModel's sourceFlow and locationStatus, starts the async map load and wires four buttons.
 * A loading overlay with a Lottie animation stays visible until onMapReady stores the map and
 * hides the overlay. Three buttons set a LocationAction on locationStatus, while the second
 * vibrates and opens the current location in an external maps app.
 */
package app.location.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.binding.OtpScreenViews
import app.home2.HomeViewModel
import app.logging.AppLogger
import app.repository.LocationObserver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.braronia.app.R
import com.airbnb.lottie.LottieAnimationView

class LocationDetailFragment : BaseBottomSheetFragment(), OnMapReadyCallback {

    override val state: SettingsViewModel?
        get() = null

    private val viewModel3 by viewModels<HomeViewModel>()

    /**
     * Returns silently when the location or either coordinate is null. Otherwise it builds a geo
     * URI that both centres on and pins the point, labelled with its name: for example, lat 1.5,
     * lng 2.5 and name Shop give geo:1.5,2.5?q=1.5,2.5(Shop).
     */
    fun openInMaps() {

        val location =
            viewModel3.sourceFlow?.value ?: return

        AppLogger.info("Location name ${location.name}")

        if (location.lat == null ||
            location.lng == null
        ) {

            AppLogger.info("Location information not available")

            return
        }

        val lat = location.lat

        val lng = location.lng

        val lat1 = location.lat

        val lng1 = location.lng

        val name = location.name

        val uri = "geo:$lat,$lng?q=$lat1,$lng1($name)"

        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(uri)
        )

        // The chooser makes the user pick a handler rather than going straight to a default app.
        val chooser = Intent.createChooser(
            intent,
            "Open with"
        )

        // Check that some installed app can handle the geo intent
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            // The check above runs on the inner intent, so the chooser is started only when at
            // least one handler exists.
            startActivity(chooser)
        } else {
            AppLogger.info("Google Maps app not installed")
        }
    }


    /**
     * Assigned in onCreateView; contentView and onMapReady read it, so they fail if called before
     * the view is created.
     */
    lateinit var binding: OtpScreenViews

    private var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(
            R.layout.fragment_location_details_layout,
            container,
            false
        )

        binding = OtpScreenViews.bind(root)

        val container2 =
            binding.containerView.findViewById<FrameLayout>(
                R.id.handle_container
            )

        // If the handle container is absent, no pre-draw listener is registered.
        container2?.viewTreeObserver
            ?.addOnPreDrawListener(
                PreDrawListener(container2, this)
            )
        // Both observers wrap a CategoryAdapter for this fragment; only the second argument
        // differs, 0 here and 1 for locationStatus.
        viewModel3.sourceFlow.observe(
            viewLifecycleOwner,
            LocationObserver(
                9,
                CategoryAdapter(this, 0)
            )
        )

        viewModel3.locationStatus.observe(
            viewLifecycleOwner,
            LocationObserver(
                9,
                CategoryAdapter(this, 1)
            )
        )
        // The cast throws if the container holds no SupportMapFragment, because a null result
        // cannot be cast to the non-null type.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.location_fragment_container_view) as SupportMapFragment

        // getMapAsync reports back through onMapReady, which ends the loading overlay started
        // below.
        mapFragment.getMapAsync(this)

        binding.overlayView.visibility = View.VISIBLE

        (binding.animationView as LottieAnimationView).playAnimation()

        binding.firstButton.setOnClickListener {

            viewModel3.locationStatus.value =
                LocationAction.NavigateBack

        }

        binding.secondButton.setOnClickListener {

            requireContext().performVibration()

            openInMaps()

        }

        binding.fourthButton.setOnClickListener {

            viewModel3.locationStatus.value =
                LocationAction.ViewBrands

        }

        binding.thirdButton.setOnClickListener {

            viewModel3.locationStatus.value =
                LocationAction.ManageLocation

        }

        return binding.containerView

    }

    override fun onMapReady(
        googleMap: GoogleMap
    ) {

        map = googleMap

        binding.overlayView.visibility =
            View.GONE

        (binding.animationView as LottieAnimationView).cancelAnimation()

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(
            view,
            savedInstanceState
        )

        // These three calls run in sequence: the sheet is made non-draggable, expanded, and then
        // made cancelable and draggable again.
        setDraggable(false)

        expand()

        setCancelableAndDraggable(true)

    }

    override val contentView: View? get() {

        return binding.containerView

    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
