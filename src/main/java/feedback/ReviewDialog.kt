package feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseActivity
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.resource.Resource
import app.resource.ResourceStatus
import com.braronia.app.R
import com.google.android.play.core.review.ReviewManagerFactory
import logging.AppLogger

/**
 * Asks the customer to rate the app after an order (OrderConfirmationFragment shows it when its view model's
 * `reviewRequest` says so; [source] is where it was asked). Rating notes it and opens Google Play's in-app review
 * (what the compiled `CallbackDispatcher` kind 19 does with the answer); "Send feedback" opens [FeedbackDialog].
 */
class ReviewDialog : BaseBottomSheetFragment() {
    @JvmField
    var source: String? = null

    private var root: View? = null

    private val viewModel by viewModels<FeedbackViewModel> { FeedbackViewModel.factory(requireActivity().application) }

    override val state: SettingsViewModel? get() = null

    override val contentView: View get() = root!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.dialog_review, container, false)
        root!!.findViewById<View>(R.id.reviewRate).setOnClickListener { viewModel.markAppReviewed() }
        root!!.findViewById<View>(R.id.reviewFeedback).setOnClickListener {
            val dialog = FeedbackDialog()
            dialog.source = source
            dialog.show(parentFragmentManager, FeedbackDialog::class.java.simpleName)
            dismiss()
        }
        root!!.findViewById<View>(R.id.reviewLater).setOnClickListener { dismiss() }
        viewModel.review.observe(viewLifecycleOwner) { onReviewed(it) }
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    /** CallbackDispatcher kind 19: once noted, Google Play's review flow; an error in the app's dialog. */
    private fun onReviewed(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                hideLoading()
                val manager = ReviewManagerFactory.create(requireActivity())
                manager.requestReviewFlow().addOnCompleteListener(ReviewHolder(manager, this))
            }
            ResourceStatus.ERROR -> {
                hideLoading()
                resource.message?.let { launchAction(null, it) }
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
