/*
 * A bottom sheet that sends the typed feedback through FeedbackViewModel and reacts to each result
 * the view model posts. Tapping send reads the text field, wraps it with source in a FeedbackBody
 * and starts the request. The observer then shows progress while loading. On success it shows a
 * thank-you toast and closes the sheet, and on error it shows the message.
 */
package feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.base.BaseActivity
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.model.FeedbackBody
import app.resource.Resource
import app.resource.ResourceStatus
import com.braronia.app.R

/**
 * The customer's feedback instead of a rating (from [ReviewDialog]): the text is sent with where it was asked
 * ([source]); the answer is shown as the compiled `CallbackDispatcher` kind 18 does (a thank-you toast, or the error).
 */
class FeedbackDialog : BaseBottomSheetFragment() {
    @JvmField
    var source: String? = null

    private var root: View? = null

    /**
     * Built by the view model's own factory, which is given the activity's application.
     */
    private val viewModel by viewModels<FeedbackViewModel> { FeedbackViewModel.factory(requireActivity().application) }

    override val state: SettingsViewModel? get() = null

    /**
     * Valid only between onCreateView and onDestroyView, since root is null outside them.
     */
    override val contentView: View get() = root!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.dialog_feedback, container, false)
        root!!.findViewById<View>(R.id.feedbackSend).setOnClickListener {
            // Read when the button is tapped, so the text sent is whatever the field holds then.
            val text = root!!.findViewById<EditText>(R.id.feedbackText).text.toString()
            viewModel.sendFeedback(FeedbackBody("feedback", text, source, "review"))
        }
        // Tied to the view's lifecycle, so no result reaches the sheet after its view is gone.
        viewModel.feedback.observe(viewLifecycleOwner) { onSent(it) }
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    private fun onSent(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                hideLoading()
                Toast.makeText(activity, "Thank you for your feedback.", Toast.LENGTH_LONG).show()
                dismiss()
            }
            ResourceStatus.ERROR -> {
                hideLoading()
                // A null message leaves the sheet open with no toast.
                resource.message?.let { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }
            }
            ResourceStatus.LOADING -> (activity as? BaseActivity)?.showProgress()
            else -> {}
        }
    }

    fun hideLoading() { (activity as? BaseActivity)?.hideProgress() }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }
}
