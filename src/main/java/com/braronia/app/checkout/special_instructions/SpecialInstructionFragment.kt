/*
 * Builds the special-instructions screen by inflating a layout, looking up four required child
 * views in order and wrapping them in a G_2 binding. Once every view is found, it gets a
 * SpecialInstructionViewModel and sends each text and result emission to a new
 * SpecialInstructionsObserver. Clicks on the button and the image go to
 * SpecialInstructionsClickListener. The binding exists only between onCreateView and
 * onDestroyView, and getContentView and controller both depend on state that onCreateView sets.
 */
package com.braronia.app.checkout.special_instructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.SettingsViewModel
import n0.G_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.cart.ViewModelFactory
import app.cache.warmup.SpecialInstructionsClickListener
import app.cache.warmup.SpecialInstructionsObserver
import events.EventObserver
import app.cache.warmup.SpecialInstructionViewModel
import app.data.ViewBindings

class SpecialInstructionFragment : BaseFragment() {

    /**
     * Set only after all four lookups succeed in onCreateView and cleared in onDestroyView, so it
     * is non-null exactly while the view exists.
     */
    @JvmField var binding: G_2? = null

    lateinit var viewModel: SpecialInstructionViewModel

    override fun getContentView(): View {
        // The non-null assertion throws if this is called before onCreateView or after
        // onDestroyView.
        return binding!!.b as View
    }

    override fun createRootView(): View = getContentView()

    override fun setupViews() {
    }

    /** Shows [message] in the app's error sheet (a refused save, SpecialInstructionsObserver). */
    fun showError(message: String) {
        BaseFragment.showErrorDialog(this, message = message)
    }

    /**
     * viewModel is lateinit and assigned in onCreateView, so reading controller before then throws
     * UninitializedPropertyAccessException.
     */
    override val controller: SettingsViewModel?
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558510, container, false)
        // Id of the child view being looked up, reported if it is missing
        var viewId = 2131362109
        // Lookups nest so the first missing view stops the chain; for example, if the image is
        // found but the button is not, viewId already holds 2131362129 when the exception below is
        // built.
        val imageView = ViewBindings.findChildViewById(2131362109, view) as ImageView?
        if (imageView != null) {
            viewId = 2131362129
            val button = ViewBindings.findChildViewById(2131362129, view) as MaterialButton?
            if (button != null) {
                viewId = 2131362293
                val editText = ViewBindings.findChildViewById(2131362293, view) as AppCompatEditText?
                if (editText != null) {
                    viewId = 2131363360
                    val textView = ViewBindings.findChildViewById(2131363360, view) as MaterialTextView?
                    if (textView != null) {
                        binding = G_2(view as LinearLayoutCompat, imageView, button, editText, textView, 8)

                        // Scoped to this fragment, so a recreated view gets the same view model
                        // instance for as long as the fragment lives.
                        viewModel = ViewModelProvider(
                            this,
                            ViewModelFactory(requireActivity().application, 13)
                        )[SpecialInstructionViewModel::class.java]

                        // Tied to viewLifecycleOwner, so these observers are removed when the view
                        // is destroyed and do not pile up when onCreateView runs again.
                        viewModel.text.observe(viewLifecycleOwner, Observer<Any?> {
                            SpecialInstructionsObserver(this, 0).invoke(it)
                        })

                        viewModel.result.observe(viewLifecycleOwner, EventObserver<Any?> {
                            SpecialInstructionsObserver(this, 1).invoke(it)
                        })

                        button.setOnClickListener {
                            SpecialInstructionsClickListener(this, 0).onClick(it)
                        }
                        imageView.setOnClickListener {
                            SpecialInstructionsClickListener(this, 1).onClick(it)
                        }
                        // binding is already set here, so createRootView and getContentView can
                        // dereference it during the base call.
                        return super.onCreateView(inflater, container, savedInstanceState)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references because the fragment can outlive its view.
        binding = null
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
