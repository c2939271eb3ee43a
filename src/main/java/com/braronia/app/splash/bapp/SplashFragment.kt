/*
 * Splash screen that inflates the checkout card info layout, styles its buttons and reacts to an
 * activity-scoped SplashViewModel. onCreate saves the app slug, onCreateView binds the views and
 * ties four view-model streams and the add-card button to indexed SplashStateListener and
 * SplashClickListener instances, and onViewCreated then wires the skip, continue and sign-in
 * clicks. handleNotification turns the launch intent into the arguments of the navigation to the
 * main graph. The intent may carry a parcelled BroadcastData, or plain push extras with a title
 * and body plus an optional order_uuid. The binding exists only between onCreateView and
 * onDestroyView, and every access asserts that it is set.
 */
package com.braronia.app.splash.bapp

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import app.tickets.checkout.FunctionObserver
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.firebase.messaging.RemoteMessage
import com.braronia.app.R
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.CheckoutCardInfoBinding
import com.braronia.app.common.ViewModelFactoryProducer
import logging.AppLogger
import app.model.BroadcastData
import app.viewmodel.SplashClickListener
import app.viewmodel.SplashStateListener
import app.viewmodel.SplashViewModel

class SplashFragment : BaseFragment() {
    /**
     * Holds the view binding only while the view exists, from onCreateView until onDestroyView, so
     * each binding!! below must run inside that window.
     */
    @JvmField var binding: CheckoutCardInfoBinding? = null
    /**
     * Scoped to the activity by activityViewModels, so the same SplashViewModel instance is shared
     * with the host activity and any other fragment that requests it there.
     */
    val viewModel: SplashViewModel by activityViewModels(
        factoryProducer = ViewModelFactoryProducer(this, 29),
    )
    /**
     * Hands BaseFragment this same view model through its settings-controller type.
     */
    override val controller: SettingsViewModel
        get() = viewModel

    /**
     * Nullable, so onStop pauses it only when one is set.
     */
    @JvmField var animator: ValueAnimator? = null

    /**
     * Builds navigation arguments from the activity's launch intent and always navigates to the
     * main graph, passing an empty Bundle when no usable notification is found.
     */
    fun handleNotification() {
        val intent = requireActivity().intent
        val notification = if (requireActivity().intent?.hasExtra(SOO_NOTIFICATION) == true) {
            // Notification handed over in the launch intent
            Bundle().apply {
                // When the parcel is missing, the bundle stays empty but non-null, and navigation
                // still passes it.
                val notification: BroadcastData? = intent.getParcelableExtra(SOO_NOTIFICATION)
                AppLogger.logger.d(
                    "Splash Activity Notification ${notification?.title}-> ${notification?.body} url ${notification?.imageUrl} timestamp ${notification?.timestamp} "
                )
                if (notification != null) {
                    putParcelable(SOO_NOTIFICATION, notification)
                }
            }
        } else {
            // Notification data delivered as plain extras of the launch intent
            val bundle: Bundle? = requireActivity().intent?.extras
            val remoteMessage = RemoteMessage.Builder("MessagingService").apply {
                // Every extra is copied into the message data as a string, and a null extra
                // becomes the text "null".
                bundle?.keySet()?.forEach {
                    addData(it, bundle.get(it).toString())
                }
            }.build()

            // The plain key wins, and the prefixed key is read only when the plain one is absent.
            val title: String? =
                remoteMessage.data["title"] ?: remoteMessage.data["notification_title"]

            val body: String? =
                remoteMessage.data["body"] ?: remoteMessage.data["notification_body"]

            // Both title and body are required; a title with an empty body yields null here, and
            // the main graph then gets an empty Bundle.
            if (title.isNullOrEmpty() || body.isNullOrEmpty()) {
                null
            } else {
                Bundle().apply {
                    putParcelable(
                        SOO_NOTIFICATION,
                        BroadcastData().apply {
                            this.title = title
                            this.body = body
                            // sentTime is in milliseconds, and integer division stores seconds, so
                            // 12_345 becomes 12.
                            this.timestamp = remoteMessage.sentTime / 1000
                        },
                    )
                    // a push about an order: the main screen opens that order (MainActivity's order_uuid)
                    remoteMessage.data["order_uuid"]?.let { putString("order_uuid", it) }
                }
            }
        }
        findNavController().navigate(
            R.id.action_splashScreen_to_main_graph,
            notification ?: Bundle(),
        )
    }

    override fun reload() = Unit

    /**
     * #onCreate()
     *
     * Saves the app slug in the view model when the fragment is created.
     *
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.saveCurrentSlug(getString(R.string.app_slug))
    }
    /**
     * #onCreateView()
     *
     * It is used to inflate the layout of the fragment. The layout id is passed to the layoutInflater,
     * the view is created, and the binding variable is set.
     *
     * Visual settings for the fragment are set.
     *
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.checkout_card_info, container, false)
        binding = CheckoutCardInfoBinding.bind(view)
        // Underlines the sign-in text by adding the flag to the existing paint flags rather than
        // replacing them.
        with(binding!!.textSignIn) {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are not
        // stacked when the view is recreated; each uses the same index on FunctionObserver and
        // SplashStateListener.
        viewModel.settings.observe(viewLifecycleOwner, FunctionObserver(0, SplashStateListener(this, 0)))
        viewModel.slug.observe(viewLifecycleOwner, FunctionObserver(1, SplashStateListener(this, 1)))
        viewModel.mappedSettings.observe(viewLifecycleOwner, FunctionObserver(2, SplashStateListener(this, 2)))

        (binding!!.buttonAddNewCard as MaterialButton).setOnClickListener(SplashClickListener(this, 0))

        viewModel.networkState.observe(viewLifecycleOwner, FunctionObserver(3, SplashStateListener(this, 3)))

        // Only when this boolean resource is true are the skip, continue and sign-in controls
        // recoloured; otherwise they keep the layout's styling.
        if (resources.getBoolean(R.bool.with_bottom_button)) {
            binding!!.textSkip.backgroundTintList =
                ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.button_bg, null))
            binding!!.textSkip.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.button_text,
                    null,
                ),
            )

            (binding!!.buttonContinue as Button).setBackgroundTintList(
                ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.button_bg,
                        null,
                    ),
                ),
            )

            (binding!!.buttonContinue as Button).background =
                ResourcesCompat.getDrawable(resources, R.drawable.background_rounded_button, null)
            (binding!!.buttonContinue as Button).setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.text_color,
                    null,
                ),
            )

            binding!!.textSignIn.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.button_bg,
                    null,
                ),
            )
        }

        // A non-null state means the fragment is being recreated, so settings are refreshed with
        // true instead of relying on what the view model already holds.
        if (savedInstanceState != null) {
            viewModel.refreshSettings(true)
        }

        return view
    }

    /**
     * Set the binding to null when the view is destroyed
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references that the fragment would otherwise keep after its view is gone;
        // binding!! calls made after this throw.
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // ValueAnimator.pause keeps the current progress, so a later resume continues from the
        // same point.
        animator?.pause()
    }

    /**
     * Sets up the click listeners of the skip, continue and sign-in buttons.
     *
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding is already set; these three listeners share
        // SplashClickListener with distinct indices.
        binding!!.textSkip.setOnClickListener(SplashClickListener(this, 1))
        (binding!!.buttonContinue as Button).setOnClickListener(SplashClickListener(this, 2))
        binding!!.textSignIn.setOnClickListener(SplashClickListener(this, 3))
    }

    override fun setupViews() = Unit

    /**
     * Dereferences the binding, so it works only while the view exists.
     */
    override fun createRootView() = binding!!.container

    companion object {
        const val INITIAL_STATE = 0
        /**
         * The same key is used to read the launch intent extra and to store the BroadcastData in
         * the navigation bundle.
         */
        private const val SOO_NOTIFICATION = "soo_notification"
    }
}
