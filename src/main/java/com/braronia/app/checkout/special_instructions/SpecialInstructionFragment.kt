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
import app.base.BaseBottomSheetFragment
import base.BaseViewModel
import bindings.LiveItemsBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.cart.ViewModelFactory
import app.cache.warmup.SpecialInstructionViewModel
import app.data.ViewBindings

class SpecialInstructionFragment : BaseBottomSheetFragment() {

    private var binding: LiveItemsBinding? = null

    lateinit var viewModel: SpecialInstructionViewModel

    override fun getContentView(): View {
        return binding!!.compatRoot
    }

    override val state: BaseViewModel
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558510, container, false)
        // Id of the child view being looked up, reported if it is missing
        var viewId = 2131362109
        val imageView = ViewBindings.findChildViewById<ImageView>(2131362109, view)
        if (imageView != null) {
            viewId = 2131362129
            val button = ViewBindings.findChildViewById<MaterialButton>(2131362129, view)
            if (button != null) {
                viewId = 2131362293
                val editText = ViewBindings.findChildViewById<AppCompatEditText>(2131362293, view)
                if (editText != null) {
                    viewId = 2131363360
                    val textView = ViewBindings.findChildViewById<MaterialTextView>(2131363360, view)
                    if (textView != null) {
                        binding = LiveItemsBinding(view as LinearLayoutCompat, imageView, button, editText, textView, 8)

                        viewModel = ViewModelProvider(
                            this,
                            ViewModelFactory(requireActivity().application, 13)
                        )[SpecialInstructionViewModel::class.java]

                        viewModel.instruction.observe(viewLifecycleOwner, Observer {
                            (binding?.secondChild as? MaterialButton)?.setText(it.firstOrNull())
                        })

                        viewModel.finished.observe(viewLifecycleOwner) {
                            requireActivity().finish()
                        }

                        binding!!.secondChild.setOnClickListener {
                            viewModel.save()
                        }
                        binding!!.firstChild.setOnClickListener {
                            viewModel.clear()
                        }
                        return super.onCreateView(inflater, container, savedInstanceState)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
