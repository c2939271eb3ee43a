/*
 * Hosts a navigation graph that starts at dest_info inside a coordinator layout. onCreate inflates
 * the layout, looks up four required child views in turn, wraps them in an A_2 binding, installs a
 * toolbar, and then resets the graph's start destination. The binding and navController are
 * lateinit and are assigned only on that successful path, so getContentView and any navController
 * use depend on onCreate having finished. When the view model's checkState emits true, the
 * activity finishes. If a child view is missing, onCreate instead ends with a NullPointerException
 * that names the resource.
 */
package com.braronia.app.checkout

import androidx.appcompat.widget.A_2
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.base.BaseActivity
import com.braronia.app.R
import app.cart.ViewModelFactory
import app.checkout3.CheckoutViewModel3
import app.data.ViewBindings as DaoProvider

open class InfoActivity : BaseActivity() {

    final override fun showMessage(message: String) {

    }

    companion object {
        /** The companion as step one names it (its kind is not the checkout's 27: step one opens this form). */
        @JvmField val factory = app.dialogs.DialogFactory(0)
    }

    lateinit var navController: NavController

    lateinit var binding: A_2

    /**
     * This reads the binding, so it only works after onCreate has assigned it. Called any earlier,
     * the lateinit access throws.
     */
    final override fun getContentView(): View = binding.b as CoordinatorLayout

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent, so the root's layout params are not applied until
        // setContentView attaches it below.
        val view = layoutInflater.inflate(2131558433, null, false)
        val layout = view as CoordinatorLayout
        // id of the first required child view that could not be found
        var missingId = R.id.fcInfoFragment
        // Each required child is looked up in turn, and missingId is moved to the next id just
        // before that lookup. The throw at the end therefore names the first view that came back
        // null. For example, if the container and content resolve but the third lookup fails, the
        // message names that third id.
        val fragmentContainer = DaoProvider.findChildViewById(R.id.fcInfoFragment, view) as FragmentContainerView?
        if (fragmentContainer != null) {
            missingId = 2131362787
            val content = DaoProvider.findChildViewById(2131362787, view) as LinearLayoutCompat?
            if (content != null) {
                missingId = 2131362858
                val closeButton = DaoProvider.findChildViewById(2131362858, view) as ImageView?
                if (closeButton != null) {
                    missingId = 2131363208
                    val toolbar = DaoProvider.findChildViewById(2131363208, view) as Toolbar?
                    if (toolbar != null) {
                        binding = A_2(layout, layout, fragmentContainer, content, closeButton, toolbar, 2)
                        setContentView(layout)
                        ViewModelProvider(this, ViewModelFactory(application, 5))[CheckoutViewModel3::class.java]
                        setSupportActionBar(binding.g as Toolbar)

                        // This lookup only resolves after setContentView above has attached the
                        // layout that holds the container, so it cannot move earlier.
                        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fcInfoFragment) as NavHostFragment
                        navController = navHostFragment.navController

                        (binding.f as ImageView).setOnClickListener { onBackPressed() }

                        // An emission of true closes the activity; an emission of false is
                        // ignored.
                        viewModel.checkState.observe(this) { isChecked: Boolean ->
                            if (isChecked) finish()
                        }

                        // The start destination is changed on the existing graph and the graph is
                        // then set again. That makes the controller start from dest_info with no
                        // start arguments.
                        val graph = navController.graph
                        graph.setStartDestination(R.id.dest_info)
                        navController.setGraph(graph, null)
                        return
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. getResourceName turns the
        // recorded id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
