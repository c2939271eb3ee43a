package app.ui.detail

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.DetailFragmentBinding
import app.cart.ViewModelFactory
import app.data.DaoProvider
import app.settings.DisplayUtils
import com.braronia.app.R
import app.tickets.checkout.FunctionObserver
import p.LambdaObserver

/**
 * Fragment for displaying details of a selected location.
 *
 * This fragment observes data from [DetailViewModel] to initialize and update its UI components.
 */
class LocationDetailFragment : BaseFragment() {
    @JvmField var binding: DetailFragmentBinding? = null
    lateinit var viewModel: DetailViewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val controller: SettingsViewModel get() = viewModel

    override fun createRootView(): View = binding?.root!!

    override fun setupViews() {
        // No-op: currently not needed
    }

    /**
     * Triggers a phone call intent using the phone number associated with the selected location.
     */
    fun callPhone() {
        val phone = viewModel.locationLiveData.value?.phone
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            showErrorDialog(getString(R.string.call_not_supported))
        }
    }

    /**
     * Inflates the fragment's view and sets up view bindings and observers.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailFragmentBinding.inflate(inflater, container, false)
        val app = requireActivity().application

        val factory = ViewModelFactory(app, 17)
        val vmStore = viewModelStore
        val extras = defaultViewModelCreationExtras
        val modelClass = DetailViewModel::class
        val canonicalName = requireNotNull(modelClass.java.canonicalName) {
            "Local and anonymous classes can not be ViewModels"
        }
        viewModel = androidx.lifecycle.ViewModelProvider(vmStore, factory, extras)
            .get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass.java)

        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { isInitialized ->
            if (!isInitialized) {
                viewModel.loadLegalPages(this)
            }
        })

        // the legal pages' rows (the compiled LocationObserver kind 5; a row opens its page in the web sheet)
        viewModel.legalPagesLiveData.observe(viewLifecycleOwner, FunctionObserver<Any?>(5, LocationObserver(this, 5)))

        viewModel.loading5.observe(viewLifecycleOwner, LambdaObserver { loading ->
            binding?.progressBar!!.visibility = if (loading) View.VISIBLE else View.GONE

        })

        viewModel.errorMessage.observe(viewLifecycleOwner, LambdaObserver { msg ->
            if (!msg.isNullOrEmpty()) {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
            }
        })

        // the current store as LocationClickListener reads it (cacheStore: the database's, as uiState emits it)
        viewModel.cacheStore.observe(viewLifecycleOwner, Observer { state ->
            viewModel.onStateChanged(state, requireContext())
        })

        // onEmailChanged is lost; onDetailsChanged shows the e-mail, as the compiled LocationObserver does
        // viewModel.contactEmail.observe(viewLifecycleOwner, Observer { email ->
            // viewModel.onEmailChanged(
                // email,
                // requireContext()
            // )
        // })

        viewModel.detailsLiveData.observe(viewLifecycleOwner, Observer {   details ->
            viewModel.onDetailsChanged(details, binding!!, requireContext())
        })


        binding!!.socialButton.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(p0: android.view.View?) {
            }
        })


        // openCalendar's body is lost, and the binding's laptop/menu views with it
        // binding!!.laptop.setOnClickListener(object: android.view.View.OnClickListener {
            // override fun onClick(v: android.view.View?) {
                // viewModel.openCalendar(false)
            // }
        // })

        // (binding!!.menu as LinearLayout).setOnClickListener(object: android.view.View.OnClickListener {
            // override fun onClick(v: android.view.View?) {
                // viewModel.openCalendar(true)
            // }

        // })

        // the store's phone and e-mail rows call and write to it (LocationClickListener 1 and 2)
        binding!!.layoutPhone.setOnClickListener(LocationClickListener(this, 1))
        binding!!.layoutEmail.setOnClickListener(LocationClickListener(this, 2))

        (binding!!.back as RelativeLayout).setOnClickListener(object: android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
            }

        })

        val CROSS_MIN_SIZE_DP = 160
        val pix = DisplayUtils.computeDrawableSize(requireActivity(), R.drawable.ic_cross_2, CROSS_MIN_SIZE_DP)
        val cross_2Px = pix.first
        val cross_2Py = pix.second
        binding!!.cross2.layoutParams.width = cross_2Px
        binding!!.cross2.layoutParams.height = cross_2Py

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /** The error dialog with just its message (callPhone, when the device can't call). */
    private fun showErrorDialog(message: String) = showErrorDialog(this, message = message)

    /** A message at the foot of the page (the compiled LocationObserver shows one when there is no store). */
    fun showMessage(message: String) = showSnackbar(message)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when {
            requestCode == 13
                    && grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                callPhone()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        viewModel.locationLiveData.observe(viewLifecycleOwner, Observer { location ->
            if (location != null) {
                viewModel.bindUi(location)
            }
        })
    }

}
